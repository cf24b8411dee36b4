/*
 * Sign-up request body with name, birth date, email, CPF, cellphone, password and an optional
 * sendBy, each written by Gson under its @SerializedName key. Six fields are null-checked in the
 * constructor while sendBy is stored as given, and equals, hashCode and toString each handle that
 * null case.
 */
package br.com.garrora.signup.implementation.signup.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterModel {
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("cellphone")
    private String cellphone;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("sendBy")
    private String sendBy;

    public UserRegisterModel(String name, String birthDate, String email, String cpf, String cellphone, String password, String sendBy) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        // No check follows for sendBy, so it is the one field that may stay null after
        // construction.
        Intrinsics.checkNotNullParameter(password, "password");
        this.name = name;
        this.birthDate = birthDate;
        this.email = email;
        this.cpf = cpf;
        this.cellphone = cellphone;
        this.password = password;
        this.sendBy = sendBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegisterModel)) {
            return false;
        }
        UserRegisterModel userRegisterModel = (UserRegisterModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two models with null sendBy and
        // matching other fields compare equal.
        return Intrinsics.areEqual(this.name, userRegisterModel.name) && Intrinsics.areEqual(this.birthDate, userRegisterModel.birthDate) && Intrinsics.areEqual(this.email, userRegisterModel.email) && Intrinsics.areEqual(this.cpf, userRegisterModel.cpf) && Intrinsics.areEqual(this.cellphone, userRegisterModel.cellphone) && Intrinsics.areEqual(this.password, userRegisterModel.password) && Intrinsics.areEqual(this.sendBy, userRegisterModel.sendBy);
    }

    @Override
    public final int hashCode() {
        // Folds the six required fields in constructor order with multiplier 31, then multiplies
        // by 31 once more so sendBy's hash can be added as the last term.
        int m = (((((this.name.hashCode() * 31 + this.birthDate.hashCode()) * 31 + this.email.hashCode()) * 31 + this.cpf.hashCode()) * 31 + this.cellphone.hashCode()) * 31 + this.password.hashCode()) * 31;
        // sendBy is optional and may be null
        String sendBy = this.sendBy;
        return m + (sendBy == null ? 0 : sendBy.hashCode());
    }

    @Override
    public final String toString() {
        // A null sendBy prints as "sendBy=null".
        return "UserRegisterModel(name=" + this.name + ", birthDate=" + this.birthDate + ", email=" + this.email + ", cpf=" + this.cpf + ", cellphone=" + this.cellphone + ", password=" + this.password + ", sendBy=" + this.sendBy + ')';
    }
}
