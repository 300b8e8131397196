/*
 * Drives the splash screen's progress bar in three stages. It fills to 60% in 2.5 s, creeps toward
 * full over 13.2 s while the ad load finishes, then completes in 1 s and lets ProgressEndListener
 * act when that animation ends.
 */
package splash

import android.animation.ObjectAnimator
import app.advert.AdPosition
import app.advert.load
import com.renrera.valor.sfwf.splash.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun startLoading(activity: SplashActivity) {
    val binding = activity.binding

    // Any running animator is cancelled first so that two animations do not both set progress.
    activity.animator?.cancel()
    activity.animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, (binding.progressBar.max * 0.6).toInt()).apply {
        duration = 2500
        start()
    }

    // The block ends only after both children finish, so at least 2.5 s and the ad load, or
    // after 15.6 s when the load takes longer.
    withTimeoutOrNull(15600) {
        launch {
            delay(2500)
            activity.animator?.cancel()
            activity.animator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, binding.progressBar.max).apply {
                duration = 13200
                start()
            }
        }
        launch {
            // Waits for the ad load job; a null result means there is nothing to wait for.
            load(AdPosition.LoadingI)?.join()
        }
    }
    activity.animator?.cancel()

    activity.animator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, binding.progressBar.max).apply {
        duration = 1000
        addListener(ProgressEndListener(activity))
        start()
    }
}
