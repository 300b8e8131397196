/*
 * Same two-step state machine as the restricted variant, but built on ContinuationImpl with an
 * explicit context, so the block runs in that context. The first resume invokes the block on the
 * receiver, and the resume after a suspension returns the block's result or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UndispatchedCoroutine<T> : ContinuationImpl {
	private var label = 0
	private val block : suspend T.() -> Any?
	private val receiver : T
	
	constructor(completion: Continuation<*>, context: CoroutineContext, block: suspend T.() -> Any?, receiver: T)
	: super(completion as Continuation<Any?>, context) {
		this.block=block
		this.receiver=receiver
	}
	
	// label 0 starts the block, label 1 receives its result after a suspension
	override fun invokeSuspend(result: Result<Any?>): Any? =
		when(label) {
			// The label is advanced before the block is invoked, so a resume after suspension
			// lands in branch 1, and any third resume hits the error branch.
			0 -> { label=1
				result.getOrThrow()
				(block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
			}
			1 -> { label=2
				result.getOrThrow()
			}
			else -> error("This coroutine had already completed")
		}
}
