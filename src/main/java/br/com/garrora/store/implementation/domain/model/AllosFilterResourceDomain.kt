/*
 * Immutable filter group whose methods return copies; selection clearing and toggling use the
 * AllosFilterOperations derived from selectionType when built. copy() carries that operations
 * object over unchanged, even if selectionType changes.
 */
package br.com.garrora.store.implementation.domain.model

data class AllosFilterResourceDomain(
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
