package co.callarel.apolo.core.components.inputtext;

/**
 * Base type for validation outcomes; subclasses carry the failure details.
 */
public abstract class PasswordValidation {
}
