/*
 * Implements AllosStoreRule with an empty body and adds no members of its own.
 */
package br.com.garrora.store.implementation.domain.rule

class AllosStoreRuleImpl : AllosStoreRule
