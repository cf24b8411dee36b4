package br.com.garrora.signup.shared.login.navigation;

import android.content.Context;
import android.content.Intent;

public interface LoginNavigation {
    Intent getLoginActivity(Context context);
}
