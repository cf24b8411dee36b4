package br.com.garrora.signup.shared.login.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface LoginNavigation {
    Intent getLoginActivity(Context context);

    // Opens the login screen; its result comes back to the activity under requestCode.
    default void openLoginActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(getLoginActivity(activity), requestCode);
    }

    default void openLoginActivityForResult(Activity activity) {
        openLoginActivityForResult(activity, 0);
    }
}
