/*
 * An androidx ViewModel holding a ContactUsTracking, so the tracker survives its owner's
 * configuration changes.
 */
package br.com.garrora.contactus.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class ContactUsTrackingViewModel extends ViewModel {

    public final ContactUsTracking tracking;

    public ContactUsTrackingViewModel(ContactUsTracking tracking) {
        this.tracking = tracking;
    }
}
