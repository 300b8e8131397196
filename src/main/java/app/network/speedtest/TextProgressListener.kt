/*
 * Mirrors an Int animator value into the activity's progressValue and shows it as a percentage in
 * curPro, so 42 appears as "42%".
 */
package app.network.speedtest

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import app.databinding.NetTestBinding
import com.renrera.valor.sfwf.network.NetTestActivity

internal class TextProgressListener (private val activity: NetTestActivity)
: AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		(valueAnimator.animatedValue as Int)
			.let { activity.progressValue=it
				(activity.binding() as NetTestBinding).curPro.text="$it%"
			}
	}
}
