/*
 * Opens the contact-us screen from the Context given at construction. It builds an explicit intent
 * and adds the new-task flag when that context is not an Activity.
 */
package br.com.garrora.contactus.implementation.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.contactus.implementation.ui.ContactUsActivity;
import br.com.garrora.contactus.shared.navigation.ContactUsNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

public final class ContactUsNavigationImpl implements ContactUsNavigation {

    /**
     * Kept for the object's lifetime; its kind decides whether the new-task flag is needed.
     */
    public final Context context;

    public ContactUsNavigationImpl(Context context) {
        this.context = context;
    }

    public final void openContactUsActivity() {
        Intent intent = new Intent(context, ContactUsActivity.class);

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Each call sends a fresh start request, so repeated calls can stack several screens.
        context.startActivity(intent);
    }
}
