package br.com.garrora.store.implementation.ui.states

/**
 * One section of the store details list; showAcc marks the sections whose list index is recorded
 * so a tab can scroll to them.
 */
data class StoreDetailsSectionItem(
    val section: StoreDetailsSection,
    val showAcc: Boolean
)
