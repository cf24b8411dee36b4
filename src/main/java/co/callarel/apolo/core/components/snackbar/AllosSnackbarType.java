/*
 * Enumerates six snackbar kinds as plain constants with no fields.
 */
package co.callarel.apolo.core.components.snackbar;

public enum AllosSnackbarType {
    SUCCESS,
    INFO,
    ERROR,
    NEUTRAL,
    OUTLINE,
    ALERT
}
