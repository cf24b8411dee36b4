package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper;

import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.navigation.BenefitNavigation;

/**
 * Keeps benefit storage and navigation together; construction only assigns them and touches
 * neither.
 */
public final class CategoryDowngradeHelper {
    public final BenefitLocalStorage benefitLocalStorage;
    public final BenefitNavigation benefitNavigation;

    public CategoryDowngradeHelper(BenefitLocalStorage benefitLocalStorage, BenefitNavigation benefitNavigation) {
        this.benefitLocalStorage = benefitLocalStorage;
        this.benefitNavigation = benefitNavigation;
    }
}
