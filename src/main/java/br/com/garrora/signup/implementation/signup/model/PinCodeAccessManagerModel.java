package br.com.garrora.signup.implementation.signup.model;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * Pairs a PIN with an email. Gson writes them under the keys email and pin.
 */
public final class PinCodeAccessManagerModel {
    @SerializedName("email")
    private String email;
    @SerializedName("pin")
    private String pin;

    /**
     * Arguments come pin first, then email, the reverse of the field order. Both are strings, so a
     * swapped call still compiles but sends each value under the other key.
     */
    public PinCodeAccessManagerModel(String pin, String email) {
        Deadline$1.checkNotNullParameter(pin, "pin");
        Deadline$1.checkNotNullParameter(email, "email");
        this.pin = pin;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeAccessManagerModel)) {
            return false;
        }
        PinCodeAccessManagerModel pinCodeAccessManagerModel = (PinCodeAccessManagerModel) obj;
        return Deadline$1.areEqual(this.pin, pinCodeAccessManagerModel.pin) && Deadline$1.areEqual(this.email, pinCodeAccessManagerModel.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode() + (this.pin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PinCodeAccessManagerModel(pin=" + this.pin + ", email=" + this.email + ')';
    }
}
