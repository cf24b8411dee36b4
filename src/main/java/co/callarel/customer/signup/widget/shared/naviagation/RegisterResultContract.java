/*
 * Activity result contract that opens the sign-up screen with an integer request code and returns
 * that code when registration succeeds. The code is passed both ways through the "requestCode"
 * extra, as in the login contract.
 */
package co.callarel.customer.signup.widget.shared.naviagation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl;
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation;

public final class RegisterResultContract extends ActivityResultContract {
    public final SignUpNavigation signUpNavigation;

    public RegisterResultContract(SignUpNavigation signUpNavigation) {
        this.signUpNavigation = signUpNavigation;
    }

    @Override
    public Intent createIntent(Context context, Object reqCode) {
        // The input must be a Number, or the cast throws ClassCastException.
        int requestCode = ((Number) reqCode).intValue();
        // The navigation is cast to its concrete implementation to reach getSignUpActivity, so any
        // other SignUpNavigation implementation throws ClassCastException here.
        Intent intent = ((SignUpNavigationImpl) this.signUpNavigation).getSignUpActivity(context);
        intent.putExtra("requestCode", requestCode);
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent resultIntent) {
        // A non-OK result code or a null intent gives null instead of a code.
        if (resultCode != Activity.RESULT_OK || resultIntent == null) {
            return null;
        }
        // Returns 0 when the extra was not set on the result intent.
        return Integer.valueOf(resultIntent.getIntExtra("requestCode", 0));
    }
}
