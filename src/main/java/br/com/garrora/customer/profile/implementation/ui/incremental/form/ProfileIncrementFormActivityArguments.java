/*
 * Carries the IncrementalProfileForm that the form activity should apply, as a value object whose
 * equality, hash and text come from that one field.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form;

import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm;

public final class ProfileIncrementFormActivityArguments {

    public final IncrementalProfileForm appliedForm;

    public ProfileIncrementFormActivityArguments(IncrementalProfileForm appliedForm) {
        this.appliedForm = appliedForm;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ProfileIncrementFormActivityArguments)) {
            return false;
        } else {
            ProfileIncrementFormActivityArguments other = (ProfileIncrementFormActivityArguments)o;
            // Compared by reference, not by equals, so two arguments match only when they hold the
            // very same IncrementalProfileForm instance.
            if (this.appliedForm != other.appliedForm) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Identical objects share a hash, so this stays consistent with the reference test in
        // equals.
        return this.appliedForm.hashCode();
    }

    public String toString() {
        return "ProfileIncrementFormActivityArguments(appliedForm=" + this.appliedForm + ')';
    }
}
