package app.vpn.ui

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

private suspend fun VpnViewModel.startFirstAnim(it: Long) {
    // Wait for the reset to finish so the animation starts from the progress it leaves.
    resetConnection().join()
    val valueAnim = ValueAnimator.ofInt(progressValue, 100)
    valueAnim.duration = it
    valueAnim.interpolator = LinearInterpolator()
    valueAnim.addUpdateListener {
        _progressValue.postValue(it.animatedValue as Int)
    }
    valueAnim.start()
    animator = valueAnim
}
