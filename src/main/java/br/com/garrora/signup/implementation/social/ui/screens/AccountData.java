/*
 * Describes each sign-up form field by a string resource for its label, an optional input mask and
 * the keyboard settings its text input uses.
 */
package br.com.garrora.signup.implementation.social.ui.screens;

import br.com.garrora.customer.moocaplaza.R;

// imeAction and keyboardType hold the raw values of Compose's ImeAction and KeyboardType
public enum AccountData {
    /**
     * NAME, EMAIL and CONFIRM_EMAIL have a null mask, while CPF, BIRTH and PHONE give a fixed
     * pattern string; PHONE is the one field whose imeAction is 7 rather than 6.
     */
    NAME(R.string.name, null, 6, 1),
    CPF(R.string.cpf, "###.###.###-##", 6, 3),
    EMAIL(R.string.e_mail, null, 6, 6),
    CONFIRM_EMAIL(R.string.e_mail_confirm, null, 6, 6),
    BIRTH(R.string.birth_date, "##/##/####", 6, 3),
    PHONE(R.string.ddd_phone, "(##) #####-####", 7, 3);

    public final int text;
    public final String mask;
    public final int imeAction;
    public final int keyboardType;

    AccountData(int text, String mask, int imeAction, int keyboardType) {
        this.text = text;
        this.mask = mask;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }
}
