/*
 * A hand-built ViewBinding for the splash root and its progress bar, constructed in
 * SplashActivity.onCreate from views found there.
 */
package com.renrera.valor.sfwf.splash;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of activity_splash that the loading bar drives. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * Returns the ConstraintLayout type itself, so callers of getRoot need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
