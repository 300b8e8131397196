// Temporary scaffold for the main screen while src/main/java/.../main/MainActivity.java is still held
// out (it waits for the VPN pages): only the static the Wi-Fi page's VPN button reads. It is deleted
// as soon as the real class compiles.
package com.renrera.valor.sfwf.main;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivity extends AppCompatActivity {
    public static Function0 showVpnPage;
}
