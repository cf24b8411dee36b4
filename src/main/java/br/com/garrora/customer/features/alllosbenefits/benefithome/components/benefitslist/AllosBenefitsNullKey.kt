package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

/**
 * Returns null for every item.
 */
val AllosBenefitsNullKey: (Any?) -> Any?
    get() = { null }
