package co.callarel.apolo.core.components.inputtext;

import java.util.ArrayList;
import java.util.List;

/**
 * Failure outcome holding a list of errors rather than a single message.
 */
public final class PasswordValidation$PasswordInvalid extends PasswordValidation {
    public final List errorList;
    
    public PasswordValidation$PasswordInvalid(ArrayList errorList) {
        this.errorList = errorList;
    }
}
