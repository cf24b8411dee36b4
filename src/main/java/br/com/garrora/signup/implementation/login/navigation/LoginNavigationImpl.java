/*
 * Builds the Intent that opens LoginActivity, as the implementation of the shared LoginNavigation
 * contract.
 */
package br.com.garrora.signup.implementation.login.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.signup.implementation.login.ui.LoginActivity;
import br.com.garrora.signup.shared.login.navigation.LoginNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginNavigationImpl implements LoginNavigation
{
    public LoginNavigationImpl()
    {

    }

    @Override // br.com.garrora.signup.shared.login.navigation.LoginNavigation
    public final Intent getLoginActivity(Context context)
    {
        // Throws if context is null before any Intent is built; the returned Intent names
        // LoginActivity explicitly by class.
        Intrinsics.checkNotNullParameter(context, "context");

        new LoginActivity();
        return new Intent(context, (Class<?>) LoginActivity.class);
    }
}
