package br.com.garrora.permissions.implementation.utils;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionsManagerImpl$requestPostNotificationsPermission$requestPermissionLauncher$1 implements ActivityResultCallback {

    /**
     * The callback keeps no state, so the single INSTANCE built in the static initializer serves
     * every use.
     */
    public static final PermissionsManagerImpl$requestPostNotificationsPermission$requestPermissionLauncher$1 INSTANCE;

    static {
        INSTANCE = new PermissionsManagerImpl$requestPostNotificationsPermission$requestPermissionLauncher$1();
    }

    @Override
    public final void onActivityResult(Object result) {
        // A non-Boolean result throws ClassCastException here. A null result passes the cast.
        Boolean granted = (Boolean) result;
    }
}
