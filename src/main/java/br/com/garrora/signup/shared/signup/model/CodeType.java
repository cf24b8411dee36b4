/*
 * Lists the two channels a code can be sent by, each with a display title, a lowercase description
 * and a drawable icon resource. SignUpUser stores the chosen constant and parcels it by its
 * name().
 */
package br.com.garrora.signup.shared.signup.model;

import br.com.garrora.customer.moocaplaza.R;

public enum CodeType {
    SMS("SMS", "SMS", R.drawable.ic_sms),
    EMAIL("E-mail", "e-mail", R.drawable.ic_email);

    public final String title;
    public final String description;
    public final int icon;

    CodeType(String title, String description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
