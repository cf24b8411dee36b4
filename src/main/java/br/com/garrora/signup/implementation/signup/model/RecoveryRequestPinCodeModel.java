package br.com.garrora.signup.implementation.signup.model;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * Gson sends action, cpf and pin. Editing the fixed action string changes the request body for
 * every instance.
 */
public final class RecoveryRequestPinCodeModel {
    @SerializedName("action")
    private String action;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("pin")
    private String pin;

    public RecoveryRequestPinCodeModel(String cpf, String pin) {
        Deadline$1.checkNotNullParameter(cpf, "cpf");
        Deadline$1.checkNotNullParameter(pin, "pin");
        // action is not a parameter. Every instance carries the same value, so it never tells two
        // instances apart in equals or hashCode.
        this.action = "reset-password";
        this.cpf = cpf;
        this.pin = pin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryRequestPinCodeModel)) {
            return false;
        }
        RecoveryRequestPinCodeModel recoveryRequestPinCodeModel = (RecoveryRequestPinCodeModel) obj;
        return Deadline$1.areEqual(this.cpf, recoveryRequestPinCodeModel.cpf) && Deadline$1.areEqual(this.pin, recoveryRequestPinCodeModel.pin) && Deadline$1.areEqual(this.action, recoveryRequestPinCodeModel.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.pin, this.cpf.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RecoveryRequestPinCodeModel(cpf=" + this.cpf + ", pin=" + this.pin + ", action=" + this.action + ')';
    }
}
