/*
 * Runs the VPN connect and disconnect flow and exposes its progress as LiveData. connect()
 * publishes Connecting, then in one coroutine animates progress, loads an ad and pings servers
 * within 15 seconds; a chosen server becomes a stored Profile whose id is written to the public
 * DataStore before Core.startService(). disconnect() publishes Stopping, may animate for two
 * seconds, stops the service and can reconnect. State goes through ServerState and reaches
 * ProxyController's listener on the main thread.
 */
package app.vpn.ui

import android.animation.Animator
import android.database.SQLException
import android.database.sqlite.SQLiteCantOpenDatabaseException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.advert.AdPosition
import app.advert.load
import app.analytics.Analytics
import com.github.shadowsocks.Core
import app.log.Logger
import app.network.AdLifecycleHelper
import com.github.shadowsocks.preference.DataStore
import app.server.ProxyController
import app.server.RandomPingedServer
import app.server.ServerState
import com.github.shadowsocks.bg.BaseService.State as VpnState
import com.renrera.valor.sfwf.vpn.Server
import com.github.shadowsocks.database.KeyValuePair
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.nio.ByteBuffer

class VpnViewModel : ViewModel() {
    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    /**
     * cancelAnimation cancels whatever animator is held here; while it is null, that call does
     * nothing.
     */
    var animator : Animator? = null
    /**
     * Reset to 0 at the start of connect() and of a non-retry disconnect();
     * ProgressAnimatorListener updates it on each frame.
     */
    var progressValue = 0
    var connectJob: Job? = null
    var disconnectJob: Job? = null

    /**
     * Launches on Main because Android animators need a Looper thread; it returns at once, so
     * callers running on Dispatchers.IO can use it.
     */
    fun animateProgress(duration: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            startFirstAnim(duration)
        }
    }

    fun cancelAnimation() = viewModelScope.launch(Dispatchers.Main) {
        animator?.cancel()
    }

    fun connect() {
        ServerState.setState(VpnState.Connecting)
        notifyState(ServerState.state)

        // Written by the child coroutines below and read only after withTimeoutOrNull returns.
        var connectResult = "timeout"
        var selectedServer: Server? = null

        connectJob = viewModelScope.launch {
            progressValue = 0
            withContext(Dispatchers.IO) {
                animateProgress(15200L)

                // Returns only after all three children finish, so a connect attempt lasts at
                // least 2200 ms. On timeout connectResult stays "timeout", and the failure branch
                // runs.
                withTimeoutOrNull(15_000L) {
                    // 至少持续 2200 毫秒
                    launch { delay(2200L) }

                    // 加载广告
                    launch { load(AdPosition.VpnConnectI) }

                    // ping 服务器并记录结果
                    launch {
                        // Suspends until RandomPingedServer resumes cont with a server or null;
                        // the ping runs as a child of this coroutine, so the timeout cancels it
                        // too.
                        selectedServer = suspendCancellableCoroutine { cont ->
                            launch {
                                RandomPingedServer(cont).pingServers()
                            }
                        }
                        connectResult = if (selectedServer != null) "ping_success" else "ping_fail"
                    }
                }

                // Both "ping_fail" and "timeout" take the else branch; on success a final 800 ms
                // animation runs before the profile is built.
                if (connectResult == "ping_success") {
                    animateProgress(800L)
                    delay(800L)
                    selectedServer?.let { server ->
                        AdLifecycleHelper.logDebug(
                            "VPNHelper",
                            "ping success, choose: ${server.ip}-${server.name} ,  method=${server.method},  port=${server.port}"
                        )
                        val currentProfile = Profile().apply {
                            host = server.ip
                            name = server.name
                            remotePort = server.port
                            method = server.method
                            password = server.password
                            id = 0
                            // When nextOrder() returns null the order is 0; id is 0 before
                            // create() and then takes the id that create() returns.
                            userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0L
                            id = PrivateDatabase.profileDao.create(this)
                        }
                        // The SQLiteCantOpenDatabaseException catch must come before SQLException,
                        // which it extends, and its IOException leaves the coroutine; a logged
                        // SQLException or a null lookup falls through to creating a blank Profile.
                        val profile = try {
                            PrivateDatabase.profileDao[currentProfile.id]
                        } catch (ex: SQLiteCantOpenDatabaseException) {
                            throw IOException(ex)
                        } catch (ex: SQLException) {
                            Logger.warn(ex)
                            null
                        } ?: Profile().apply {
                            id = 0
                            userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0L
                            id = PrivateDatabase.profileDao.create(this)
                        }
                        DataStore.publicStore.pairDao.put(KeyValuePair("profileId").apply {
                            // 4 表示 long 类型的值
                            valueType = 4
                            // ByteBuffer is big-endian by default, so id 5 is stored as seven zero
                            // bytes followed by 05.
                            value = ByteBuffer.allocate(8).putLong(profile.id).array()
                        })
                        // Runs before Core.startService(), so the new profileId is already stored
                        // when the service starts.
                        DataStore.publicStore.notifyChanged("profileId")
                        Analytics.logEventWithValue("Safe_two_3", server.ip)
                        Core.startService()
                    }
                } else {
                    cancelAnimation()
                    ServerState.setState(VpnState.Idle)
                    notifyState(ServerState.state)
                }
            }
        }
    }

    /**
     * Returns at once; the listener call is posted to Main and skipped if ProxyController.instance
     * or its listener is null.
     */
    fun notifyState(state: VpnState) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ProxyController.instance?.listener?.invoke(state)
            }
        }
    }

    fun disconnect(tryAgain: Boolean) {
        viewModelScope.launch {
            ServerState.setState(VpnState.Stopping)
            // Only a user stop shows the two-second animation and publishes Stopping; a retry
            // stops the service at once and lets connect() publish Connecting.
            if (!tryAgain) {
                progressValue = 0
                load(AdPosition.VpnConnectI)
                animateProgress(2000L)

                notifyState(ServerState.state)

                delay(2000L)
            }
            Core.stopService()
            if (tryAgain)
                connect()
        }
    }
}
