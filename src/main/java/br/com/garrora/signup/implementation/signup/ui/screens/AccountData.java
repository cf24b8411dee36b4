/*
 * Lists the account form fields. Each has a label resource, an input mask (null for unmasked
 * fields) and raw integer values for its IME action and keyboard type.
 */
package br.com.garrora.signup.implementation.signup.ui.screens;

import br.com.garrora.customer.moocaplaza.R;

public enum AccountData {
    NAME(R.string.name, null, 6, 1),
    CPF(R.string.cpf, "###.###.###-##", 6, 3),
    EMAIL(R.string.e_mail, null, 6, 6),
    CONFIRM_EMAIL(R.string.e_mail_confirm, null, 6, 6),
    BIRTH(R.string.birth_date, "##/##/####", 6, 3),
    PHONE(R.string.ddd_phone, "(##) #####-####", 7, 3);

    public final String mask;
    public final int text;
    public final int imeAction;
    public final int keyboardType;

    AccountData(int text, String mask, int imeAction, int keyboardType) {
        this.text = text;
        this.mask = mask;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }
}
