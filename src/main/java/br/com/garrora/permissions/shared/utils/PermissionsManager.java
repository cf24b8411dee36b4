package br.com.garrora.permissions.shared.utils;

/**
 * Asks for the run-time permissions the app needs.
 */
import androidx.activity.ComponentActivity;

public interface PermissionsManager {
    void requestPostNotificationsPermission(ComponentActivity activity);
}
