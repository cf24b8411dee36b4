/*
 * Reports whether the device Bluetooth adapter is on and power-cycles it. restart sets the static
 * restarted flag, turns the adapter off, then hands it to tryToTurnBluetoothOn, which schedules a
 * TaskRunnable two seconds later on a Handler.
 */
package tech.galvero.sdk.location;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Keep;

import tech.galvero.sdk.webapp.TaskRunnable;

@Keep
public class BluetoothManager {

    private static final String TAG = "tech.galvero.sdk.BluetoothManager";

    /**
     * tryToTurnBluetoothOn schedules nothing while this is false; this class only sets it to true.
     */
    public static boolean restarted = false;

    /**
     * False when the Bluetooth system service or its adapter is missing, otherwise the adapter's
     * enabled state.
     */
    public static boolean isEnabled(Context context) {
        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return false;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void restart(Context context) {

        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        LogManager logManager = ZaptSDKContext.getInstance(context).getLogManager();
        if (bluetoothManager == null) {
            // Unlike isEnabled, a missing Bluetooth service throws here instead of returning
            // false.
            throw new NullPointerException("Cannot get BluetoothManager");
        }
        BluetoothAdapter btAdapater = bluetoothManager.getAdapter();

        // The no-argument Handler binds to the calling thread's Looper, so restart must run on a
        // thread that has one.
        final Handler handler = new Handler();
        logManager.d(TAG, "Restarting bluetooth");

        logManager.d(TAG, "Turning Bluetooth off.");
        if(btAdapater != null) {
            restarted = true;
            btAdapater.disable();
            tryToTurnBluetoothOn(handler, btAdapater);

        } else {
            logManager.w(TAG, "Cannot restart bluetooth.  Manager is null.");
        }

    }
    public static void tryToTurnBluetoothOn(final Handler handler, final BluetoothAdapter bluetoothAdapter) {
        if(restarted) {
            // Runs after 2000 ms on the handler's thread, receiving the adapter, the value 2 and
            // the same handler.
            Runnable runnableCode = new TaskRunnable(bluetoothAdapter, 2, handler);
            handler.postDelayed(runnableCode, 2000);
        }
    }
}
