// Temporary scaffold (vpn area) for the main screen while src/main/java/.../main/MainActivity.java is
// still held out: only the two statics the VPN guide reads. MainActivity and the VPN page need each
// other; delete this file when the real class comes off held-out.txt.
package com.renrera.valor.sfwf.main;

public final class MainActivity {
    public static kotlin.jvm.functions.Function0 showVpnPage;
    public static int currentPage;
}
