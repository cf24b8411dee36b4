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
public final class CategoryDowngradeHelper {
    public final BenefitLocalStorage benefitLocalStorage;
    public final BenefitNavigation benefitNavigation;

    public CategoryDowngradeHelper(BenefitLocalStorage benefitLocalStorage, BenefitNavigation benefitNavigation) {
        this.benefitLocalStorage = benefitLocalStorage;
        this.benefitNavigation = benefitNavigation;
    }

    /**
     * Opens the downgrade screen, with the days left, the first time a level warns that it expires
     * (CATEGORY_DOWNGRADE_MODAL<level>) and the first time a level arrives as a downgrade
     * (CATEGORY_DOWNGRADE_LEVEL<level>).
     */
    public final void showCategoryDowngrade(UserCurrentBenefitLevel level) {
        if ((level.getShowExpireWarn()
                && benefitLocalStorage.firstTimeFor(BenefitKeyFunction.Companion.getDowngradeModal(), level.getName()))
                || (level.getCategoryChangeType() == CategoryChangeType.Downgrade
                && benefitLocalStorage.firstTimeFor(BenefitKeyFunction.Companion.getDowngradeLevel(), level.getName()))) {
            benefitNavigation.openCategoryDowngradeActivity(level.getDaysToExpire());
        }
    }
}
