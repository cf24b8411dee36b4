/*
 * Holds one immutable snapshot of the create-password step: the editable password field, whether
 * the text is shown, the rule flags for the current password, and whether the next-step button is
 * enabled. Equality, hashing and the string form cover those four values.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword;

import androidx.compose.foundation.text.input.TextFieldState;

import br.com.garrora.signup.implementation.signup.model.allos.PasswordValidationState;

import kotlin.jvm.internal.Intrinsics;

public final class AllosCreatePasswordState {
    public final boolean isNextStepButtonEnabled;
    public final boolean isPasswordVisible;
    public final TextFieldState password;
    public final PasswordValidationState passwordValidationState;

    public AllosCreatePasswordState() {
        // The default is an empty field, hidden text and all rules failing. The button flag comes
        // from isValidPassword on an all-false state, so it starts false.
        this(new TextFieldState(), false, new PasswordValidationState(false, false, false, false, false), new PasswordValidationState(false, false, false, false, false).isValidPassword());
    }

    /**
     * The button flag is taken as given, not derived from passwordValidationState, so callers must
     * keep the two consistent when they build a new state.
     */
    public AllosCreatePasswordState(TextFieldState textFieldState, boolean isPasswordVisible, PasswordValidationState passwordValidationState, boolean isNextStepButtonEnabled) {
        // A null password or validation state fails here, at construction, rather than later in
        // equals or hashCode.
        Intrinsics.checkNotNullParameter(textFieldState, "password");
        Intrinsics.checkNotNullParameter(passwordValidationState, "passwordValidationState");
        this.password = textFieldState;
        this.isPasswordVisible = isPasswordVisible;
        this.passwordValidationState = passwordValidationState;
        this.isNextStepButtonEnabled = isNextStepButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosCreatePasswordState)) {
            return false;
        }
        AllosCreatePasswordState allosCreatePasswordState = (AllosCreatePasswordState) obj;
        // Password equality delegates to TextFieldState.equals, so whether two snapshots match
        // depends on that class.
        if (!Intrinsics.areEqual(this.password, allosCreatePasswordState.password)) {
            return false;
        }
        if (this.isPasswordVisible != allosCreatePasswordState.isPasswordVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordValidationState, allosCreatePasswordState.passwordValidationState)) {
            return false;
        }
        return this.isNextStepButtonEnabled == allosCreatePasswordState.isNextStepButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same base-31 scheme as PasswordValidationState. It is seeded with the password
        // field's hash, and each boolean is mixed in as 0 or 1.
        int passwordHash = this.password.hashCode() * 31;
        int visibleValue = this.isPasswordVisible ? 1 : 0;
        return ((((passwordHash + visibleValue) * 31) + this.passwordValidationState.hashCode()) * 31) + (this.isNextStepButtonEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        TextFieldState passwordState = this.password;
        boolean passwordVisible = this.isPasswordVisible;
        PasswordValidationState passwordValidationState = this.passwordValidationState;
        boolean nextStepButtonEnabled = this.isNextStepButtonEnabled;
        StringBuilder sb = new StringBuilder("AllosCreatePasswordState(password=");
        sb.append(passwordState);
        sb.append(", isPasswordVisible=");
        sb.append(passwordVisible);
        sb.append(", passwordValidationState=");
        sb.append(passwordValidationState);
        sb.append(", isNextStepButtonEnabled=");
        sb.append(nextStepButtonEnabled);
        sb.append(')');
        return sb.toString();
    }
}
