/*
 * Fills ViewBindingActivity's hooks for the server list: inflateBinding wraps the layout root,
 * initData builds the rows, and setupListeners titles the top bar and wires its arrow. A row pick
 * sets no result Intent, so the chosen server travels only through ServerState.selectedServer.
 */
package com.renrera.valor.sfwf.vpn;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.wifi.Safe.R;

import java.util.ArrayList;

import app.server.ServerAdapter;
import app.server.ServerState;
import app.vpn.ui.BackClickListener;
import base.ViewBindingActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import databinding.LayoutNavBinding;

/**
 * The server list: "Smart Server" and the servers of the remote `sw_server` list. Picking another
 * server selects it and returns the connect result (4112) to the VPN page; back returns none.
 */
public final class ServersActivity extends ViewBindingActivity {
    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_servers, null, false);
        // ViewBinding has the single method getRoot, so a lambda returning root serves, and every
        // other view is found with findViewById.
        return () -> root;
    }

    @Override
    public View initNav() {
        return findViewById(R.id.layout_nav);
    }

    @Override
    public void initData() {
        ArrayList<Server> servers = new ArrayList<>();
        servers.add(ServerState.smartServer);
        // The smart server is always row 0, followed by the parsed remote list in its own order.
        servers.addAll(ServerState.parseConfig(FirebaseRemoteConfig.getInstance().getString("sw_server")).getServers());
        RecyclerView list = findViewById(R.id.rv_servers);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ServerAdapter(this, servers, server -> {
            // Stored before setResult and finish, so it is already in place when the caller
            // handles the result.
            ServerState.selectedServer = server;
            setResult(4112);
            finish();
            return null;
        }));
    }

    @Override
    public void setupListeners() {
        LayoutNavBinding nav = LayoutNavBinding.bind(findViewById(R.id.layout_nav));
        nav.titleText.setText(R.string.servers_title);
        nav.ivBack.setOnClickListener(new BackClickListener(1, this));
    }
}
