// Temporary scaffold (vpn area) for the Wi-Fi page's location check while
// src/main/java/app/wifi/CheckLocationAction.java is still held out: its type only. Delete with
// WifiFragment beside it.
package app.wifi;

public final class CheckLocationAction extends jc.l_2 implements ic.a_2 {
    public CheckLocationAction() {
        super(0);
    }

    @Override
    public Object c() {
        return kotlin.Unit.INSTANCE;
    }
}
