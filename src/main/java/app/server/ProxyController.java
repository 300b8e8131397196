package app.server;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;

import com.renrera.valor.sfwf.SWApplication;
import com.github.shadowsocks.bg.ProxyService;
import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;

import kotlin.jvm.internal.Intrinsics;

import p4.n_2;

import result.Results;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives callbacks from the shared client, mirrors the proxy state into ServerState, then
 * forwards it to the listener.
 */
public final class ProxyController implements o4.c_2.a_2 {
    /**
     * There is one client per process, and bind() registers the single instance as its callback.
     */
    public static final o4.c_2 client = new o4.c_2();
    public static ProxyController instance;
    public Function1 listener = null;

    @Override
    public final void c() {
    }

    @Override
    public final void e(o4.a_2 serviceData) {
        Object obj;
        try {
            // The state arrives as an ordinal. An out-of-range value is caught and becomes null
            // instead of throwing.
            obj = n_2.values()[serviceData.getState()];
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (Results.exceptionOrNull(obj) != null) {
            obj = null;
        }
        n_2 vpnState = (n_2) obj;
        // On a Connected report through this path, the stored state becomes Stopped and the
        // listener receives that stored value.
        if (vpnState == n_2.Connected) {
            m4.a_2.h();
            ServerState serverState = ServerState.instance;
            n_2 vpnState2 = n_2.Stopped;
            serverState.getClass();
            ServerState.setState(vpnState2);
            Function1<? super n_2, Unit> function1 = this.listener;
            if (function1 != null) {
                function1.invoke(ServerState.state);
            }
        }
    }

    @Override
    public final void d(o4.e_2 trafficStats) {
        Intrinsics.checkNotNullParameter(trafficStats, "stats");
    }

    @Override
    public final void f(n_2 vpnState) {
        Intrinsics.checkNotNullParameter(vpnState, "state");
        // A Connected report is always stored and forwarded.
        if (vpnState == n_2.Connected) {
            ServerState.instance.getClass();
            ServerState.setState(vpnState);
            Function1<? super n_2, Unit> function1 = this.listener;
            if (function1 != null) {
                function1.invoke(vpnState);
            }
        }
        if (vpnState == n_2.Stopped) {
            ServerState.instance.getClass();
            // While ServerState.busy is set, a Stopped report is dropped, so the stored state and
            // the listener keep their previous value.
            if (!ServerState.busy) {
                ServerState.setState(vpnState);
                Function1<? super n_2, Unit> function12 = this.listener;
                if (function12 != null) {
                    function12.invoke(vpnState);
                }
            }
        }
    }

    @Override
    public final void a() {
        // a() and b() do the same thing: hand the application context to client.a and bind again.
        o4.c_2 shadowsocksConnection = client;
        SWApplication sWApplication = SWApplication.instance;
        shadowsocksConnection.a(SWApplication.InstanceHolder.getInstance());
        ServiceBinder.bind();
    }

    @Override
    public final void b() {
        o4.c_2 shadowsocksConnection = client;
        SWApplication sWApplication = SWApplication.instance;
        shadowsocksConnection.a(SWApplication.InstanceHolder.getInstance());
        ServiceBinder.bind();
    }

    public static final class ServiceBinder {
        public static void bind() {
            Class cls;
            // The instance is created lazily on the first bind and reused by every later call.
            if (ProxyController.instance == null) {
                ProxyController.instance = new ProxyController();
            }
            ProxyController proxyController = ProxyController.instance;
            if (proxyController != null) {
                o4.c_2 shadowsocksConnection = ProxyController.client;
                SWApplication sWApplication = SWApplication.instance;
                Context context = SWApplication.InstanceHolder.getInstance();
                shadowsocksConnection.getClass();
                // The b flag limits binding to once per client, so repeat calls return without
                // binding again.
                if (!shadowsocksConnection.b) {
                    shadowsocksConnection.b = true;
                    // a callback may only be registered once
                    if (shadowsocksConnection.d != null) {
                        // Clearing the local makes the check below throw IllegalStateException
                        // when a callback is already set.
                        proxyController = null;
                    }
                    if (proxyController != null) {
                        shadowsocksConnection.d = proxyController;
                        String str = u4.a_2.g();
                        // The hash match is only a fast pre-check and equals decides. Any mode
                        // other than transproxy, vpn or proxy ends in UnknownError.
                        int hashCode = str.hashCode();
                        if (hashCode == -1717747514) {
                            if (str.equals("transproxy")) {
                                cls = TransproxyService.class;
                                Intent action = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                                Intrinsics.checkNotNullExpressionValue(action, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                                // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is
                                // not already running.
                                context.bindService(action, shadowsocksConnection, 1);
                                return;
                            }
                        } else if (hashCode == 116980) {
                            if (str.equals("vpn")) {
                                cls = VpnService.class;
                                Intent action2 = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                                Intrinsics.checkNotNullExpressionValue(action2, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                                context.bindService(action2, shadowsocksConnection, 1);
                                return;
                            }
                        } else if (hashCode == 106941038 && str.equals("proxy")) {
                            cls = ProxyService.class;
                            Intent action22 = new Intent(context, cls).setAction("com.github.shadowsocks.SERVICE");
                            Intrinsics.checkNotNullExpressionValue(action22, "Intent(context, serviceC\u2026setAction(Action.SERVICE)");
                            context.bindService(action22, shadowsocksConnection, 1);
                            return;
                        }
                        throw new UnknownError();
                    }
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
    }
}
