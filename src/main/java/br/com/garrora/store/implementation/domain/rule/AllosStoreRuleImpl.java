/*
 * Implements AllosStoreRule by building one new androidx.work Configuration$Builder per instance
 * and keeping it in storeContactUi.
 */
package br.com.garrora.store.implementation.domain.rule;

import androidx.work.Configuration$Builder;

public final class AllosStoreRuleImpl implements AllosStoreRule {
    public final Configuration$Builder storeContactUi;

    public AllosStoreRuleImpl() {
        this.storeContactUi = new Configuration$Builder();
    }
}
