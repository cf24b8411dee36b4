/*
 * An immutable state value that holds one current category, with value equality, hash and text
 * form written out by hand.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade;

import br.com.garrora.customer.model.benefit.BenefitLevelId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Estado do feature de Downgrade de Categoria.
 *
 * Armazena a categoria atual do usuário.
 */
public final class CategoryDowngradeState {

    public final BenefitLevelId currentCategory;

    public CategoryDowngradeState(BenefitLevelId currentCategory) {
        Intrinsics.checkNotNullParameter(currentCategory, "currentCategory");
        this.currentCategory = currentCategory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CategoryDowngradeState)) {
            return false;
        } else {
            CategoryDowngradeState other = (CategoryDowngradeState)o;
            // Compares categories with ==, so two states are equal only when both hold the same
            // BenefitLevelId reference, not merely equal ones.
            return this.currentCategory == other.currentCategory;
        }
    }

    @Override
    public final int hashCode() {
        // Depends only on the category, which the constructor has checked is non-null.
        return this.currentCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryDowngradeState(currentCategory=" + this.currentCategory + ')';
    }
}
