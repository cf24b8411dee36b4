/*
 * Models how the user is logging in as a closed set of subclasses: two stateless modes exposed as
 * shared static instances, and a Social mode that carries the UserInfo of the social account. Only
 * Social defines value equality, so Email and NotSet are matched by identity.
 */
package br.com.garrora.signup.implementation.login.ui;

import br.com.garrora.signup.shared.social.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the login modes. NotSet, Email and Social extend it.
 */
public abstract class LoginMode
{
    public static final class Email extends LoginMode
    {
        public static final Email INSTANCE = new Email();
    }


    public static final class NotSet extends LoginMode
    {
        public static final NotSet ALTERNATE_INSTANCE = new NotSet();
        public static final NotSet INSTANCE = new NotSet();
    }

    public static final class Social extends LoginMode
    {
        public final UserInfo info;

        public Social(UserInfo info)
        {
            // Throws if info is null, which keeps hashCode and toString free of null checks.
            Intrinsics.checkNotNullParameter(info, "info");

            this.info = info;
        }

        public boolean equals(Object obj)
        {
            if(this == obj)
                return true;

            Social that = obj instanceof Social ? (Social) obj : null;
            if(that == null)
                return false;

            if(!Intrinsics.areEqual(info, that.info))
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
}
