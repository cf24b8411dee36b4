/*
 * Exposes a HappenTracking through an AndroidX ViewModel. The instance is fixed at construction
 * and exposed as a final public field.
 */
package br.com.garrora.occursatshoppingscreen.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class HappenTrackingViewModel extends ViewModel {
    public final HappenTracking tracking;

    public HappenTrackingViewModel(final HappenTracking tracking) {
        this.tracking = tracking;
    }
}
