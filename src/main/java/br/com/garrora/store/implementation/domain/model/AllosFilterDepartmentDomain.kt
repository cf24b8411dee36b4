/*
 * Immutable filter group: every change returns a copy. Clearing and toggling go to the
 * AllosFilterOperations picked from selectionType at construction. A copy() keeps that operations
 * object even if selectionType is changed.
 */
package br.com.garrora.store.implementation.domain.model

data class AllosFilterDepartmentDomain(
    override val selectionType: AllosFilterSelectionType,
    override val category: AllosFilterCategory,
    override val options: List<AllosFilterOption>,
    override val filterOperation: AllosFilterOperations = selectionType.filterOperations()
) : AllosFilter {

    override fun clearFilterOptions(): AllosFilter {
        return copy(options = filterOperation.clearSelection(options))
    }

    override fun markSelected(initialSelectedFilters: List<AllosFilterOption>): AllosFilter {
        val markedOptions = options.map { option ->
            val isSelected = initialSelectedFilters.any { it.tag == option.tag && it.label == option.label }
            option.copy(isSelected = isSelected)
        }
        return copy(options = markedOptions)
    }

    override fun updateSelection(option: AllosFilterOption): AllosFilter {
        return copy(options = filterOperation.select(option, options))
    }
}
