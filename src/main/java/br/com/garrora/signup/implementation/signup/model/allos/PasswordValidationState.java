/*
 * Records, as five immutable flags, which password rules a password met: minimum length, a digit,
 * a symbol, an uppercase letter and no whitespace. isValidPassword combines the flags. equals,
 * hashCode and toString give value semantics over exactly those five flags, in declaration order.
 */
package br.com.garrora.signup.implementation.signup.model.allos;

public final class PasswordValidationState {
    public final boolean hasMinLength;
    public final boolean hasNumber;
    public final boolean hasSymbol;
    public final boolean hasUppercaseLetter;
    public final boolean hasNoWhitespace;

    public PasswordValidationState(boolean hasMinLength, boolean hasNumber, boolean hasSymbol, boolean hasUppercaseLetter, boolean hasNoWhitespace) {
        this.hasMinLength = hasMinLength;
        this.hasNumber = hasNumber;
        this.hasSymbol = hasSymbol;
        this.hasUppercaseLetter = hasUppercaseLetter;
        this.hasNoWhitespace = hasNoWhitespace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidationState)) {
            return false;
        }
        PasswordValidationState passwordValidationState = (PasswordValidationState) obj;
        // Flags are compared one by one, and the method returns false at the first difference.
        if (this.hasMinLength != passwordValidationState.hasMinLength) {
            return false;
        }
        if (this.hasNumber != passwordValidationState.hasNumber) {
            return false;
        }
        if (this.hasSymbol != passwordValidationState.hasSymbol) {
            return false;
        }
        if (this.hasUppercaseLetter != passwordValidationState.hasUppercaseLetter) {
            return false;
        }
        return this.hasNoWhitespace == passwordValidationState.hasNoWhitespace;
    }

    @Override
    public final int hashCode() {
        // Folds the flags, as 0 or 1, into a base-31 polynomial in field order, so equal states
        // hash equally as equals requires. All false gives 0; all true gives
        // ((((31+1)*31+1)*31+1)*31)+1 = 954305.
        int minLengthHash = (this.hasMinLength ? 1 : 0) * 31;
        int numberValue = this.hasNumber ? 1 : 0;
        int symbolValue = this.hasSymbol ? 1 : 0;
        int numberHash = (minLengthHash + numberValue) * 31;
        int uppercaseValue = this.hasUppercaseLetter ? 1 : 0;
        return ((((numberHash + symbolValue) * 31) + uppercaseValue) * 31) + (this.hasNoWhitespace ? 1 : 0);
    }

    /**
     * True only when all five flags are true, so a single false flag, such as a missing symbol,
     * makes the password invalid. Evaluation stops at the first false flag.
     */
    public final boolean isValidPassword() {
        return this.hasNumber && this.hasMinLength && this.hasUppercaseLetter && this.hasNoWhitespace && this.hasSymbol;
    }

    @Override
    public final String toString() {
        boolean minLength = this.hasMinLength;
        boolean number = this.hasNumber;
        boolean symbol = this.hasSymbol;
        boolean uppercaseLetter = this.hasUppercaseLetter;
        boolean noWhitespace = this.hasNoWhitespace;
        // Produces text such as PasswordValidationState(hasMinLength=true, hasNumber=false, ...),
        // with the flags in field order.
        StringBuilder sb = new StringBuilder("PasswordValidationState(hasMinLength=");
        sb.append(minLength);
        sb.append(", hasNumber=");
        sb.append(number);
        sb.append(", hasSymbol=");
        sb.append(symbol);
        sb.append(", hasUppercaseLetter=");
        sb.append(uppercaseLetter);
        sb.append(", hasNoWhitespace=");
        sb.append(noWhitespace);
        sb.append(')');
        return sb.toString();
    }
}
