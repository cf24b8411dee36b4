/*
 * Snapshot of the social login area: whether it is enabled and which options it lists, with value
 * equality over both fields. The list is raw-typed and is stored as given, without a copy.
 */
package br.com.garrora.signup.implementation.login.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SocialLoginUIState
{

    public final boolean isEnabled;
    public final List loginOptions;

    /**
     * loginOptions is not null-checked here, but hashCode calls loginOptions.hashCode(), so a null
     * list makes hashCode throw.
     */
    public SocialLoginUIState(List loginOptions, boolean isEnabled)
    {
        this.isEnabled = isEnabled;
        this.loginOptions = loginOptions;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        SocialLoginUIState socialloginuistate = obj instanceof SocialLoginUIState ? (SocialLoginUIState) obj : null;
        if(socialloginuistate == null)
            return false;

        boolean isEnabled = socialloginuistate.isEnabled;
        if(this.isEnabled != isEnabled)
            return false;
        if(!Intrinsics.areEqual(loginOptions, socialloginuistate.loginOptions))
            return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Maps the flag to 1 when enabled and 0 when disabled; for example, enabled with an empty
        // list gives 1*31 + 1 = 32, since an empty List hashes to 1.
        int enabledHash = 1;
        int enabledValue = this.isEnabled ? 1 : 0;
        if(enabledValue == 0)
            enabledHash = enabledValue;

        return (enabledHash * 31) + loginOptions.hashCode();
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("SocialLoginUIState(isEnabled=");

        sb.append(isEnabled);
        sb.append(", loginOptions=");

        sb.append(loginOptions);
        sb.append(')');

        return sb.toString();
    }
}
