/*
 * Empty rule contract; AllosStoreRuleImpl implements it and AllosStoreGroupByLetterUseCaseImpl
 * depends on it.
 */
package br.com.garrora.store.implementation.domain.rule;

public interface AllosStoreRule {
}
