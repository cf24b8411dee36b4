/*
 * Request body with name, birth date, email, CPF and cellphone, the UserRegisterModel fields minus
 * password and sendBy. Gson writes each field under its @SerializedName key, and all five must be
 * non-null.
 */
package br.com.garrora.signup.implementation.signup.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserValidateModel {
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

    public UserValidateModel(String name, String birthDate, String email, String cpf, String cellphone) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        // All five checks run before any assignment, so a half-filled instance is never built.
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        this.name = name;
        this.birthDate = birthDate;
        this.email = email;
        this.cpf = cpf;
        this.cellphone = cellphone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserValidateModel)) {
            return false;
        }
        UserValidateModel userValidateModel = (UserValidateModel) obj;
        // Fields are compared in constructor order, and && stops at the first mismatch.
        return Intrinsics.areEqual(this.name, userValidateModel.name) && Intrinsics.areEqual(this.birthDate, userValidateModel.birthDate) && Intrinsics.areEqual(this.email, userValidateModel.email) && Intrinsics.areEqual(this.cpf, userValidateModel.cpf) && Intrinsics.areEqual(this.cellphone, userValidateModel.cellphone);
    }

    @Override
    public final int hashCode() {
        // Computes (((name * 31 + birthDate) * 31 + email) * 31 + cpf) * 31 + cellphone. With the
        // fields "a" to "e" (97 to 101), this gives 3105, 96354, 2987074, then 92599395.
        return this.cellphone.hashCode() + (((this.name.hashCode() * 31 + this.birthDate.hashCode()) * 31 + this.email.hashCode()) * 31 + this.cpf.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "UserValidateModel(name=" + this.name + ", birthDate=" + this.birthDate + ", email=" + this.email + ", cpf=" + this.cpf + ", cellphone=" + this.cellphone + ')';
    }
}
