/*
 * Requests the Android 13 notification permission from a ComponentActivity. The method registers a
 * RequestPermission launcher with the shared no-op callback, checks the current grant against the
 * activity, and launches the request only when it is missing.
 */
package br.com.garrora.permissions.implementation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import br.com.garrora.permissions.shared.utils.PermissionsManager;

public final class PermissionsManagerImpl implements PermissionsManager {

    /**
     * Stored at construction, but the permission check below uses the activity passed in, not this
     * context.
     */
    public final Context context;

    public PermissionsManagerImpl(Context context) {
        this.context = context;
    }

    /**
     * From Android 13 the notification permission is asked at run time, once, while it is not
     * granted; the answer is not acted on.
     */
    @Override
    public void requestPostNotificationsPermission(ComponentActivity activity) {
        // registerForActivityResult must run before the activity reaches STARTED, or it throws
        // IllegalStateException. Each call to this method registers a new launcher.
        ActivityResultLauncher<String> requestPermissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                PermissionResultCallback.INSTANCE);
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so older devices skip both the
        // check and the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Single shared callback instance. The result it receives is the Boolean produced by the
     * RequestPermission contract.
     */
    public static final class PermissionResultCallback implements ActivityResultCallback {

        public static final PermissionResultCallback INSTANCE;

        static {
            INSTANCE = new PermissionResultCallback();
        }

        @Override
        public final void onActivityResult(Object result) {
            Boolean granted = (Boolean) result;
        }
    }
}
