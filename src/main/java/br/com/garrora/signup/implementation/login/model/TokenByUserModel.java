/*
 * Holds a password, a username and an optional terms-agreement flag as a value object. Gson maps
 * its fields to the JSON keys named in the annotations. The constructor sets all three fields, and
 * equals, hashCode and toString all read those same fields, so two instances with matching values
 * compare equal and hash alike.
 */
package br.com.garrora.signup.implementation.login.model;


import kotlin.jvm.internal.Intrinsics;

public final class TokenByUserModel
{

    @com.google.gson.annotations.SerializedName("password")
    private String password;

    @com.google.gson.annotations.SerializedName("username")
    private String username;

    @com.google.gson.annotations.SerializedName("termsAgreement")
    private Boolean termsAgreement;

    public TokenByUserModel(String password, String username, Boolean termsAgreement)
    {
        // Throws if password or username is null, which lets hashCode call their hashCode methods
        // without null checks; termsAgreement is not checked and may be null.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(username, "username");

        this.password = password;
        this.username = username;
        this.termsAgreement = termsAgreement;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        TokenByUserModel tokenbyusermodel = obj instanceof TokenByUserModel ? (TokenByUserModel) obj : null;
        if(tokenbyusermodel == null)
            return false;

        if(!Intrinsics.areEqual(password, tokenbyusermodel.password))
            return false;

        if(!Intrinsics.areEqual(username, tokenbyusermodel.username))
            return false;

        if(!Intrinsics.areEqual(termsAgreement, tokenbyusermodel.termsAgreement))
            return false;

        return true;
    }

    public int hashCode()
    {
        // The result is (password hash * 31 + username hash) * 31 + flag hash, where a null flag
        // adds 0.
        int hashCode = password.hashCode() * 31;

        // Folds the username hash into the running hash
        hashCode = (hashCode + username.hashCode()) * 31;
        hashCode = hashCode + (termsAgreement == null ? 0 : termsAgreement.hashCode());

        return hashCode;
    }

    public String toString()
    {
        return "TokenByUserModel(password=" + password + ", username=" + username + ", termsAgreement=" + termsAgreement + ')';
    }
}
