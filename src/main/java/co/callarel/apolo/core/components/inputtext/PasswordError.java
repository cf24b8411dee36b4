/*
 * Lists six password rule failures as constants, one per rule, with no attached data.
 */
package co.callarel.apolo.core.components.inputtext;

public enum PasswordError {
    MIN_LETTER(),
    MIN_UPPER(),
    MIN_NUMBER(),
    MIN_SYMBOL(),
    MIN_CHARACTER(),
    SPACE();
    
    PasswordError() {
    }
}
