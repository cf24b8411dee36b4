package co.callarel.apolo.core.components.inputtext;

/**
 * Failure outcome for the confirmation field, carrying a single message.
 */
public final class PasswordValidation$ConfirmPasswordInvalid extends PasswordValidation {
    public final String errorMessage;
    
    public PasswordValidation$ConfirmPasswordInvalid(String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }
}
