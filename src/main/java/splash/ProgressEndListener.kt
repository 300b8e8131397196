/*
 * Connects the end of the splash loading animation to the ad-then-navigate step. The listener
 * keeps a reference to the splash activity for as long as the listener lives. Navigation and
 * closing both happen only inside the ad callback.
 */
package splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import app.advert.AdManager
import app.advert.AdPosition
import app.network.AdCounter
import com.renrera.valor.sfwf.main.MainActivity
import com.renrera.valor.sfwf.splash.SplashActivity

/**
 * Ends the splash when the loading bar is full: shows the LoadingI ad, then opens MainActivity
 * unless one is already alive (a return to the foreground), and closes the splash.
 */
class ProgressEndListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The animation can end after the splash has been closed or destroyed, and then neither
        // the ad nor a new activity is started.
        if (activity.isFinishing || activity.isDestroyed) return
        AdManager.showAd(activity, AdPosition.LoadingI) {
            if (!AdCounter.mainActivityAlive) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Runs inside the ad callback, so the splash closes only after the ad flow hands
            // control back, whether or not a MainActivity was started.
            activity.finish()
        }
    }
}
