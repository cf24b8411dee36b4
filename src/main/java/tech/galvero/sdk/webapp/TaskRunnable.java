/*
 * A single Runnable type whose int kind picks one of three jobs, with payload and target read as
 * different types per kind.
 */
package tech.galvero.sdk.webapp;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import tech.galvero.sdk.location.BluetoothManager;

// kind 0: runs JS in the bridge's web view; 1: resumes a continuation with a failure; otherwise: turns Bluetooth on
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Always kind 0: target is the bridge and payload the script to run.
     */
    public TaskRunnable(TtsBridge owner, String javascript) {
        this.kind = 0;
        this.target = owner;
        this.payload = javascript;
    }

    /**
     * Kind 1 expects a Continuation as payload and an Exception as target; any other kind expects
     * a BluetoothAdapter (or null) as payload and a Handler as target.
     */
    public TaskRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        final Object target = this.target;
        final Object payload = this.payload;

        switch (kind) {
            case 0:
                TtsBridge owner = (TtsBridge) target;
                String javascript = (String) payload;
                owner.webView.evaluateJavaScriptWithFallback(javascript);
                return;
            case 1:
                Continuation continuation = (Continuation) payload;
                Exception error = (Exception) target;
                // Resumes through the intercepted continuation, so the failure is delivered on the
                // coroutine's dispatcher rather than on the calling thread.
                IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(error));
                return;
            default:
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) payload;

                // Turns on an adapter that is present but disabled and clears
                // BluetoothManager.restarted; a null or already enabled adapter leads to nothing
                // being done.
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                    BluetoothManager.restarted = false;
                } else if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    BluetoothManager.tryToTurnBluetoothOn((Handler) target, bluetoothAdapter);
                }
                return;
        }
    }
}
