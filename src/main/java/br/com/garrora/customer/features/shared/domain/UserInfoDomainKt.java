/*
 * Defines typesForms, a static list of five Form entries built once when the class loads, ordered
 * birthday, zip code, gender, marital status, income, each paired with an int argument.
 */
package br.com.garrora.customer.features.shared.domain;

import br.com.garrora.customer.features.shared.model.Form;
import br.com.garrora.customer.features.shared.model.FormType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UserInfoDomainKt {
    public static final List typesForms = CollectionsKt.listOf(new Form[]{new Form(FormType.BIRTHDAY, 1), new Form(FormType.ZIPCODE, 1), new Form(FormType.GENDER, 1), new Form(FormType.MARITAL_STATUS, 2), new Form(FormType.INCOME, 3)});
}
