/*
 * Immutable category-list state with count, chosen category, categories and loading, filter and
 * close flags.
 */
package br.com.garrora.store.implementation.ui.states

import br.com.garrora.store.implementation.ui.model.AllosStoreCategoryUi

/**
 * Defaults give zero count, no selection and all flags false.
 */
data class AllosStoreCategoryUiState(
    val count: Int = 0,
    val categorySelected: String? = null,
    val categories: List<AllosStoreCategoryUi> = listOf(),
    val isLoading: Boolean = false,
    val hasFilters: Boolean = false,
    val closeState: Boolean = false
)
