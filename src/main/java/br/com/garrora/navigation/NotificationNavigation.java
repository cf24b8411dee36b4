/*
 * Opens the notification home screen; callers pass no context.
 */
package br.com.garrora.navigation;

public interface NotificationNavigation {
    void openNotificationHomeActivity();
}
