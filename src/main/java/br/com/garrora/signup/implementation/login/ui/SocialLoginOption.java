/*
 * Lists three social login providers, pairing each with an icon drawable id, a label string
 * resource id and a provider string.
 */
package br.com.garrora.signup.implementation.login.ui;

import br.com.garrora.customer.moocaplaza.R;

public enum SocialLoginOption
{
    GOOGLE(R.drawable.ic_google, R.string.social_login_google_option_label, "google.com"),
    APPLE(R.drawable.ic_apple_filled, R.string.social_login_apple_option_label, "apple.com"),
    FACEBOOK(R.drawable.ic_facebook_filled, R.string.social_login_facebook_option_label, "facebook.com");

    public final int icon;
    public final int label;
    /**
     * Unlike the two int fields, this is a domain-style text value rather than a resource id, for
     * example "apple.com" for APPLE.
     */
    public final String provider;

    SocialLoginOption(int icon, int label, String provider)
    {
        this.icon = icon;
        this.label = label;
        this.provider = provider;
    }

}
