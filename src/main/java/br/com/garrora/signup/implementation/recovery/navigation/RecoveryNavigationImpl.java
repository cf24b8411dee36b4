/*
 * Launches RecoveryActivity from the login screen with startActivityForResult, so its result comes
 * back to that LoginActivity tagged with the given request code.
 */
package br.com.garrora.signup.implementation.recovery.navigation;

import android.content.Intent;

import br.com.garrora.signup.implementation.login.ui.LoginActivity;
import br.com.garrora.signup.implementation.recovery.ui.RecoveryActivity;
import br.com.garrora.signup.shared.recovery.navigation.RecoveryNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryNavigationImpl implements RecoveryNavigation {
    public final void openRecoveryActivity(int requestCode, LoginActivity loginActivity) {
        // A null activity throws here before an Intent is built, since the Intent constructor
        // needs it as its context.
        Intrinsics.checkNotNullParameter(loginActivity, "activity");
        Intent intent = new Intent(loginActivity, RecoveryActivity.class);
        // Outside an activity context the intent has to start a new task.
        if (!ContextExtensionsKt.isActivity(loginActivity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginActivity.startActivityForResult(intent, requestCode);
    }
}
