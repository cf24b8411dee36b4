/*
 * Mutable, parcelable holder for sign-up form values: six nullable strings and the chosen CodeType
 * channel. writeToParcel writes the fields in declaration order, sending sendBy as a 0/1 presence
 * flag followed by its enum name, and CREATOR reads them back in that same order. equals and
 * hashCode both cover all seven fields. Because the fields stay public and mutable, changing one
 * after the object is placed in a hash-based collection changes its hash.
 */
package br.com.garrora.signup.shared.signup.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SignUpUser implements Parcelable {
    public static final Parcelable.Creator<SignUpUser> CREATOR = new Parcelable.Creator<SignUpUser>() {
        @Override
        public SignUpUser createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six strings are read first, then the
            // flag, then the name only when the flag is not 0; CodeType.valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            return new SignUpUser(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() == 0 ? null : CodeType.valueOf(in.readString()));
        }

        @Override
        public SignUpUser[] newArray(int size) {
            return new SignUpUser[size];
        }
    };

    public String name;
    public String email;
    public String cpf;
    public String birth;
    public String cellphone;
    public String password;
    public CodeType sendBy;

    public SignUpUser(String name, String email, String cpf, String birth, String cellphone, String password,
            CodeType sendBy) {
        this.name = name;
        this.email = email;
        this.cpf = cpf;
        this.birth = birth;
        this.cellphone = cellphone;
        this.password = password;
        this.sendBy = sendBy;
    }

    // Every field empty and no channel, as Kotlin's SignUpUser() with all defaults
    public SignUpUser() {
        // Mask 0x7F sets all seven bits, so the null email, password and sendBy passed here are
        // all replaced by defaults.
        this(null, null, null, 0x7F);
    }

    // Each set bit of defaultsMask replaces the matching field with its default value
    public SignUpUser(String email, String password, CodeType sendBy, int defaultsMask) {
        // With mask 0x5D (bits 1, 4, 8, 0x10 and 0x40), name, cpf, birth and cellphone become "",
        // sendBy becomes null, and email and password keep the passed values; a clear bit for
        // name, cpf, birth or cellphone leaves that field null, since no argument exists for it.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : email,
                (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 0x10) != 0 ? "" : null, (defaultsMask & 0x20) != 0 ? "" : password,
                (defaultsMask & 0x40) != 0 ? null : sendBy);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignUpUser)) {
            return false;
        }
        SignUpUser user = (SignUpUser) other;
        if (!Objects.equals(name, user.name)) {
            return false;
        }
        if (!Objects.equals(email, user.email)) {
            return false;
        }
        if (!Objects.equals(cpf, user.cpf)) {
            return false;
        }
        if (!Objects.equals(birth, user.birth)) {
            return false;
        }
        if (!Objects.equals(cellphone, user.cellphone)) {
            return false;
        }
        if (!Objects.equals(password, user.password)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough, and two null channels
        // count as equal.
        return sendBy == user.sendBy;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with a multiplier of 31, with null fields adding 0; for example,
        // an instance with every field null hashes to 0.
        int result = Objects.hashCode(name) * 31;
        result = (result + Objects.hashCode(email)) * 31;
        result = (result + Objects.hashCode(cpf)) * 31;
        result = (result + Objects.hashCode(birth)) * 31;
        result = (result + Objects.hashCode(cellphone)) * 31;
        result = (result + Objects.hashCode(password)) * 31;
        return result + (sendBy == null ? 0 : sendBy.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null", so an empty string and a missing
        // value look different here.
        return "SignUpUser(name=" + name + ", email=" + email + ", cpf=" + cpf + ", birth=" + birth + ", cellphone="
                + cellphone + ", password=" + password + ", sendBy=" + sendBy + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(email);
        out.writeString(cpf);
        out.writeString(birth);
        out.writeString(cellphone);
        out.writeString(password);
        // The flag lets a null channel come back as null, since CREATOR reads the name only when
        // the flag is 1.
        if (sendBy == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(sendBy.name());
        }
    }
}
