/*
 * Robolectric tests of ServersActivity's server list, which shows Smart Server first and then the
 * servers read from the remote config value sw_server. open writes that value to a temporary
 * properties file and activates it. It then builds the activity and lays out the RecyclerView so
 * its rows have view holders to click. tearDown puts ServerState.selectedServer back to
 * smartServer for later tests. Picking a listed server selects it, sets result code 4112 and
 * finishes. An unreadable list leaves only Smart Server, whose pick does nothing, and back
 * finishes without a pick.
 */
package com.renrera.valor.sfwf.vpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.wifi.Safe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import app.server.ServerState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The server list: picking a server selects it and asks the VPN page to connect. */
@RunWith(RobolectricTestRunner.class)
public class ServersActivityTest {
    private ServersActivity activity;
    private RecyclerView list;

    @After
    public void tearDown() {
        ServerState.selectedServer = ServerState.smartServer;
    }

    /** The screen over the given remote server list (sw_server), laid out. */
    private void open(String swServer) throws IOException {
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), ("sw_server=" + swServer).getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        activity = Robolectric.buildActivity(ServersActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_servers);
        // A RecyclerView creates no rows until measured and laid out; without these calls
        // findViewHolderForAdapterPosition returns null and row throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Runs anything the adapter or layout posted to the main looper before rows are read.
        shadowOf(getMainLooper()).idle();
    }

    private TextView row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_server);
    }

    @Test
    public void pickingAnotherServerSelectsItAndReturnsTheConnectResult() throws IOException {
        String json = "{\"servers\":[{\"name\":\"Local\",\"country\":\"local\",\"ip\":\"127.0.0.1\",\"port\":8388}]}";
        // One server in the Base64 JSON plus Smart Server makes two rows, with Smart Server at
        // position 0.
        open(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Smart Server", row(0).getText().toString());
        assertEquals("Local", row(1).getText().toString());

        ((View) row(1).getParent()).performClick();
        assertEquals("Local", ServerState.selectedServer.getName());
        assertEquals(4112, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBrokenListLeavesSmartServerWhosePickChangesNothingAndBackReturnsNoResult() throws IOException {
        // Text that is not Base64 cannot be read as a list, so only Smart Server remains.
        open("not base64 %%");
        assertEquals(1, list.getAdapter().getItemCount());
        ((View) row(0).getParent()).performClick();
        // Picking the server already selected leaves the same instance selected and keeps the
        // screen open.
        assertSame(ServerState.smartServer, ServerState.selectedServer);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Back leaves the result code at RESULT_CANCELED, the Activity default, so the caller sees
        // no pick.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
