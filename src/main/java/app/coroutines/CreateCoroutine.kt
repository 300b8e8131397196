/*
 * Wraps a suspend block with a receiver as a restricted continuation driven by a two-step state
 * machine. The first resume runs the block against the stored receiver. If the block suspends, the
 * next resume passes the block's result on to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class CreateCoroutine<T> : RestrictedContinuationImpl {
	private var label = 0
	private val block : suspend T.() -> Any?
	private val receiver : T
	
	constructor(receiver: T, completion: Continuation<*>, block: suspend T.() -> Any?)
	: super(completion as Continuation<Any?>) {
		this.block=block
		this.receiver=receiver
	}
	
	// label 0 starts the block, label 1 receives its result after a suspension
	override fun invokeSuspend(result: Result<Any?>): Any? =
		when(label) {
			0 -> { label=1
				// A failure passed to the first resume is rethrown before the block runs, so the
				// block is never started.
				result.getOrThrow()
				(block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
			}
			1 -> { label=2
				result.getOrThrow()
			}
			else -> error("This coroutine had already completed")
		}
}
