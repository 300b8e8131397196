/*
 * Copies each Int frame of a ValueAnimator into VpnViewModel's progressValue and mutableProgress;
 * an animator producing non-Int values makes the cast throw.
 */
package app.vpn.ui

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val viewModel: VpnViewModel
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        viewModel.progressValue = progress
        viewModel.mutableProgress.value = progress
    }
}
