/*
 * Adapts an option into a Boolean? supplier that reads option.isSelected again on every call, not
 * once at construction.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import br.com.garrora.store.implementation.domain.model.AllosFilterOption

internal class AllosFilterOptionIsSelected(private val option: AllosFilterOption) : () -> Boolean? {
    override fun invoke() = option.isSelected
}
