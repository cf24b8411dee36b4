/*
 * Builds the indoor map screen from the view model's map key. A non-blank key initializes the SDK,
 * whose map link then loads into a web view under the toolbar. A blank key raises the
 * not-validated dialog instead. A one-time effect runs the Bluetooth check and registers one
 * shared beacon listener, and the toolbar reaches the page through one remembered WebView holder.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import tech.galvero.sdk.location.ZaptSDK
import tech.galvero.sdk.location.beacon.BeaconListener

/**
 * The indoor map: the SDK's map page in a web view for the remote-config map id, the reload and back
 * toolbar, and the Bluetooth permissions the beacon positioning needs. A blank map id shows the
 * not-validated dialog instead.
 */
@Composable
fun MapIndoorScreen(
    viewModel: MapIndoorViewModel,
    zaptSDK: ZaptSDK,
    onNavBack: () -> Unit,
) {
    val context = LocalContext.current
    val mapIndoorKey = viewModel.mapIndoorKey.value as String?
    val mutableStateWebView: MutableState<WebView?> = remember { mutableStateOf(null) }
    // Computed once, when the screen is first composed; a key that arrives later does not change
    // it.
    val showDataNotValidatedDialog = remember { mutableStateOf(mapIndoorKey.isNullOrBlank()) }
    val connectPermissionGranted = remember { mutableStateOf(false) }
    val scanPermissionGranted = remember { mutableStateOf(false) }

    // Null when there is no BluetoothManager or it has no adapter; it is passed on as is.
    val bluetoothAdapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    // Its result callback is empty, so the outcome of an enable request is not read here.
    val enableBluetoothLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // Both flags come from the same test and turn true only if every requested permission was
    // granted, so a reply of connect granted and scan denied leaves both false.
    val launcherPermissions =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            connectPermissionGranted.value = results.values.all { it }
            scanPermissionGranted.value = results.values.all { it }
        }

    // Runs on each composition but calls initialize only while the SDK is not initialized; a blank
    // key leaves it uninitialized, so the web view below is never shown.
    if (!mapIndoorKey.isNullOrBlank() && !zaptSDK.isInitialized) {
        zaptSDK.initialize(mapIndoorKey)
    }

    // Keyed on Unit, so it runs once each time the screen enters composition; the listener is
    // added after the check call returns.
    LaunchedEffect(Unit) {
        bluetoothPermissionCheck(
            context,
            bluetoothAdapter,
            enableBluetoothLauncher,
            enableBtIntent,
            launcherPermissions,
            connectPermissionGranted,
            scanPermissionGranted
        )
        zaptSDK.addBeaconListener(beaconLogListener)
    }

    Scaffold(
        topBar = { MapIndoorTopBar(mutableStateWebView, onNavBack) }
    ) { innerPadding ->
        if (zaptSDK.isInitialized) {
            // AndroidView calls the factory only when it creates the view, so only the map link
            // read on that pass is used.
            AndroidView(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                factory = AllosWebViewFactoryLambda(zaptSDK.mapLink, mutableStateWebView)
            )
        }
    }

    if (showDataNotValidatedDialog.value) {
        MapIndoorDialogs(showDataNotValidatedDialog, onNavBack)
    }
}

// One listener for every visit, so the SDK's listener set holds it once however often the map opens.
private val beaconLogListener = BeaconListener { beacons -> beacons.forEach { logBeaconDistance(it) } }

/**
 * Wraps the content in a Dialog; back or an outside tap sets the flag false, and the content gets
 * the same flag and onNavBack.
 */
@Composable
internal fun AllosDataNotValidatedDialog(
    showDataNotValidatedDialog: MutableState<Boolean>,
    onNavBack: () -> Unit,
) {
    Dialog(onDismissRequest = { showDataNotValidatedDialog.value = false }) {
        AllosAccountAlreadyExistsContent(showDataNotValidatedDialog, onNavBack)
    }
}
