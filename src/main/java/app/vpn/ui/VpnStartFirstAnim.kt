/*
 * Animates progress linearly from progressValue up to 100 over the given duration, passing each
 * frame to ProgressAnimatorListener.
 */
package app.vpn.ui

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

suspend fun VpnViewModel.startFirstAnim(duration: Long) {
    // Waits until the previous animation is cancelled before progressValue is read as the start
    // value.
    cancelAnimation().join()
    val valueAnim = ValueAnimator.ofInt(progressValue, 100)
    valueAnim.duration = duration
    valueAnim.interpolator = LinearInterpolator()
    valueAnim.addUpdateListener {
        ProgressAnimatorListener(this).onAnimationUpdate(it)
    }
    valueAnim.start()
    animator = valueAnim
}
