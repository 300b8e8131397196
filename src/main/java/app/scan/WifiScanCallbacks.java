/*
 * Static, nullable hooks with raw Kotlin function types, so Java callers invoke them with no type
 * check. A caller must null-check a hook before use, and a later assignment replaces the earlier
 * hook.
 */
package app.scan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Where the Wi-Fi receiver hands its news: the Wi-Fi page registers both when its view is created.
 */
public final class WifiScanCallbacks {
    /** Takes the scanned networks, an ArrayList of WifiInfo2, strongest first. */
    public static Function1 onWifiListUpdated;
    /** Called when the Wi-Fi connection or the Wi-Fi state changed. */
    public static Function0 onConnectionStateChanged;

    private WifiScanCallbacks() {
    }
}
