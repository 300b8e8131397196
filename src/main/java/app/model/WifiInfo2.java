/*
 * An immutable network entry; the constructor copies its one name into both name and ssid, and
 * both fields are final, so the two can never differ.
 */
package app.model;

/**
 * A Wi-Fi network as the screens show it: its SSID without quotes (name and ssid hold the same
 * value) and its signal level.
 */
public final class WifiInfo2 {
    public final String name;
    public final String ssid;
    public final int signalLevel;

    public WifiInfo2(String name, int signalLevel) {
        this.name = name;
        this.ssid = name;
        this.signalLevel = signalLevel;
    }
}
