/*
 * Selection rules over lists of AllosFilterOption. Every method returns a new list built with map
 * or filter and leaves the input list as it was. filterOperations maps a selection type to the
 * single-choice or the multiple-choice rules.
 */
package br.com.garrora.store.implementation.domain.model

interface AllosFilterOperations {
    fun select(option: AllosFilterOption, options: List<AllosFilterOption>): List<AllosFilterOption>
    fun getSelected(options: List<AllosFilterOption>): List<AllosFilterOption>
    fun clearSelection(options: List<AllosFilterOption>): List<AllosFilterOption>
}

/** One option at most: choosing one unselects the others, choosing the selected one unselects it. */
class AllosSingleChoiceFilterOperations : AllosFilterOperations {
    /**
     * Matching is by id. With A on and B off, picking B gives A off and B on, while picking A
     * instead gives both off.
     */
    override fun select(option: AllosFilterOption, options: List<AllosFilterOption>) =
        options.map { it.copy(isSelected = it.id == option.id && !it.isSelected) }

    override fun getSelected(options: List<AllosFilterOption>) = options.filter { it.isSelected }

    override fun clearSelection(options: List<AllosFilterOption>) = options.map { it.copy(isSelected = false) }
}

/** Each option toggles on its own. */
class AllosMultipleChoiceFilterOperations : AllosFilterOperations {
    /**
     * Other options keep their state, so any number of options can be on.
     */
    override fun select(option: AllosFilterOption, options: List<AllosFilterOption>) =
        options.map { if (it.id == option.id) it.copy(isSelected = !it.isSelected) else it }

    override fun getSelected(options: List<AllosFilterOption>) = options.filter { it.isSelected }

    override fun clearSelection(options: List<AllosFilterOption>) = options.map { it.copy(isSelected = false) }
}

/**
 * The when has no else, so a new selection type will not compile until it is mapped here.
 */
fun AllosFilterSelectionType.filterOperations(): AllosFilterOperations = when (this) {
    AllosFilterSelectionType.SINGLE_CHOICE -> AllosSingleChoiceFilterOperations()
    AllosFilterSelectionType.MULTIPLE_CHOICE -> AllosMultipleChoiceFilterOperations()
}
