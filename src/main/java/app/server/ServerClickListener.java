/*
 * Click handler for one server row: it passes the row's server to the adapter's onServerSelected
 * callback, but only when that server differs from ServerState.selectedServer, so tapping the
 * current selection does nothing.
 */
package app.server;

import android.view.View;

import com.renrera.valor.sfwf.vpn.Server;

import kotlin.jvm.internal.Intrinsics;

public final class ServerClickListener implements View.OnClickListener {
    public final Server server;
    public final ServerAdapter adapter;

    public ServerClickListener(Server server, ServerAdapter serverAdapter) {
        this.server = server;
        this.adapter = serverAdapter;
    }

    @Override
    public final void onClick(View view) {
        Server server = this.server;
        ServerAdapter serverAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(server, "$server");
        Intrinsics.checkNotNullParameter(serverAdapter, "this$0");
        ServerState.instance.getClass();
        if (!Intrinsics.areEqual(ServerState.selectedServer, server)) {
            serverAdapter.onServerSelected.invoke(server);
        }
    }
}
