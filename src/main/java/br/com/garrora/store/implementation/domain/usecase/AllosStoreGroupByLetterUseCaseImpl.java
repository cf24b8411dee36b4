/*
 * Implements AllosStoreGroupByLetterUseCase by keeping an AllosStoreRule supplied through the
 * constructor, typed to the interface so any implementation can be passed.
 */
package br.com.garrora.store.implementation.domain.usecase;

import br.com.garrora.store.implementation.domain.rule.AllosStoreRule;

public final class AllosStoreGroupByLetterUseCaseImpl implements AllosStoreGroupByLetterUseCase {
    public final AllosStoreRule allosStoreRule;

    public AllosStoreGroupByLetterUseCaseImpl(AllosStoreRule allosStoreRule) {
        this.allosStoreRule = allosStoreRule;
    }
}
