// Temporary scaffold (vpn area) for the Wi-Fi page while src/main/java/app/wifi/WifiFragment.java is
// still held out: only the static the VPN guide's skip reads. The Wi-Fi page and the VPN guide need
// each other; delete this file (and CheckLocationAction beside it) when the real class comes off
// held-out.txt.
package app.wifi;

public final class WifiFragment {
    public static CheckLocationAction scanAction;
}
