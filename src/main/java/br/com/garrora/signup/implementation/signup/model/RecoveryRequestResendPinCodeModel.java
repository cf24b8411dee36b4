/*
 * Immutable request body asking to resend a recovery PIN, holding a CPF and a channel under the
 * Gson keys "cpf" and "channel".
 */
package br.com.garrora.signup.implementation.signup.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryRequestResendPinCodeModel {
    @SerializedName("channel")
    private final String channel;
    @SerializedName("cpf")
    private final String cpf;

    /**
     * Takes cpf before channel; both are checked for null before either final field is assigned.
     */
    public RecoveryRequestResendPinCodeModel(String cpf, String channel) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.cpf = cpf;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryRequestResendPinCodeModel)) {
            return false;
        }
        RecoveryRequestResendPinCodeModel recoveryRequestResendPinCodeModel = (RecoveryRequestResendPinCodeModel) obj;
        return Intrinsics.areEqual(this.cpf, recoveryRequestResendPinCodeModel.cpf) && Intrinsics.areEqual(this.channel, recoveryRequestResendPinCodeModel.channel);
    }

    @Override
    public final int hashCode() {
        // Equals cpf * 31 + channel, so swapping the two strings usually changes the hash, while
        // equal pairs always hash alike.
        return this.channel.hashCode() + (this.cpf.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecoveryRequestResendPinCodeModel(cpf=" + this.cpf + ", channel=" + this.channel + ')';
    }
}
