/*
 * RecyclerView adapter that shows Server entries as rows with the server name, its icon at the
 * start and a selected or unselected marker at the end. The marker comes from comparing each row's
 * server with ServerState.selectedServer. A row click goes through ServerClickListener, which
 * calls onServerSelected only for a server that is not already selected.
 */
package app.server;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renrera.valor.sfwf.vpn.Server;
import com.easy.wifi.Safe.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import databinding.LayoutServerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference and read directly by getItemCount and binding, so changes need a
     * RecyclerView notify call to show.
     */
    public final ArrayList<Server> servers;
    public final Function1<Server, Unit> onServerSelected;

    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final LayoutServerBinding binding;

        public ServerViewHolder(LayoutServerBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ServerAdapter(Context context2, ArrayList<Server> arrayList, Function1<Server, Unit> function1) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.servers = arrayList;
        this.onServerSelected = function1;
    }

    @Override
    public final int getItemCount() {
        return this.servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left unchanged.
        if (holder instanceof ServerViewHolder) {
            Object obj = this.servers.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            Server server = (Server) obj;
            ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
            // A new listener on each bind captures this position's current server, so a recycled
            // row acts on the item it now shows.
            ServerClickListener listener = new ServerClickListener(server, this);
            LayoutServerBinding binding = serverViewHolder.binding;
            binding.root.setOnClickListener(listener);
            TextView textView = binding.tvServer;
            textView.setText(server.getName());
            ServerState.instance.getClass();
            // areEqual uses Server.equals and also accepts a null selection.
            boolean selected = Intrinsics.areEqual(ServerState.selectedServer, server);
            TextView textView2 = binding.tvServer;
            int icon = server.getIcon();
            // Icon at the start, marker at the end; 0 means no drawable for top and bottom.
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, selected ? R.drawable.icon_server_select : R.drawable.icon_server_unselect, 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot false lets the RecyclerView attach the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_server, recyclerView, false);
        int i = R.id.tv_server;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_server);
        if (textView != null) {
            return new ServerViewHolder(new LayoutServerBinding((ConstraintLayout) inflate, textView));
        }
        // A layout without tv_server fails at once, naming the missing id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
