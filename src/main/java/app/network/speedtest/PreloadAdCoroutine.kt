/*
 * Loads an ad for the activity and waits for the job it returns, giving up after 15.6 seconds. A
 * type of "net_information" selects NetInfoI, and any other type selects NetworkTestI. A null from
 * load ends the wait at once.
 */
package app.network.speedtest

import app.advert.AdPosition
import app.advert.load
import com.renrera.valor.sfwf.network.NetTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

internal class PreloadAdCoroutine(
	private val activity: NetTestActivity
) : suspend (CoroutineScope) -> Unit {
	/** The form Java launches: the continuation argument is not used. */
	constructor(activity: NetTestActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

	suspend operator fun invoke() {
		// When the time runs out, withTimeoutOrNull cancels the join and returns null instead of
		// throwing, so callers see normal completion.
		withTimeoutOrNull(15600) {
			if(activity.type=="net_information") {
				(load(AdPosition.NetInfoI)?:return@withTimeoutOrNull null).join()
			}
			else {
				(load(AdPosition.NetworkTestI)?:return@withTimeoutOrNull null).join()
			}
		}
	}

	override suspend fun invoke(scope: CoroutineScope) = invoke()
}
