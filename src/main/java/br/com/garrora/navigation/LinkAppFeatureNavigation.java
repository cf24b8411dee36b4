/*
 * Opens WhatsApp either from configured values or from a given link.
 */
package br.com.garrora.navigation;

import android.content.Context;

public interface LinkAppFeatureNavigation {
    void openWhatsappByLink(Context context);

    void openWhatsappByLink(Context context, String whatsAppLink);
}
