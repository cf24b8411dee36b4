/*
 * Request body for a PIN check during password recovery. Gson writes a CPF, a PIN and an action
 * key whose value the constructor fixes.
 */
package br.com.garrora.signup.implementation.signup.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryRequestPinCodeModel {
    @SerializedName("action")
    private String action;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("pin")
    private String pin;

    public RecoveryRequestPinCodeModel(String cpf, String pin) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(pin, "pin");
        // Callers cannot choose the action, so every instance carries "reset-password", and
        // equality in practice turns on cpf and pin alone.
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
        return Intrinsics.areEqual(this.cpf, recoveryRequestPinCodeModel.cpf) && Intrinsics.areEqual(this.pin, recoveryRequestPinCodeModel.pin) && Intrinsics.areEqual(this.action, recoveryRequestPinCodeModel.action);
    }

    @Override
    public final int hashCode() {
        // Combines as (cpf * 31 + pin) * 31 + action, the same order equals compares in.
        return this.action.hashCode() + (this.cpf.hashCode() * 31 + this.pin.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "RecoveryRequestPinCodeModel(cpf=" + this.cpf + ", pin=" + this.pin + ", action=" + this.action + ')';
    }
}
