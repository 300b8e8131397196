/*
 * Process-wide static state for the server list and proxy: the current service state, the selected
 * server, starting as the built-in smart server, and a busy flag. parseConfig turns a Base64
 * string holding JSON into a ServerConfig.
 */
package app.server;

import android.util.Base64;

import kotlin.ResultKt;

import com.renrera.valor.sfwf.vpn.Server;
import com.renrera.valor.sfwf.vpn.ServerConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import com.github.shadowsocks.bg.BaseService;

import com.google.gson.Gson;

import result.Results;

public final class ServerState {
    public static final ServerState instance = new ServerState();
    public static final ServerState Companion = instance;
    public static final Server smartServer = new Server("Smart Server", "SMART SERVER", "smart", 0, "", "");
    public static BaseService.State state = BaseService.State.Stopped;
    public static Server selectedServer = smartServer;
    /**
     * While true, ProxyController ignores Stopped reports from the service.
     */
    public static boolean busy = false;

    public static ServerConfig parseConfig(String str) {
        Object obj;
        try {
            Gson jsonCodec = new Gson();
            byte[] decode = Base64.decode(str, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(base64Str, Base64.NO_WRAP)");
            obj = jsonCodec.fromJson(new String(decode, Charsets.UTF_8), ServerConfig.class);
            if (obj == null) {
                obj = new ServerConfig(null, 1, null);
            }
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Bad Base64, malformed JSON or a null parse result each yield a ServerConfig built with
        // (null, 1, null) instead of null or an exception.
        if (Results.exceptionOrNull(obj) != null) {
            return new ServerConfig(null, 1, null);
        }
        return (ServerConfig) obj;
    }

    public static void setState(BaseService.State vpnState) {
        Intrinsics.checkNotNullParameter(vpnState, "<set-?>");
        state = vpnState;
    }
}
