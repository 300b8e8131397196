/*
 * One receiver that branches on the intent's action. Scan results return right after the list is
 * handed on. Every other action updates WifiServices.wifiReady, notifies the connection hook, and
 * may end a password-dialog attempt. All hand-offs go through nullable static hooks, so a
 * broadcast that arrives before the Wi-Fi page registers them changes state but notifies no one.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.WifiInfo2;
import app.scan.WifiScanCallbacks;
import app.wifi.connect.PasswordDialog;

/**
 * The Wi-Fi broadcasts MainActivity listens to: scan results go to the Wi-Fi list (one entry per
 * network name, the strongest first); connection and Wi-Fi state changes set WifiServices.wifiReady,
 * refresh the Wi-Fi page, and report a connection to the network the password dialog is joining.
 */
public final class WifiReceiver extends BroadcastReceiver {
    public static WifiReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            List<ScanResult> results = WifiServices.wifiManager.getScanResults();
            Map<String, WifiInfo2> strongest = new LinkedHashMap<>();
            // A null list from getScanResults is treated as empty, so the hook still receives a
            // list, just an empty one.
            for (ScanResult result : results != null ? results : new ArrayList<ScanResult>()) {
                WifiInfo2 seen = strongest.get(result.SSID);
                // Hidden networks, which have an empty SSID, are skipped. A later result with the
                // same SSID replaces the kept one only when it is stronger: -70 then -50 keeps
                // -50, and -50 then -70 also keeps -50.
                if (result.SSID != null && !result.SSID.isEmpty() && (seen == null || seen.signalLevel < result.level)) {
                    strongest.put(result.SSID, new WifiInfo2(result.SSID, result.level));
                }
            }
            ArrayList<WifiInfo2> list = new ArrayList<>(strongest.values());
            // LinkedHashMap keeps first-seen order, so before this sort the list is in scan order;
            // the comparator decides the final order.
            list.sort(new WifiSignalComparator<WifiInfo2>());
            if (WifiScanCallbacks.onWifiListUpdated != null) {
                WifiScanCallbacks.onWifiListUpdated.invoke(list);
            }
            return;
        }
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // A missing NetworkInfo counts as not connected.
            WifiServices.wifiReady = info != null && info.isConnected();
        } else if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) != WifiManager.WIFI_STATE_ENABLED) {
            WifiServices.wifiReady = false;
        }
        if (WifiScanCallbacks.onConnectionStateChanged != null) {
            WifiScanCallbacks.onConnectionStateChanged.invoke();
        }
        PasswordDialog dialog = PasswordDialog.instance;
        WifiInfo2 connected = WifiServices.getConnectedWifiInfo();
        // The name match stops a connection to some other network from ending the attempt, and
        // isConnecting keeps an attempt that has already ended from being answered again.
        if (WifiServices.wifiReady && dialog != null && dialog.isConnecting && connected != null
                && connected.name.equals(dialog.wifiItem.name) && PasswordDialog.resultCallback != null) {
            PasswordDialog.resultCallback.invoke(true);
        }
    }
}
