/*
 * Inflates the splash layout into a hand-built SplashBinding, then runs startLoading on
 * lifecycleScope, which cancels that coroutine when the activity is destroyed.
 */
package com.renrera.valor.sfwf.splash

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.easy.wifi.Safe.R
import kotlinx.coroutines.launch
import splash.startLoading

/**
 * The launcher, also opened on every return to the foreground: fills the loading bar while the
 * LoadingI ad loads (startLoading), then ProgressEndListener ends it.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashBinding
    var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with a null parent and not attached, and the cast needs
        // activity_splash's root to be a ConstraintLayout.
        val root = layoutInflater.inflate(R.layout.activity_splash, null, false) as ConstraintLayout
        binding = SplashBinding(root, root.findViewById(R.id.progress_bar))
        setContentView(binding.root)
        // Launched only after binding is assigned, so the loading code finds it set.
        lifecycleScope.launch { startLoading(this@SplashActivity) }
    }
}
