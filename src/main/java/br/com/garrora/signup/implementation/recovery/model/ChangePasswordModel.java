package br.com.garrora.signup.implementation.recovery.model;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * Request body for setting a new password. Gson writes the fields under the keys cpf, pin and
 * password. Changing an annotation changes what is sent, but renaming only the Java field does
 * not.
 */
public final class ChangePasswordModel {
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("pin")
    private String pin;
    @SerializedName("password")
    private String password;

    /**
     * Each argument goes through a not-null check before any field is assigned, so equals and
     * hashCode never meet a null here.
     */
    public ChangePasswordModel(String cpf, String pin, String password) {
        Deadline$1.checkNotNullParameter(cpf, "cpf");
        Deadline$1.checkNotNullParameter(pin, "pin");
        Deadline$1.checkNotNullParameter(password, "password");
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
        return Deadline$1.areEqual(this.cpf, changePasswordModel.cpf) && Deadline$1.areEqual(this.pin, changePasswordModel.pin) && Deadline$1.areEqual(this.password, changePasswordModel.password);
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.pin, this.cpf.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ChangePasswordModel(cpf=" + this.cpf + ", pin=" + this.pin + ", password=" + this.password + ')';
    }
}
