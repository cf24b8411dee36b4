package br.com.garrora.store.implementation.ui.states

/**
 * By default nothing is selected and nothing is loading. Count is stored separately, not taken
 * from categories.
 */
internal data class AllosStoreCategoryUiState(
    val categorySelected: String? = null,
    val categories: List<*> = listOf<Any>(),
    val count: Int = 0,
    val isLoading: Boolean = false,
    val hasFilters: Boolean = false
)
