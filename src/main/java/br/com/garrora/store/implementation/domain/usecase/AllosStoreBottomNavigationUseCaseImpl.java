/*
 * Implements AllosStoreBottomNavigationUseCase by wrapping one AllosStoreBottomNavigationRule,
 * which in turn holds the feature manager and remote config references. The wrapper stores the
 * rule unchanged and defines no methods.
 */
package br.com.garrora.store.implementation.domain.usecase;

import br.com.garrora.store.implementation.domain.rule.AllosStoreBottomNavigationRule;

public final class AllosStoreBottomNavigationUseCaseImpl implements AllosStoreBottomNavigationUseCase {
    public final AllosStoreBottomNavigationRule storeBottomNavigationRule;

    public AllosStoreBottomNavigationUseCaseImpl(AllosStoreBottomNavigationRule storeBottomNavigationRule) {
        this.storeBottomNavigationRule = storeBottomNavigationRule;
    }
}
