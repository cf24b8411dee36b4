/*
 * Request body carrying a CPF, a PIN and a new password. Gson writes each field under the name in
 * its @SerializedName, and equals, hashCode and toString compare or print all three.
 */
package br.com.garrora.signup.implementation.recovery.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordModel {
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("pin")
    private String pin;
    @SerializedName("password")
    private String password;

    public ChangePasswordModel(String cpf, String pin, String password) {
        // Each check throws before any field is set, so a built instance never holds a null field,
        // which hashCode relies on.
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(password, "password");
        this.cpf = cpf;
        this.pin = pin;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordModel)) {
            return false;
        }
        ChangePasswordModel changePasswordModel = (ChangePasswordModel) obj;
        return Intrinsics.areEqual(this.cpf, changePasswordModel.cpf) && Intrinsics.areEqual(this.pin, changePasswordModel.pin) && Intrinsics.areEqual(this.password, changePasswordModel.password);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: (cpf * 31 + pin) * 31 +
        // password, wrapping on int overflow.
        return this.password.hashCode() + (this.cpf.hashCode() * 31 + this.pin.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ChangePasswordModel(cpf=" + this.cpf + ", pin=" + this.pin + ", password=" + this.password + ')';
    }
}
