/*
 * Routes a ValueAnimator's updates by kind. With kind 0, the target is a NetTestActivity that
 * stores the Int value as progressValue and shows it as a percent. With any other kind, the target
 * is cast to f_2 and the Float value is set as both scales of its d.
 */
package app.network.speedtest

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import app.databinding.NetTestBinding
import com.renrera.valor.sfwf.network.NetTestActivity
import n8.f_2

internal class AnimatorUpdateDispatcher : AnimatorUpdateListener {
	private val kind : Int
	private val target : Any?
	
	constructor(kind: Int, target: Any?) {
		this.kind=kind
		this.target=target
	}
	
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		when(kind) {
			0 -> { target as NetTestActivity
				(valueAnimator.animatedValue as Int).let {
					target.progressValue=it
					(target.binding() as NetTestBinding).curPro.text="$it%"
				}
			}
			else -> {
				// A target whose type does not match its kind fails here with a
				// ClassCastException.
				target as f_2
				(valueAnimator.animatedValue as Float).run {
					target.d.scaleX=this
					target.d.scaleY=this
				}
			}
		}
	}
}
