// Temporary scaffold for the VPN guide sheet while src/main/java/app/vpn/ui/VpnGuideDialog.java is
// still held out (VPN area): only the static instance the Wi-Fi page checks. It is deleted as soon as
// the real class compiles.
package app.vpn.ui;

import androidx.fragment.app.DialogFragment;

public final class VpnGuideDialog extends DialogFragment {
    public static VpnGuideDialog instance;
}
