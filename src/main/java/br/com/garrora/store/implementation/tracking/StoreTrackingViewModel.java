/*
 * ViewModel holding a StoreTracking instance, so the instance lives for the view model's lifecycle
 * across configuration changes.
 */
package br.com.garrora.store.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class StoreTrackingViewModel extends ViewModel {

    public final StoreTracking tracking;

    public StoreTrackingViewModel(StoreTracking tracking) {
        this.tracking = tracking;
    }


}
