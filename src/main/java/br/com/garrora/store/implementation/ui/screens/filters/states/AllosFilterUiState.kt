/*
 * Immutable filter-screen state holding load status, available filters and a selection flag.
 */
package br.com.garrora.store.implementation.ui.screens.filters.states

import br.com.garrora.customer.base.BaseStateUI
import br.com.garrora.store.implementation.domain.model.AllosFilter
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * A default-built instance starts in LOADING status, with an empty filter list and no selection.
 */
data class AllosFilterUiState(
    val filterState: ViewStates = ViewStates(Status.LOADING, null, null),
    val filters: List<AllosFilter> = listOf(),
    val hasSelectedFilters: Boolean = false
) : BaseStateUI
