/*
 * Opens VPNResultActivity once with the isConnected extra true and once with it false, and reads
 * the result and server labels by view id. Only the result text follows the extra; the server
 * label reads Smart Server in both.
 */
package com.renrera.valor.sfwf.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.easy.wifi.Safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VPN result screen shows the outcome it is opened with, and the server. */
@RunWith(RobolectricTestRunner.class)
public class VPNResultActivityTest {
    private static VPNResultActivity open(boolean connected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VPNResultActivity.class)
                .putExtra("isConnected", connected);
        // setup runs the full create, start and resume cycle, so the labels are filled before they
        // are read.
        return Robolectric.buildActivity(VPNResultActivity.class, intent).setup().get();
    }

    private static String text(VPNResultActivity activity, int id) {
        // A missing view gives a NullPointerException and a view that is not a TextView a
        // ClassCastException, either of which fails the test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheConnectedAndTheDisconnectedResult() {
        VPNResultActivity connected = open(true);
        assertEquals("Successful Connection", text(connected, R.id.tv_result));
        assertEquals("Smart Server", text(connected, R.id.tv_server));
        VPNResultActivity disconnected = open(false);
        assertEquals("Successful Disconnection", text(disconnected, R.id.tv_result));
        assertEquals("Smart Server", text(disconnected, R.id.tv_server));
    }
}
