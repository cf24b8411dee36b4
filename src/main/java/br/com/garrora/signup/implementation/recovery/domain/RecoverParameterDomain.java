/*
 * Mutable holder for the inputs of an account recovery: email, document number, selected recovery
 * channel, PIN and password. All five fields are public, non-final and may be null. equals,
 * hashCode and toString each read all five fields in the same order, so two holders with equal
 * values compare equal and hash alike until either one is changed.
 */
package br.com.garrora.signup.implementation.recovery.domain;


import kotlin.jvm.internal.Intrinsics;

public final class RecoverParameterDomain
{
    /**
     * Every field starts as null and is set directly by callers, because the class has only Java's
     * implicit no-argument constructor.
     */
    public String email;
    public String documentNumber;
    public String selectedRecoveryChannel;
    public String pin;
    public String password;

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        // A null argument, or one of another type, becomes null here, so equals returns false;
        // Intrinsics.areEqual below treats two null fields as equal.
        RecoverParameterDomain recoverparameterdomain = obj instanceof RecoverParameterDomain ? (RecoverParameterDomain) obj : null;
        if(recoverparameterdomain == null)
            return false;

        if(!Intrinsics.areEqual(email, recoverparameterdomain.email))
            return false;

        if(!Intrinsics.areEqual(documentNumber, recoverparameterdomain.documentNumber))
            return false;

        if(!Intrinsics.areEqual(selectedRecoveryChannel, recoverparameterdomain.selectedRecoveryChannel))
            return false;

        if(!Intrinsics.areEqual(pin, recoverparameterdomain.pin))
            return false;
        if(!Intrinsics.areEqual(password, recoverparameterdomain.password))
            return false;

        return true;
    }

    public int hashCode()
    {
        // A null field contributes 0 to the hash. password is
        // added last without a further multiply by 31.
        int hashCode = (email == null ? 0 : email.hashCode()) * 31;

        // Each step folds the field's hash into the running hash
        hashCode = (hashCode + (documentNumber == null ? 0 : documentNumber.hashCode())) * 31;

        hashCode = (hashCode + (selectedRecoveryChannel == null ? 0 : selectedRecoveryChannel.hashCode())) * 31;

        hashCode = (hashCode + (pin == null ? 0 : pin.hashCode())) * 31;

        // With every field null the result is 0; with only pin set to a string whose hash is 5,
        // the result is 5*31 = 155.
        hashCode = (password == null ? 0 : password.hashCode()) + hashCode;

        return hashCode;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("RecoverParameterDomain(email=");
        sb.append(email);
        sb.append(", documentNumber=");
        sb.append(documentNumber);
        sb.append(", selectedRecoveryChannel=");
        sb.append(selectedRecoveryChannel);
        sb.append(", pin=");
        sb.append(pin);
        sb.append(", password=");
        sb.append(password);
        sb.append(')');
        return sb.toString();
    }
}
