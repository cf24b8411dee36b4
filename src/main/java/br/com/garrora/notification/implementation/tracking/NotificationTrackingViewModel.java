/*
 * Exposes a NotificationTracking through an AndroidX ViewModel. The instance is fixed at
 * construction and exposed as a final public field.
 */
package br.com.garrora.notification.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class NotificationTrackingViewModel extends ViewModel {
    public final NotificationTracking tracking;

    public NotificationTrackingViewModel(final NotificationTracking tracking) {
        this.tracking = tracking;
    }
}
