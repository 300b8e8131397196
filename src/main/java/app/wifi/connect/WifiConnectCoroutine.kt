/*
 * Connects to the network chosen in the password dialog, using the typed password. It disables the
 * current network and looks for a saved configuration whose SSID, with quotes stripped, matches.
 * It then either reuses that entry or adds a new WPA-PSK/RSN entry. Next it disconnects, enables
 * the chosen network while disabling the others, and reconnects. A failed add reports false
 * through the dialog's result callback.
 */
package app.wifi.connect

import android.net.wifi.WifiConfiguration
import app.wifi.WifiServices
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class WifiConnectCoroutine (
	private val dialog: PasswordDialog
) : suspend (CoroutineScope) -> Unit {
	constructor(dialog: PasswordDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

	override suspend fun invoke(p1: CoroutineScope) = invoke()

	suspend operator fun invoke() { val ssid=dialog.wifiItem.ssid
		val password=dialog.binding.etPassword.text.toString()
		val wifiMan=WifiServices.wifiManager
		wifiMan.disableNetwork(wifiMan.connectionInfo.networkId)
		@Suppress("deprecation") val oldConf=
			wifiMan.configuredNetworks.find { it.SSID.replace("\"", "")==ssid }
		// A saved entry is only reused when it cannot be removed; otherwise a fresh one is added
		if(oldConf==null||(oldConf.networkId.let { id -> wifiMan.removeNetwork(id) })) {
			@Suppress("deprecation") val wifiConfig=WifiConfiguration().apply {
				// The SSID and key are wrapped in double quotes, which WifiConfiguration requires
				// for text values.
				SSID="\"$ssid\""
				preSharedKey="\"$password\""
				hiddenSSID=true
				allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
				allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
				allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
				allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
				allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
				allowedProtocols.set(WifiConfiguration.Protocol.RSN)
				status=WifiConfiguration.Status.ENABLED
			}
			val newNetworkId=wifiMan.addNetwork(wifiConfig)
			// addNetwork returns -1 on failure, and in that case no connect is attempted.
			if (newNetworkId==-1) PasswordDialog.resultCallback?.invoke(false)
			else (wifiMan.let { it.disconnect(); it.enableNetwork(newNetworkId, true); it.reconnect() })
		}
		else wifiMan
			.let { it.disconnect(); it.enableNetwork(oldConf.networkId, true); it.reconnect() }
		// The coroutine stays alive for 2500 ms after the connect requests, whatever their
		// outcome.
		delay(2500)
	}
}
