/*
 * Lists three social login choices, each tied to the drawable resource id held in icon.
 */
package br.com.garrora.signup.implementation.login.ui;

import br.com.garrora.customer.moocaplaza.R;

public enum AllosSocialLoginOption
{
    GOOGLE(R.drawable.ic_allos_google),
    APPLE(R.drawable.ic_allos_apple),
    FACEBOOK(R.drawable.ic_allos_facebook);

    public final int icon;

    AllosSocialLoginOption(int icon)
    {
        this.icon = icon;
    }

}
