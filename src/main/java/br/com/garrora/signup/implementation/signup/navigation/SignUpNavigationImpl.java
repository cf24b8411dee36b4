/*
 * Builds and launches explicit intents for the sign-up screen and the pin-code screen, each
 * started for a result under the caller's request code. When ContextExtensionsKt.isActivity
 * reports that the passed component is not an activity, FLAG_ACTIVITY_NEW_TASK is added before
 * launch. The pin-code screen also receives the user and a start route as extras.
 */
package br.com.garrora.signup.implementation.signup.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import br.com.garrora.signup.implementation.signup.ui.SignUpActivity;
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeActivity;
import br.com.garrora.signup.shared.signup.model.SignUpUser;
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpNavigationImpl implements SignUpNavigation {
    /**
     * Only builds the intent, with no flags added, and leaves launching to the caller.
     */
    public final Intent getSignUpActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new SignUpActivity();
        return new Intent(context, SignUpActivity.class);
    }

    public final void openSignUpActivity(ComponentActivity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SignUpActivity.class);
        // Outside an activity context the new activity needs its own task
        Intent newTaskIntent = !ContextExtensionsKt.isActivity(activity) ? intent : null;
        if (newTaskIntent != null) {
            newTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // newTaskIntent is the same object as intent, so any flag added above is carried by this
        // launch.
        activity.startActivityForResult(intent, requestCode);
    }

    public final void openSignUpPinCodeActivity(ComponentActivity activity, int requestCode, SignUpUser signUpUser) {
        // Defaults the start route to CODE_COMPLETION.
        openSignUpPinCodeActivity(activity, requestCode, signUpUser, "CODE_COMPLETION");
    }

    /** startRoute: the pin code graph's first screen, "SUCCESS" once the new design's pager has checked the code. */
    public final void openSignUpPinCodeActivity(ComponentActivity activity, int requestCode, SignUpUser signUpUser,
            String startRoute) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(signUpUser, "signUpUser");
        Intent intent = new Intent(activity, SignUpPinCodeActivity.class);
        Intent newTaskIntent = !ContextExtensionsKt.isActivity(activity) ? intent : null;
        if (newTaskIntent != null) {
            newTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // startRoute is not null-checked, so a null route is stored as a null extra. Readers must
        // use these exact key strings.
        intent.putExtra("SignUpUser", signUpUser);
        intent.putExtra("StartRoute", startRoute);
        activity.startActivityForResult(intent, requestCode);
    }
}
