package br.com.garrora.signup.shared.social.model;

import br.com.garrora.customer.moocaplaza.R;

/**
 * A contact channel with its drawable, its type key and its display title.
 */
public enum ChannelTypeEnum {
    SMS(R.drawable.ic_sms, "phone","SMS"),
    EMAIL(R.drawable.ic_email, "email","E-mail"),
    /**
     * The icon is an Integer rather than an int so that UNKNOWN can have no drawable; callers must
     * check for null.
     */
    UNKNOWN(null, "unknown", "unknown");

    public final String type;
    public final String title;
    public final Integer icon;

    ChannelTypeEnum(Integer icon, String type, String title) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    /**
     * The channel whose type key (or name) is the given text, in any case; UNKNOWN for any other.
     */
    public static ChannelTypeEnum findEnum(String type) {
        for (ChannelTypeEnum channel : values()) {
            if (channel.type.equalsIgnoreCase(type) || channel.name().equalsIgnoreCase(type)) {
                return channel;
            }
        }
        return UNKNOWN;
    }
}
