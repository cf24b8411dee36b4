package br.com.garrora.signup.implementation.recovery.navigation;

import android.content.Intent;

import androidx.compose.foundation.ImageKt$Image$semantics$1$1;

import br.com.garrora.signup.implementation.login.ui.LoginActivity;
import br.com.garrora.signup.implementation.recovery.ui.RecoveryActivity;
import br.com.garrora.signup.shared.recovery.navigation.RecoveryNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryNavigationImpl implements RecoveryNavigation {
    /**
     * Starts RecoveryActivity for a result, so its outcome comes back to this login activity under
     * the given requestCode.
     */
    public final void openRecoveryActivity(int requestCode, LoginActivity loginActivity) {
        Intrinsics.checkNotNullParameter(loginActivity, "activity");
        ImageKt$Image$semantics$1$1 intentConfig = new ImageKt$Image$semantics$1$1(null, 25);
        Intent intent = new Intent(loginActivity, RecoveryActivity.class);
        // Outside an activity context the intent has to start a new task.
        if (!G.isActivity(loginActivity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The callback runs after the flag check and before launch, so anything it sets on the
        // intent is part of what starts.
        intentConfig.invoke((Object) intent);
        loginActivity.startActivityForResult(intent, requestCode);
    }
}
