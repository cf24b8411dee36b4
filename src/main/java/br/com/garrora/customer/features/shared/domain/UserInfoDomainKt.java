package br.com.garrora.customer.features.shared.domain;

import br.com.garrora.customer.features.shared.model.Form;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UserInfoDomainKt {
    /**
     * Built once when the class loads, with five entries in this fixed order.
     */
    public static final List typesForms = CollectionsKt.listOf(new Form[]{new Form(1, 1), new Form(2, 1), new Form(3, 1), new Form(4, 2), new Form(5, 3)});
}
