/*
 * Checks the BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions. When both are held, it
 * marks both flags true and asks the user to turn Bluetooth on if the adapter is off. Otherwise it
 * requests both permissions through the supplied launcher.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.extensions.checkPermissionGranted

internal suspend fun bluetoothPermissionCheck(
    context: Context,
    bluetoothAdapter: BluetoothAdapter?,
    enableBluetoothLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    enableBtIntent: Intent,
    launcherPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    connectPermissionGranted: MutableState<Boolean>,
    scanPermissionGranted: MutableState<Boolean>
) {
    val permissionGranted = context.checkPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT)
    val permissionGrantedScan =
        context.checkPermissionGranted(Manifest.permission.BLUETOOTH_SCAN)

    if (permissionGranted && permissionGrantedScan) {
        connectPermissionGranted.value = true
        scanPermissionGranted.value = true
        // A null adapter compares as not false, so no enable prompt is launched on a device
        // without one.
        if (bluetoothAdapter?.isEnabled == false) {
            enableBluetoothLauncher.launch(enableBtIntent)
        }
    } else {
        // Both permissions are requested even if one is already held. The state flags are not
        // changed in this branch.
        launcherPermissions.launch(
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        )
    }
}
