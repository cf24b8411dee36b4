/*
 * An androidx ViewModel that holds the PersonalAssistantTracking it was built with in a public
 * final field.
 */
package solvilio.tracking;

import androidx.lifecycle.ViewModel;

public final class PersonalAssistantTrackingViewModel extends ViewModel {
    public final PersonalAssistantTracking tracking;

    public PersonalAssistantTrackingViewModel(PersonalAssistantTracking tracking) {
        this.tracking = tracking;
    }
}
