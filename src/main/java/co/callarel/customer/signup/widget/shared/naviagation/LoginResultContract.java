/*
 * Activity result contract that opens the login screen carrying an integer request code and
 * returns that code when login succeeds. createIntent and parseResult pass the code through the
 * "requestCode" extra.
 */
package co.callarel.customer.signup.widget.shared.naviagation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import br.com.garrora.signup.shared.login.navigation.LoginNavigation;

public final class LoginResultContract extends ActivityResultContract {
    public final LoginNavigation loginNavigation;

    public LoginResultContract(LoginNavigation loginNavigation) {
        this.loginNavigation = loginNavigation;
    }

    @Override
    public Intent createIntent(Context context, Object reqCode) {
        // The input must be a Number, or the cast throws ClassCastException.
        int requestCode = ((Number) reqCode).intValue();
        Intent intent = this.loginNavigation.getLoginActivity(context);
        intent.putExtra("requestCode", requestCode);
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent resultIntent) {
        // A non-OK result code or a missing intent gives null, so callers can tell a failed login
        // from a returned code.
        if (resultCode != Activity.RESULT_OK || resultIntent == null) {
            return null;
        }
        // Returns 0 if the returned intent lacks the extra.
        return Integer.valueOf(resultIntent.getIntExtra("requestCode", 0));
    }
}
