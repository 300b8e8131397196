// Temporary scaffold for the network test screen while src/main/java/.../network/NetTestActivity.java
// is still held out (network test area): an empty screen the Wi-Fi tool buttons can open. It is
// deleted as soon as the real class compiles.
package com.renrera.valor.sfwf.network;

import androidx.appcompat.app.AppCompatActivity;

public final class NetTestActivity extends AppCompatActivity {
}
