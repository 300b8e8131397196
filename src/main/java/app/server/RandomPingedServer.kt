/*
 * Picks a server by pinging candidates and resumes the given continuation with one that answered,
 * or with null. The candidates are either the single selected server or, when the smart server is
 * selected, every server parsed from the "sw_server" remote config value. Each candidate is pinged
 * in its own child coroutine, and one reachable server is chosen at random once all pings finish.
 */
package app.server

import app.analytics.Analytics
import app.network.AdLifecycleHelper
import com.renrera.valor.sfwf.vpn.Server
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * pingServers resumes this continuation exactly once on every path, because resuming it a second
 * time would throw.
 */
class RandomPingedServer(private val continuation: CancellableContinuation<Server?>) {
    suspend fun pingServers() {
        val servers = ArrayList<Server>()
        if (ServerState.selectedServer != ServerState.smartServer) {
            servers.add(ServerState.selectedServer)
        } else {
            val storeString = FirebaseRemoteConfig.getInstance().getString("sw_server").ifEmpty { "" }
            val serverList = ServerState.parseConfig(storeString)
            servers.addAll(serverList.servers)
        }
        // With no candidates there is nothing to ping, so the caller gets null at once.
        if (servers.isEmpty()) {
            continuation.resume(null)
        } else {
            val pingedServers = ArrayList<Server>()
            // coroutineScope returns only after every launched ping finishes, so the list read
            // below is complete.
            coroutineScope {
                servers.forEach { server ->
                    launch {
                        AdLifecycleHelper.logDebug(
                            "VPNHelper",
                            "start ping server:name=" + server.name + " ip= " + server.ip + ",  method=" + server.method + ",  port=" + server.port
                        )
                        Analytics.logEventWithValue("Safe_six_1", server.ip)
                        // Sends three echo requests with a 2.2 second deadline, and a server
                        // counts as reachable only if an average is parsed.
                        val process = Runtime.getRuntime().exec("ping -c 3 -w 2.2 " + server.ip)
                        val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                        var pingTime = -1
                        val firstLine = bufferedReader.readLine()
                        val reachable = runCatching {
                            var line = firstLine
                            while (line != null) {
                                // summary line: keep the integer part of the value after the first '/' from index 20
                                if (line.contains("avg")) {
                                    // For "rtt min/avg/max/mdev = 12.345/23.456/34.567/1.234 ms"
                                    // the first '/' from index 20 is at 29, so the text up to the
                                    // next '.' gives 23.
                                    val index = line.indexOf("/", 20)
                                    pingTime = line.substring(index + 1, line.indexOf(".", index)).toInt()
                                }
                                line = bufferedReader.readLine()
                            }
                            pingTime >= 0
                        }.getOrElse { pingTime >= 0 }
                        // Closes the process's streams and ends it.
                        process.destroy()
                        if (reachable) {
                            Analytics.logEventWithValue("Safe_six_2", server.ip)
                            pingedServers.add(server)
                            AdLifecycleHelper.logDebug("VPNHelper", "ping server success: ${server.ip}")
                        } else {
                            AdLifecycleHelper.logDebug("VPNHelper", "ping server failed: ${server.ip}")
                        }
                    }
                }
            }
            if (pingedServers.isNotEmpty()) {
                Analytics.logEvent("Safe_two_4")
                // Because the seed comes from the clock, the pick among reachable servers can
                // differ between calls.
                val random = Random(System.currentTimeMillis())
                continuation.resume(pingedServers.random(random))
            } else {
                continuation.resume(null)
            }
        }
    }

}
