package br.com.garrora.signup.implementation.login.ui;

import br.com.garrora.signup.shared.social.model.UserInfo;

import io.grpc.Deadline$1;

/**
 * Equality and hash depend only on info. Two instances built from equal info are interchangeable.
 */
public final class LoginMode$Social extends LoginMode
{
    public final UserInfo info;

    public LoginMode$Social(UserInfo info)
    {
        Deadline$1.checkNotNullParameter(info, "info");

        this.info = info;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        LoginMode$Social loginmode$social = obj instanceof LoginMode$Social ? (LoginMode$Social) obj : null;
        if(loginmode$social == null)
            return false;

        if(!Deadline$1.areEqual(info, loginmode$social.info))
            return false;

        return true;
    }

    public int hashCode()
    {
        return info.hashCode();
    }

    public String toString()
    {
        return "Social(info=" + info + ')';
    }
}
