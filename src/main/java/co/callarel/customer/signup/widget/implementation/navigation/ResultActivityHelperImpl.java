/*
 * Holds two mutable activity-result launchers, one for login and one for registration. Both stay
 * null until a caller assigns them.
 */
package co.callarel.customer.signup.widget.implementation.navigation;

import androidx.activity.result.ActivityResultLauncher;

import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper;

public final class ResultActivityHelperImpl implements ResultActivityHelper {

    public ActivityResultLauncher resultLauncherLogin;
    public ActivityResultLauncher resultLauncherRegister;
}
