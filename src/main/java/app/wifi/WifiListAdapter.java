/*
 * RecyclerView adapter for the Wi-Fi list. wifiList holds the WifiInfo2 rows, each bound row shows
 * its network name and gets a WifiItemClickListener, and a tap reaches onItemClick. WifiFragment
 * creates the adapter lazily and sets onItemClick to OverlayPermissionAction, and
 * WifiListUpdateAction replaces the list contents and notifies the adapter.
 */
package app.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.easy.wifi.Safe.R;

import app.databinding.ItemWifiBinding;
import app.model.WifiInfo2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Null until assigned; while it is null, a tap does nothing.
     */
    public Function1<? super WifiInfo2, Unit> onItemClick;
    /**
     * WifiListUpdateAction changes this list in place. getItemCount() reports its size, so an empty
     * list shows no rows.
     */
    public final ArrayList<WifiInfo2> wifiList;

    /**
     * Keeps the inflated item binding so that onBindViewHolder can reach tvWifi without another
     * lookup.
     */
    public final static class WifiViewHolder extends RecyclerView.ViewHolder {
        public final ItemWifiBinding binding;

        public WifiViewHolder(ItemWifiBinding itemWifiBinding) {
            super(itemWifiBinding.root);
            this.binding = itemWifiBinding;
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The view type is ignored and onCreateViewHolder only returns WifiViewHolder, so this
        // check passes for holders this adapter created.
        if (holder instanceof WifiViewHolder) {
            ((WifiViewHolder) holder).binding.tvWifi.setText(this.wifiList.get(i).name);
            // Each bind attaches a new listener that replaces the old one, so a recycled row
            // reports the position of its latest bind.
            holder.itemView.setOnClickListener(new WifiItemClickListener(this, i));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_wifi, recyclerView, false);
        int i = R.id.tv_wifi;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, i);
        if (appCompatTextView != null) {
            return new WifiViewHolder(new ItemWifiBinding((ConstraintLayout) inflate, appCompatTextView));
        }
        // Reached only when item_wifi lacks tv_wifi; the message names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public WifiListAdapter(Context context2) {
        this.context = context2;
        this.wifiList = new ArrayList<>();
    }


    @Override
    public final int getItemCount() {
        return this.wifiList.size();
    }
}
