/*
 * Drives the main VPN screen: it builds its view binding by hand, shows a connected or
 * disconnected look from the shared ServerState, and sends connect and disconnect taps through the
 * same checks. A connect passes the China check, then VpnService permission, then a network check
 * before viewModel.connect. A disconnect launches viewModel.disconnect and keeps its Job in
 * disconnectJob, so onPause can cancel it and roll the state back. The servers screen reports back
 * through vpnResultLauncher with result code 4112, and onCreateView must run before anything
 * touches binding.
 */
package app.vpn.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.VpnFragmentBinding
import app.analytics.Analytics
import app.network.AdCounter
import app.network.AdLifecycleHelper
import app.server.ProxyController
import app.server.ServerState
import com.github.shadowsocks.bg.BaseService.State as VpnState
import com.renrera.valor.sfwf.SWApplication
import com.renrera.valor.sfwf.vpn.ServersActivity
import com.easy.wifi.Safe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VpnFragment : Fragment() {

    /**
     * Reassigned in each onViewCreated, so they point at the latest fragment; reading them before
     * any view has been created throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var toggleConnectionAction: VpnStopAction
        lateinit var showNativeAdAction: VpnStartAction
    }

    /**
     * Spinner on ivAnim; it is cancelled before every restart and whenever a final state is shown,
     * so only one animator runs at a time.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Scoped to this fragment, so connectJob and disconnectJob survive view recreation but not the
     * fragment itself.
     */
    private val viewModel by viewModels<VpnViewModel>()

    /**
     * Assigned only in onCreateView; every click handler and state method assumes it is already
     * set.
     */
    lateinit var binding: VpnFragmentBinding

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED. Only RESULT_OK continues; a denied VPN permission
     * leaves the state unchanged.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            if (it.resultCode == RESULT_OK) {
                Analytics.logEvent("Safe_six_4")
                startVpnIfNetworkAvailable()
            }
        })

    /**
     * After the servers screen's connect result (4112), logs the event and connects through toggleConnection.
     */
    @JvmField val vpnResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            // Any other result code, including the cancel code from a plain back press, does
            // nothing.
            if (it.resultCode == 4112) {
                Analytics.logEvent("Safe_tow_3","useType" to "connect")
                toggleConnection(true)
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends ProxyController state changes to this fragment; when instance is null, no listener
        // is set.
        ProxyController.instance?.listener = VpnStateHandler(this)
        // The observation is tied to the view lifecycle, so the updater stops when the view is
        // destroyed.
        viewModel.progress.observe(viewLifecycleOwner, FunctionObserver(ProgressTextUpdater(this)))
        // The guide dialog's connect and skip reach this page through these two.
        toggleConnectionAction = VpnStopAction(this)
        showNativeAdAction = VpnStartAction(this)

        binding.tvServer.setOnClickListener {
            if (ServerState.state === VpnState.Connected) {
                // While connected, only the confirm action opens the server list; a server picked
                // there reconnects through toggleConnection. Cancel just closes the dialog.
                showStyledDialog(
                    title = "Disconnect Notification",
                    message = "Detected that VPN is connected. You need to disconnect VPN before you can select a server for connection.",
                    onConfirm = {
                        vpnResultLauncher.launch(Intent(requireActivity(), ServersActivity::class.java))
                    },
                    onCancel = {

                    }
                )
            } else {
                vpnResultLauncher.launch(Intent(requireActivity(), ServersActivity::class.java))
            }

        }

        // The icon and viewConnect share the same logic. When connected, disconnect(false) runs with
        // busy cleared. Otherwise the China warning runs, or a connect starts.
        binding.icon.setOnClickListener {
            if (ServerState.state === VpnState.Connected) {
                Analytics.logEvent("Safe_ten_1")
                ServerState.busy = false
                // The Job is stored so onPause can cancel an unfinished disconnect and put the
                // state back to Connected.
                viewModel.disconnectJob = viewModel.viewModelScope.launch {
                    viewModel.disconnect(
                        false
                    )
                }
            } else {
                // The China check is made here before toggleConnection(true), which in the
                // not-connected case repeats the same check itself.
                if (AdCounter.isInChina) {
                    // A new scope not tied to the fragment, so the warning's three-second wait and
                    // the process exit go ahead even if the view is destroyed.
                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                        ChinaVpnWarning().run()
                    }
                } else {
                    toggleConnection(true)
                }
            }
        }
        // Mirrors the icon listener line for line, so a change to one needs the same change in the
        // other.
        binding.viewConnect.setOnClickListener {
            if (ServerState.state === VpnState.Connected) {
                Analytics.logEvent("Safe_ten_1")
                ServerState.busy = false
                viewModel.disconnectJob = viewModel.viewModelScope.launch {
                    viewModel.disconnect(
                        false
                    )
                }
            } else {
                if (AdCounter.isInChina) {
                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                        ChinaVpnWarning().run()
                    }
                } else {
                    toggleConnection(true)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_v_p_n, container, false)
        // missingId tracks the view being looked up, so the exception names the first absent one;
        // for example, if iv_anim is missing, fl_ad and icon were found and the message names
        // iv_anim.
        var missingId = R.id.fl_ad
        val flAd = root.findViewById<FrameLayout>(R.id.fl_ad)
        if (flAd != null) {
            missingId = R.id.icon
            val icon = root.findViewById<ImageView>(R.id.icon)
            if (icon != null) {
                missingId = R.id.iv_anim
                val ivAnim = root.findViewById<ImageView>(R.id.iv_anim)
                if (ivAnim != null) {
                    missingId = R.id.tv_server
                    val tvServer = root.findViewById<TextView>(R.id.tv_server)
                    if (tvServer != null) {
                        missingId = R.id.tv_state
                        val tvState = root.findViewById<TextView>(R.id.tv_state)
                        if (tvState != null) {
                            missingId = R.id.view_connect
                            val viewConnect = root.findViewById<View>(R.id.view_connect)
                            if (viewConnect != null) {
                                // Built only when all six views were found; root is cast to
                                // ConstraintLayout, so a layout with a different root type throws
                                // ClassCastException here.
                                binding = VpnFragmentBinding(
                                    root as ConstraintLayout,
                                    flAd,
                                    icon,
                                    ivAnim,
                                    tvServer,
                                    tvState,
                                    viewConnect
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the findViewById calls returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onPause() {
        super.onPause()
        // A connect still running when the page pauses is abandoned: the animation stops, the job
        // is cancelled and the state is forced to Stopped.
        if (viewModel.connectJob?.isActive == true) {
            viewModel.cancelAnimation()
            viewModel.connectJob?.cancel()
            ServerState.state = VpnState.Stopped
        }
        // An interrupted disconnect rolls the state back to Connected.
        if (viewModel.disconnectJob?.isActive == true) {
            viewModel.cancelAnimation()
            viewModel.disconnectJob?.cancel()
            ServerState.state = VpnState.Connected
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the server name and flag each time the page returns, for example after a
        // server was picked in ServersActivity.
        binding.tvServer.text = ServerState.selectedServer.name
        // The start drawable is the server icon and the end drawable is the arrow; 0 means no
        // drawable on top or bottom.
        binding.tvServer.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ServerState.selectedServer.icon,
            0,
            R.drawable.icon_arrow,
            0
        )
        // Any state other than Connected, including one still in progress, shows the disconnected
        // look.
        if (ServerState.state == VpnState.Connected) {
            showConnectedState()
        } else {
            showDisconnectedState()
        }

        // The ad is skipped while the guide dialog is resumed; otherwise the event is logged and
        // showNativeAd runs in the fragment's lifecycle scope.
        AdLifecycleHelper.runWhenReady(this) {
            val dialog: Fragment? = VpnGuideDialog.instance
            if (dialog != null && dialog.isResumed) {
                return@runWhenReady Unit
            }
            Analytics.logEvent("Safe_one_4")
            lifecycleScope.launch { showNativeAd() }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startVpnIfNetworkAvailable() {
        val connectivityManager =
            SWApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, meaning there is no active network, counts as unavailable.
        val isNetworkAvailable =
            connectivityManager.activeNetworkInfo?.isAvailable ?: false

        // Without a network, only a message is shown and the state is left untouched.
        if (!isNetworkAvailable) {
            val message = getString(R.string.no_network_tip)
            AdLifecycleHelper.showMessage(message)
            return
        }
        Analytics.logEvent("Safe_two_2")
        // Reached from toggleConnection and from the permission callback, so connect runs only
        // after permission is granted and a network is present.
        viewModel.connect()
    }

    /**
     * Called from onResume when ServerState is Connected; it re-enables the controls and stops any
     * spinner before setting the connected look.
     */
    fun showConnectedState() {
        setButtonsEnabled(true)
        rotationAnimator?.cancel()
        binding.icon.setImageResource(R.drawable.icon_vpn_connected)
        binding.viewConnect.setBackgroundResource(R.drawable.shape_1e2233_r24)
        binding.ivAnim.visibility = View.GONE
        binding.tvState.setText(getString(R.string.VPN_is_ON))
        binding.tvState.setTextColor(Color.parseColor("#E9E9E9"))
    }

    /**
     * Also reached through showIdleState; it gives the same reset as showConnectedState, but with
     * the disconnected drawables, text and dark text color.
     */
    fun showDisconnectedState() {
        setButtonsEnabled(true)
        rotationAnimator?.cancel()
        binding.icon.setImageResource(R.drawable.icon_vpn_disconnect)
        binding.viewConnect.setBackgroundResource(R.drawable.shape_cafb4d_r24)
        binding.ivAnim.visibility = View.GONE
        binding.tvState.setText(getString(R.string.Start_Connect))
        binding.tvState.setTextColor(Color.parseColor("#14162C"))
    }

    /**
     * When connected, disconnect runs with enableTraffic and busy mirrors it. The disconnect event is
     * logged only when traffic is being turned off.
     */
    fun toggleConnection(enableTraffic: Boolean) {
        if (ServerState.state === VpnState.Connected) {
            if (!enableTraffic) {
                Analytics.logEvent("Safe_ten_1")
            }
            ServerState.busy = enableTraffic
            // Stored so onPause can cancel it and restore Connected if the page pauses
            // mid-disconnect.
            viewModel.disconnectJob = viewModel.viewModelScope.launch {
                viewModel.disconnect(
                    enableTraffic
                )
            }
        } else {
            if (AdCounter.isInChina) {
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    ChinaVpnWarning().run()
                }
            } else {
                // prepare returns null when VPN permission is already granted, so the flow goes
                // straight to the network check; otherwise the system dialog opens and its result
                // comes back through vpnPermissionLauncher.
                val intent = VpnService.prepare(requireContext())
                if (intent != null) {
                    Analytics.logEvent("Safe_six_3")
                    vpnPermissionLauncher.launch(intent)
                } else {
                    startVpnIfNetworkAvailable()
                }
            }
        }
    }

    /**
     * Switches all three controls together; both state methods pass true, so showing a final state
     * always makes them clickable again.
     */
    fun setButtonsEnabled(flag: Boolean) {
        binding.icon.isEnabled = flag
        binding.viewConnect.isEnabled = flag
        binding.tvServer.isEnabled = flag
    }

    fun startAnim() = startIconRotation()

    fun showIdleState() = showDisconnectedState()

    /**
     * Spins ivAnim through full turns at a constant speed until it is cancelled; the previous
     * animator is cancelled first, so two never run at once.
     */
    private fun startIconRotation() {
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivAnim, "rotation", 0f, 360f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
