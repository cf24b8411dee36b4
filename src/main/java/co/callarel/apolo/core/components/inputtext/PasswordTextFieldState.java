/*
 * Adds a stored validator function to the base state; it is not called here. isValid holds only
 * when no error is set and the text is non-empty.
 */
package co.callarel.apolo.core.components.inputtext;

import kotlin.jvm.functions.Function1;

/**
 * Estado para campos de senha com validação.
 */
public final class PasswordTextFieldState extends BaseTextFieldState {
    public final Function1<String, String> validator;
    
    public PasswordTextFieldState(String initialText, Function1<String, String> validator) {
        super(initialText);
        this.validator = validator;
    }
    
    public final boolean isValid() {
        return errorState.getValue() == null && getText().length() > 0;
    }
}
