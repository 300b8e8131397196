package app.wifi.connect;

import functions.Function1;

import runtime.KotlinLambda;

import support.ScopeLauncher;

/**
 * PasswordDialog.resultCallback: takes the outcome of a connection attempt (true when the chosen
 * network connected, false on failure or timeout). Only the first outcome of an attempt counts; it
 * ends the attempt with DoResultCoroutine on the main thread.
 */
public final class ConnectResultCallback extends KotlinLambda implements Function1 {
    public final PasswordDialog dialog;

    public ConnectResultCallback(PasswordDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object success) {
        if (dialog.isConnecting) {
            dialog.isConnecting = false;
            ScopeLauncher.launch(ScopeLauncher.scopeOf(dialog), null, new DoResultCoroutine(dialog, (Boolean) success, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
