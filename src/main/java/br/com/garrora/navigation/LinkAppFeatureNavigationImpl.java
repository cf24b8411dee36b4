/*
 * Opens WhatsApp in one of two ways. The first builds an api.whatsapp.com send URI from remote
 * config values. The second views a link passed in by the caller. The one-argument overload reads
 * the message under key 2 first, then calls the three-argument overload, which reads the phone
 * number under key 1 and falls back to the default string resource when the message is null.
 */
package br.com.garrora.navigation;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import br.com.garrora.customer.features.shared.model.FormTypeHelper;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAppFeatureNavigationImpl implements LinkAppFeatureNavigation {

    public final RemoteConfigUseCase remoteConfigFacade;

    public final Application application;

    public LinkAppFeatureNavigationImpl(RemoteConfigUseCase remoteConfigFacade, Application application) {
        this.remoteConfigFacade = remoteConfigFacade;
        this.application = application;
    }

    // Opens a WhatsApp chat with the phone number stored in remote config; falls back to the default text
    public final void openWhatsappByLink(Context context, String keyRemoteConfigUrlKey, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keyRemoteConfigUrlKey, "keyRemoteConfigUrlKey");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The value is concatenated into the URI below as a string, so a null lookup result
        // appears there as "null".
        String phoneNumber = this.remoteConfigFacade.findByKey(keyRemoteConfigUrlKey);
        if (message == null) {
            message = this.application.getString(R.string.personal_shopper_whatsapp_default_text);
            Intrinsics.checkNotNullExpressionValue(message, "application.getString(co\u2026er_whatsapp_default_text)");
        }
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + message));
        // setFlags replaces any earlier flags, and the new-task flag lets this start from a
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Both the config key and the message key come from getRemoteConfigKey. If the message lookup returns
     * null, the default text is used.
     */
    public final void openWhatsappByLink(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The message is looked up before the phone number; a null here makes the three-argument
        // overload use the default text.
        String message = this.remoteConfigFacade.findByKey(FormTypeHelper.getRemoteConfigKey(2));
        openWhatsappByLink(context, FormTypeHelper.getRemoteConfigKey(1), message);
    }

    public final void openWhatsappByLink(Context context, String whatsAppLink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(whatsAppLink, "whatsAppLink");
        try {
            // This call only decides the branch: it throws NameNotFoundException when the package
            // is absent, and both branches start an equivalent VIEW intent for the same link.
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(whatsAppLink));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException unused) {
            // Reached when WhatsApp is not installed, so the link goes to whatever app handles it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(whatsAppLink)));
        }
    }
}
