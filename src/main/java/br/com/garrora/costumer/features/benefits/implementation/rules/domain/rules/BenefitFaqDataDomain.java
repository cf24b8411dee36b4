package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of one FAQ answer: a raw list plus description and text, none checked for null. It
 * overrides neither equals nor hashCode, so comparison is by identity.
 */
public final class BenefitFaqDataDomain {

    public final List list;
    public final String description;
    public final String text;

    public BenefitFaqDataDomain(List list, String description, String text) {
        this.list = list;
        this.description = description;
        this.text = text;
    }
}
