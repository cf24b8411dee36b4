package br.com.garrora.costumer.features.benefits.implementation.rules.navigation;

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class NewBenefitNavigationImpl implements NewBenefitNavigation {
    public NewBenefitNavigationImpl() {
    }
}
