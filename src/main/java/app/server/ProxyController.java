/*
 * Keeps one process-wide connection to the shadowsocks background service and mirrors its state
 * into ServerState. ServiceBinder.bind creates the singleton callback, attaches it to the shared
 * client and binds to the service class for the stored service mode. Once bound, the callback
 * methods record Connected or Stopped in ServerState and pass it to the optional listener. A lost
 * connection or dead binder disconnects the client and calls bind again.
 */
package app.server;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;

import com.renrera.valor.sfwf.SWApplication;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ProxyService;
import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.preference.DataStore;

import kotlin.jvm.internal.Intrinsics;

import result.Results;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProxyController implements ShadowsocksConnection.Callback {
    /**
     * Shared by bind and both reconnect paths.
     */
    public static final ShadowsocksConnection client = new ShadowsocksConnection();
    /**
     * Created lazily by bind, the only place that assigns it.
     */
    public static ProxyController instance;
    /**
     * Optional observer of state changes; when null, changes are only recorded in ServerState.
     */
    public Function1 listener = null;

    @Override
    public final void trafficPersisted() {
    }

    @Override
    public final void onServiceConnected(IShadowsocksService serviceData) {
        Object obj;
        try {
            // Maps the remote state index onto the enum; a RemoteException or an out-of-range
            // index becomes a failure result instead of propagating.
            obj = BaseService.State.values()[serviceData.getState()];
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A failure becomes null, which matches no branch below, so nothing happens.
        if (Results.exceptionOrNull(obj) != null) {
            obj = null;
        }
        BaseService.State vpnState = (BaseService.State) obj;
        // A service already Connected when this client binds is stopped, and Stopped is recorded
        // and passed to the listener.
        if (vpnState == BaseService.State.Connected) {
            Core.stopService();
            ServerState serverState = ServerState.instance;
            BaseService.State vpnState2 = BaseService.State.Stopped;
            // getClass only forces a null check on the instance; setState is static.
            serverState.getClass();
            ServerState.setState(vpnState2);
            Function1<? super BaseService.State, Unit> function1 = this.listener;
            if (function1 != null) {
                function1.invoke(ServerState.state);
            }
        }
    }

    @Override
    public final void trafficUpdated(TrafficStats trafficStats) {
        // Traffic figures are not used; only the null check runs.
        Intrinsics.checkNotNullParameter(trafficStats, "stats");
    }

    @Override
    public final void stateChanged(BaseService.State vpnState) {
        Intrinsics.checkNotNullParameter(vpnState, "state");
        // Only Connected and Stopped are acted on; any other state is ignored.
        if (vpnState == BaseService.State.Connected) {
            ServerState.instance.getClass();
            ServerState.setState(vpnState);
            Function1<? super BaseService.State, Unit> function1 = this.listener;
            if (function1 != null) {
                function1.invoke(vpnState);
            }
        }
        if (vpnState == BaseService.State.Stopped) {
            ServerState.instance.getClass();
            // While ServerState.busy is set, a Stopped report is dropped, leaving the recorded
            // state and the listener untouched.
            if (!ServerState.busy) {
                ServerState.setState(vpnState);
                Function1<? super BaseService.State, Unit> function12 = this.listener;
                if (function12 != null) {
                    function12.invoke(vpnState);
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // onServiceDisconnected() and onBinderDied() do the same thing: disconnect the client with
        // the application context and bind again.
        client.disconnect(SWApplication.InstanceHolder.getInstance());
        ServiceBinder.bind();
    }

    @Override
    public final void onBinderDied() {
        client.disconnect(SWApplication.InstanceHolder.getInstance());
        ServiceBinder.bind();
    }

    public static final class ServiceBinder {
        /**
         * Builds the singleton if needed and binds the shared client to the service for the
         * current mode; once the connection flag is set, later calls do nothing.
         */
        public static void bind() {
            Class cls;
            if (ProxyController.instance == null) {
                ProxyController.instance = new ProxyController();
            }
            ProxyController proxyController = ProxyController.instance;
            if (proxyController != null) {
                ShadowsocksConnection shadowsocksConnection = ProxyController.client;
                Context context = SWApplication.InstanceHolder.getInstance();
                shadowsocksConnection.getClass();
                // The connectionActive flag limits binding to once per client, so repeat calls
                // return without binding again.
                if (!shadowsocksConnection.connectionActive) {
                    shadowsocksConnection.connectionActive = true;
                    // a callback may only be registered once
                    if (shadowsocksConnection.callback != null) {
                        // Nulling proxyController sends control to the IllegalStateException below
                        // when a different callback is already attached.
                        proxyController = null;
                    }
                    if (proxyController != null) {
                        shadowsocksConnection.callback = proxyController;
                        String serviceMode = DataStore.getServiceMode();
                        // The hash only preselects a branch and equals confirms it: "transproxy"
                        // picks TransproxyService, "vpn" VpnService and "proxy" ProxyService.
                        int hashCode = serviceMode.hashCode();
                        if (hashCode == -1717747514) {
                            if (serviceMode.equals("transproxy")) {
                                cls = TransproxyService.class;
                                // Every mode binds with the same SERVICE action and uses the
                                // shared client as the ServiceConnection.
                                Intent action = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                                Intrinsics.checkNotNullExpressionValue(action, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                                // BIND_AUTO_CREATE creates the service if it is not already running.
                                context.bindService(action, shadowsocksConnection, Context.BIND_AUTO_CREATE);
                                return;
                            }
                        } else if (hashCode == 116980) {
                            if (serviceMode.equals("vpn")) {
                                cls = VpnService.class;
                                Intent action2 = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                                Intrinsics.checkNotNullExpressionValue(action2, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                                context.bindService(action2, shadowsocksConnection, Context.BIND_AUTO_CREATE);
                                return;
                            }
                        } else if (hashCode == 106941038 && serviceMode.equals("proxy")) {
                            cls = ProxyService.class;
                            Intent action22 = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                            Intrinsics.checkNotNullExpressionValue(action22, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                            context.bindService(action22, shadowsocksConnection, Context.BIND_AUTO_CREATE);
                            return;
                        }
                        // Any other mode throws UnknownError after the connection flag and
                        // callback are already set.
                        throw new UnknownError();
                    }
                    throw new IllegalStateException("Check failed.");
                }
            }
        }
    }
}
