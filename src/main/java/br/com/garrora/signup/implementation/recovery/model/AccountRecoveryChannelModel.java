/*
 * Immutable pair of a recovery channel type code and its value, with value-based equality and a
 * readable string form. Type 0 is rejected, and positive codes map one-based onto
 * AccountRecoveryChannelType constants.
 */
package br.com.garrora.signup.implementation.recovery.model;



import java.util.Objects;

public final class AccountRecoveryChannelModel {
    public final int type;
    public final String value;

    public AccountRecoveryChannelModel(int type, String value) {
        // Turning type 0 into null makes requireNonNull throw a NullPointerException labelled
        // "type", so zero serves as the absent marker.
        Objects.requireNonNull(type == 0 ? null : Integer.valueOf(type), "type");
        Objects.requireNonNull(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRecoveryChannelModel)) {
            return false;
        }
        AccountRecoveryChannelModel accountRecoveryChannelModel = (AccountRecoveryChannelModel) obj;
        return this.type == accountRecoveryChannelModel.type && Objects.equals(this.value, accountRecoveryChannelModel.value);
    }

    @Override
    public final int hashCode() {
        // Adds value's hash to (type - 1) * 31, so type 1 contributes nothing and each higher code
        // adds another 31.
        return this.value.hashCode() + ((this.type - 1) * 31);
    }

    @Override
    public final String toString() {
        // Code n prints the constant at index n - 1, so type 1 shows the first
        // AccountRecoveryChannelType constant.
        return "AccountRecoveryChannelModel(type=" + String.valueOf(this.type == 0 ? null : AccountRecoveryChannelType.values()[this.type - 1]) + ", value=" + this.value + ')';
    }
}
