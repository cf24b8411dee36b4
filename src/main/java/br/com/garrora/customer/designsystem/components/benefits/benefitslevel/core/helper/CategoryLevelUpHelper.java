package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper;

import br.com.garrora.customer.data.source.BenefitKeyFunction;
import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.customer.model.benefit.level.CategoryChangeType;
import br.com.garrora.customer.model.benefit.level.UserCurrentBenefitLevel;
import br.com.garrora.navigation.BenefitNavigation;

/**
 * Keeps benefit storage and navigation together; construction only assigns them and touches
 * neither. Called with each level the benefits home loads.
 */
public final class CategoryLevelUpHelper {
    public final BenefitLocalStorage benefitLocalStorage;
    public final BenefitNavigation benefitNavigation;

    public CategoryLevelUpHelper(BenefitLocalStorage benefitLocalStorage, BenefitNavigation benefitNavigation) {
        this.benefitLocalStorage = benefitLocalStorage;
        this.benefitNavigation = benefitNavigation;
    }

    /**
     * Opens the level-up screen the first time a level arrives as an upgrade
     * (CATEGORY_LEVEL_UP_<level>).
     */
    public final void showCategoryLevelUp(UserCurrentBenefitLevel level) {
        if (level.getCategoryChangeType() == CategoryChangeType.Upgrade
                && benefitLocalStorage.firstTimeFor(BenefitKeyFunction.Companion.getLevelUp(), level.getName())) {
            benefitNavigation.openCategoryLevelUpActivity(level.getId());
        }
    }
}
