/*
 * Immutable request body naming an email and a sendBy value, written by Gson under those same keys
 * and compared and hashed on both.
 */
package br.com.garrora.signup.implementation.signup.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResendPinCodeModel {
    @SerializedName("email")
    private final String email;
    @SerializedName("sendBy")
    private final String sendBy;

    public ResendPinCodeModel(String email, String sendBy) {
        Intrinsics.checkNotNullParameter(email, "email");
        // sendBy is required here, unlike in UserRegisterModel, where it may be null.
        Intrinsics.checkNotNullParameter(sendBy, "sendBy");
        this.email = email;
        this.sendBy = sendBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendPinCodeModel)) {
            return false;
        }
        ResendPinCodeModel resendPinCodeModel = (ResendPinCodeModel) obj;
        return Intrinsics.areEqual(this.email, resendPinCodeModel.email) && Intrinsics.areEqual(this.sendBy, resendPinCodeModel.sendBy);
    }

    @Override
    public final int hashCode() {
        // Computes email * 31 + sendBy, wrapping on int overflow.
        return this.sendBy.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResendPinCodeModel(email=" + this.email + ", sendBy=" + this.sendBy + ')';
    }
}
