/*
 * Pairs a letter with the list of store UI items grouped under it.
 */
package br.com.garrora.store.implementation.ui.model

data class AllosStoreGroupUi(
	val letter: String,
	val stores: List<AllosStoreUi>
)
