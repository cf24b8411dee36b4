/*
 * Filter contract whose three update methods each return an AllosFilter, with the selection rules
 * delegated to its filterOperation.
 */
package br.com.garrora.store.implementation.domain.model

interface AllosFilter {
    val selectionType: AllosFilterSelectionType
    val category: AllosFilterCategory
    val options: List<AllosFilterOption>
    val filterOperation: AllosFilterOperations

    fun clearFilterOptions(): AllosFilter
    fun markSelected(initialSelectedFilters: List<AllosFilterOption>): AllosFilter
    fun updateSelection(option: AllosFilterOption): AllosFilter
}
