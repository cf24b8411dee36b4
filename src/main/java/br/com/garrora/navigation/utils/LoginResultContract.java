/*
 * Adapts the login or sign-up screen to the activity result API, passing an integer request code
 * in and reading one back. The navigation object is injected lazily from Koin, so it is resolved
 * on the first createIntent call rather than at construction. The result is the "requestCode"
 * extra of the returned intent, or null when the screen does not finish with RESULT_OK.
 */
package br.com.garrora.navigation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl;
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl;
import br.com.garrora.signup.shared.login.navigation.LoginNavigation;
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class LoginResultContract extends ActivityResultContract<Integer, Integer> implements KoinComponent {
    public final int contractKind;
    public final Lazy loginNavigationDelegate;

    public LoginResultContract(int contractKind) {
        // 1 is the sign-up flow, any other value the login flow
        switch (contractKind) {
            case 1:
                this.loginNavigationDelegate = KoinJavaComponent.inject(SignUpNavigation.class);
                break;
            default:
                this.loginNavigationDelegate = KoinJavaComponent.inject(LoginNavigation.class);
                break;
        }

        this.contractKind = contractKind;
    }

    /**
     * Kind 0 casts the injected object to LoginNavigationImpl and asks it for the login intent;
     * kind 1 casts it to SignUpNavigationImpl for the sign-up intent. The request code travels
     * with the intent as the "requestCode" extra.
     */
    public final Intent createIntent(Context context, int requestCode) {
        switch (this.contractKind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent loginActivity = ((LoginNavigationImpl) this.loginNavigationDelegate.getValue()).getLoginActivity(context);
                loginActivity.putExtra("requestCode", requestCode);
                return loginActivity;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent signUpActivity = ((SignUpNavigationImpl) this.loginNavigationDelegate.getValue()).getSignUpActivity(context);
                signUpActivity.putExtra("requestCode", requestCode);
                return signUpActivity;
        }
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Integer requestCode) {
        // Unboxes the launcher's input, so launching with null throws NullPointerException.
        return createIntent(context, requestCode.intValue());
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Integer parseResult(int resultCode, Intent intent) {
        switch (this.contractKind) {
            case 0:
                // For example, launch(7) followed by RESULT_OK and an intent carrying requestCode
                // 7 yields 7; a missing extra yields 0, and a cancelled or intent-less result
                // yields null.
                return resultCode == Activity.RESULT_OK && intent != null ? Integer.valueOf(intent.getIntExtra("requestCode", 0)) : null;
            default:
                return resultCode == Activity.RESULT_OK && intent != null ? Integer.valueOf(intent.getIntExtra("requestCode", 0)) : null;
        }
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // Both kinds use the global Koin context.
        switch (this.contractKind) {
            case 0:
                return GlobalContext.INSTANCE.get();
            default:
                return GlobalContext.INSTANCE.get();
        }
    }
}
