/*
 * An extension on Fragment that builds the AlertDialog and shows it at once. requireContext throws
 * if the fragment is not attached, so it must be called while the fragment is attached.
 */
package app.vpn.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** A notice with two buttons: OK runs onConfirm, Cancel runs onCancel; either closes it. */
fun Fragment.showStyledDialog(title: String, message: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
        .show()
}
