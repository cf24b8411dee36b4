package br.com.garrora.signup.implementation.signup.model;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * The registration fields minus password and sendBy. All five are required and checked non-null,
 * so hashCode has no null branch.
 */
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

    /**
     * All five arguments are strings, so a misordered call compiles and sends values under the
     * wrong Gson keys.
     */
    public UserValidateModel(String name, String birthDate, String email, String cpf, String cellphone) {
        Deadline$1.checkNotNullParameter(name, "name");
        Deadline$1.checkNotNullParameter(birthDate, "birthDate");
        Deadline$1.checkNotNullParameter(email, "email");
        Deadline$1.checkNotNullParameter(cpf, "cpf");
        Deadline$1.checkNotNullParameter(cellphone, "cellphone");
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
        return Deadline$1.areEqual(this.name, userValidateModel.name) && Deadline$1.areEqual(this.birthDate, userValidateModel.birthDate) && Deadline$1.areEqual(this.email, userValidateModel.email) && Deadline$1.areEqual(this.cpf, userValidateModel.cpf) && Deadline$1.areEqual(this.cellphone, userValidateModel.cellphone);
    }

    @Override
    public final int hashCode() {
        // cellphone is added last, outside the nested fold of name, birthDate, email and cpf. Keep
        // this order if fields change so the hash covers every field equals compares.
        return this.cellphone.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.cpf, Scale$$ExternalSyntheticOutline0.m(this.email, Scale$$ExternalSyntheticOutline0.m(this.birthDate, this.name.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "UserValidateModel(name=" + this.name + ", birthDate=" + this.birthDate + ", email=" + this.email + ", cpf=" + this.cpf + ", cellphone=" + this.cellphone + ')';
    }
}
