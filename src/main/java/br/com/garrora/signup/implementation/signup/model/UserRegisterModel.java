package br.com.garrora.signup.implementation.signup.model;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * Registration body with seven Gson keys. Six are required, and sendBy is the one optional field.
 */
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

    /**
     * Every argument except sendBy passes a not-null check. sendBy may be null, which is why
     * hashCode gives it 0 instead of calling hashCode on it.
     */
    public UserRegisterModel(String name, String birthDate, String email, String cpf, String cellphone, String password, String sendBy) {
        Deadline$1.checkNotNullParameter(name, "name");
        Deadline$1.checkNotNullParameter(birthDate, "birthDate");
        Deadline$1.checkNotNullParameter(email, "email");
        Deadline$1.checkNotNullParameter(cpf, "cpf");
        Deadline$1.checkNotNullParameter(cellphone, "cellphone");
        Deadline$1.checkNotNullParameter(password, "password");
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
        return Deadline$1.areEqual(this.name, userRegisterModel.name) && Deadline$1.areEqual(this.birthDate, userRegisterModel.birthDate) && Deadline$1.areEqual(this.email, userRegisterModel.email) && Deadline$1.areEqual(this.cpf, userRegisterModel.cpf) && Deadline$1.areEqual(this.cellphone, userRegisterModel.cellphone) && Deadline$1.areEqual(this.password, userRegisterModel.password) && Deadline$1.areEqual(this.sendBy, userRegisterModel.sendBy);
    }

    @Override
    public final int hashCode() {
        // The six non-null fields are folded in constructor order: name, birthDate, email, cpf,
        // cellphone, then password. Reordering the fold changes every hash value.
        int m = Scale$$ExternalSyntheticOutline0.m(this.password, Scale$$ExternalSyntheticOutline0.m(this.cellphone, Scale$$ExternalSyntheticOutline0.m(this.cpf, Scale$$ExternalSyntheticOutline0.m(this.email, Scale$$ExternalSyntheticOutline0.m(this.birthDate, this.name.hashCode() * 31, 31), 31), 31), 31), 31);
        // sendBy is optional and may be null
        String sendBy = this.sendBy;
        return m + (sendBy == null ? 0 : sendBy.hashCode());
    }

    @Override
    public final String toString() {
        return "UserRegisterModel(name=" + this.name + ", birthDate=" + this.birthDate + ", email=" + this.email + ", cpf=" + this.cpf + ", cellphone=" + this.cellphone + ", password=" + this.password + ", sendBy=" + this.sendBy + ')';
    }
}
