/*
 * Holds a user's profile as an immutable value of fourteen strings plus a nested CustomDomain. The
 * constructor takes thirteen of them and sets password and externalId to null, so every instance
 * built through it has both null. equals, hashCode and toString walk all fifteen fields in one
 * shared order and treat null as an ordinary value, so two instances match only when every field
 * matches.
 */
package br.com.garrora.signup.implementation.login.domain;

import kotlin.jvm.internal.Intrinsics;

public final class UserDomain {
    public final String birthday;
    public final String cellphone;
    public final String cpf;
    public final String cpfHash;
    public final CustomDomain custom;
    public final String customerId;
    public final String email;
    public final String externalId;
    public final String firebaseToken;
    public final String firstName;
    public final String fullname;
    public final String gender;
    public final String lastName;
    public final String name;
    public final String password;


    /**
     * All string parameters share one type, so swapping two positional arguments, such as cpf
     * (sixth) and gender (seventh), compiles silently and yields a different user. The parameter
     * order also differs from the field declarations, which are alphabetical.
     */
    public UserDomain(String name, String fullname, String firstName, String lastName, String email, String cpf, String gender, String birthday, String cellphone, String firebaseToken, String customerId, CustomDomain custom, String cpfHash) {
        this.name = name;
        this.fullname = fullname;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        // password has no constructor parameter and is set to null here, so its equals check
        // always passes and its hash term is 0 for instances from this constructor.
        this.password = null;
        this.cpf = cpf;
        this.gender = gender;
        this.birthday = birthday;
        this.cellphone = cellphone;
        this.firebaseToken = firebaseToken;
        this.customerId = customerId;
        // externalId is likewise set to null, with no parameter to set it.
        this.externalId = null;
        this.custom = custom;
        this.cpfHash = cpfHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDomain)) {
            return false;
        }
        UserDomain domain = (UserDomain) obj;
        // Each check uses Intrinsics.areEqual, which treats two nulls as equal, and the method
        // returns false at the first differing field without examining later ones.
        if (!Intrinsics.areEqual(this.name, domain.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullname, domain.fullname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, domain.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, domain.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, domain.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, domain.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, domain.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, domain.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, domain.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellphone, domain.cellphone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseToken, domain.firebaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, domain.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, domain.externalId)) {
            return false;
        }
        // Goes to CustomDomain.equals, which compares only gaHash, and a null custom equals only
        // another null custom.
        if (!Intrinsics.areEqual(this.custom, domain.custom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpfHash, domain.cpfHash)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String name = this.name;
        // Each step computes h = (h + fieldHash) * 31, with null giving 0, in the same field order
        // as equals, and int arithmetic wraps on overflow.
        int hash1 = (name == null ? 0 : name.hashCode()) * 31;
        String fullname = this.fullname;
        int hash2 = (hash1 + (fullname == null ? 0 : fullname.hashCode())) * 31;
        String firstName = this.firstName;
        int hash3 = (hash2 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hash4 = (hash3 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        int hash5 = (hash4 + (email == null ? 0 : email.hashCode())) * 31;
        String password = this.password;
        int hash6 = (hash5 + (password == null ? 0 : password.hashCode())) * 31;
        String cpf = this.cpf;
        int hash7 = (hash6 + (cpf == null ? 0 : cpf.hashCode())) * 31;
        String gender = this.gender;
        int hash8 = (hash7 + (gender == null ? 0 : gender.hashCode())) * 31;
        String birthday = this.birthday;
        int hash9 = (hash8 + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String cellphone = this.cellphone;
        int hash10 = (hash9 + (cellphone == null ? 0 : cellphone.hashCode())) * 31;
        String firebaseToken = this.firebaseToken;
        int hash11 = (hash10 + (firebaseToken == null ? 0 : firebaseToken.hashCode())) * 31;
        String customerId = this.customerId;
        int hash12 = (hash11 + (customerId == null ? 0 : customerId.hashCode())) * 31;
        String externalId = this.externalId;
        int hash13 = (hash12 + (externalId == null ? 0 : externalId.hashCode())) * 31;
        CustomDomain custom = this.custom;
        // custom contributes CustomDomain.hashCode, which is gaHash's hash or 0.
        int hash14 = (hash13 + (custom == null ? 0 : custom.hashCode())) * 31;
        String cpfHash = this.cpfHash;
        // The last field is added without a final multiply. If every field is null except cpfHash
        // = "a", the result is 97; if only custom is set with hash 5, it is 155.
        return hash14 + (cpfHash != null ? cpfHash.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Null fields print as the text null, and custom appears through CustomDomain.toString,
        // for example custom=CustomDomain(gaHash=x).
        StringBuilder stringBuilder = new StringBuilder("UserDomain(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", fullname=");
        stringBuilder.append(this.fullname);
        stringBuilder.append(", firstName=");
        stringBuilder.append(this.firstName);
        stringBuilder.append(", lastName=");
        stringBuilder.append(this.lastName);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", cpf=");
        stringBuilder.append(this.cpf);
        stringBuilder.append(", gender=");
        stringBuilder.append(this.gender);
        stringBuilder.append(", birthday=");
        stringBuilder.append(this.birthday);
        stringBuilder.append(", cellphone=");
        stringBuilder.append(this.cellphone);
        stringBuilder.append(", firebaseToken=");
        stringBuilder.append(this.firebaseToken);
        stringBuilder.append(", customerId=");
        stringBuilder.append(this.customerId);
        stringBuilder.append(", externalId=");
        stringBuilder.append(this.externalId);
        stringBuilder.append(", custom=");
        stringBuilder.append(this.custom);
        stringBuilder.append(", cpfHash=");
        stringBuilder.append(this.cpfHash);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
