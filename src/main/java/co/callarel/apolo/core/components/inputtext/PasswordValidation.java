/*
 * Models password check failures as two subclasses: one carries a list of errors, the other a
 * single message for the confirm-password check. The base class adds no members of its own.
 */
package co.callarel.apolo.core.components.inputtext;

import java.util.List;

public abstract class PasswordValidation {

    public static final class PasswordInvalid extends PasswordValidation {
        public final List errorList;
    
        public PasswordInvalid(List errorList) {
            this.errorList = errorList;
        }
    }

    public static final class ConfirmPasswordInvalid extends PasswordValidation {
        public final String errorMessage;
    
        public ConfirmPasswordInvalid(String errorMessage) {
            super();
            this.errorMessage = errorMessage;
        }
    }
}
