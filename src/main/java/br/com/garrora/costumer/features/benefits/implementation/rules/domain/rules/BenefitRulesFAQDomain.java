/*
 * FAQ section of benefit rules: an ordered list of questions and a required title, compared by
 * value.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BenefitRulesFAQDomain {
    public final List<QuestionDomain> questions;
    public final String title;

    public BenefitRulesFAQDomain(List<QuestionDomain> questions, String title) {
        // Only title is checked; questions may be null at construction.
        Intrinsics.checkNotNullParameter(title, "title");
        this.questions = questions;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BenefitRulesFAQDomain)) {
            return false;
        } else {
            BenefitRulesFAQDomain domain = (BenefitRulesFAQDomain)o;
            // Compares questions pairwise in order with QuestionDomain.equals, whose data
            // comparison is by identity.
            if (!Intrinsics.areEqual(this.questions, domain.questions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, domain.title);
            }
        }
    }

    public int hashCode() {
        // Dereferences questions, so a null list throws NullPointerException here.
        return this.questions.hashCode() * 31 + this.title.hashCode();
    }

    public String toString() {
        return "BenefitRulesFAQDomain(questions=" + this.questions + ", title=" + this.title + ')';
    }
}
