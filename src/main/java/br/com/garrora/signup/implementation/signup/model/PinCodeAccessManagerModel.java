/*
 * Request body pairing an email with a PIN, serialized by Gson under the keys "email" and "pin",
 * with equality and hashing over both fields.
 */
package br.com.garrora.signup.implementation.signup.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeAccessManagerModel {
    @SerializedName("email")
    private String email;
    @SerializedName("pin")
    private String pin;

    /**
     * Arguments come PIN first, then email, the reverse of the field order. Swapping them still
     * compiles, because both are strings, and silently builds a wrong body.
     */
    public PinCodeAccessManagerModel(String pin, String email) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(email, "email");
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
        return Intrinsics.areEqual(this.pin, pinCodeAccessManagerModel.pin) && Intrinsics.areEqual(this.email, pinCodeAccessManagerModel.email);
    }

    @Override
    public final int hashCode() {
        // Computes pin * 31 + email, wrapping on int overflow.
        return this.email.hashCode() + (this.pin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PinCodeAccessManagerModel(pin=" + this.pin + ", email=" + this.email + ')';
    }
}
