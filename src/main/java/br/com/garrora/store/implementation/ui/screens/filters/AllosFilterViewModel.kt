/*
 * Holds and edits the filter screen's state and emits one-shot screen events. The private state
 * flow is the single source of truth: loading, option toggling and clearing all write to it, and
 * uiState exposes it read-only. Collecting uiState triggers the load of available filters, whose
 * already-selected options are marked before the state switches to success. User actions arrive
 * through the public methods, and navigation, apply and tracking results leave through the events
 * channel.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterCategory
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.domain.usecase.AllosApplySelectedFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosClearFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosFiltersGenerateSelectionsJsonUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetAvailableFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosMarkSelectedFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosUpdateFiltersUseCase
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction
import br.com.garrora.store.implementation.ui.screens.filters.events.AllosFilterEvent
import br.com.garrora.store.implementation.ui.screens.filters.states.AllosFilterUiState
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AllosFilterViewModel(
    private val getAvailableFiltersUseCase: AllosGetAvailableFiltersUseCase,
    private val markSelectedFiltersUseCase: AllosMarkSelectedFiltersUseCaseImpl,
    private val updateFiltersUseCase: AllosUpdateFiltersUseCase,
    private val clearFiltersUseCase: AllosClearFiltersUseCase,
    private val applySelectedFiltersUseCase: AllosApplySelectedFiltersUseCaseImpl,
    private val generateSelectionsJsonUseCase: AllosFiltersGenerateSelectionsJsonUseCase
) : BaseViewModel<AllosFilterUiState>(AllosFilterUiState()) {
    /**
     * Pretty printing sets the layout of the tracking JSON sent with TrackingClickApplyFilters.
     */
    private val gson: Gson = GsonBuilder().apply {
        setPrettyPrinting()
    }.create()

    private val state = MutableStateFlow(AllosFilterUiState())

    /**
     * A rendezvous channel read through receiveAsFlow hands each event to only one collector, and
     * send suspends until that collector takes it.
     */
    private val _events: Channel<AllosFilterEvent> = Channel()
    val events: Flow<AllosFilterEvent> = _events.receiveAsFlow()

    /**
     * With WhileSubscribed(5_000L), the onStart load runs each time upstream collection starts.
     * That happens on the first subscriber and again after every subscriber has been gone for over
     * five seconds, and each reload replaces the whole state, including unsaved toggles.
     */
    val uiState: StateFlow<AllosFilterUiState> =
        state.onStart {
            viewModelScope.launchResource(
                block = { getAvailableFiltersUseCase() },
                onSuccess = { filters ->
                    val updatedFilters = markSelectedFiltersUseCase(filters)
                    val hasSelectedFilters = hasSelectedFilters(updatedFilters)
                    state.update {
                        // Builds a new state instead of copying it, so any earlier error status is
                        // dropped.
                        AllosFilterUiState(
                            ViewStates(Status.SUCCESS, Unit, null),
                            updatedFilters,
                            hasSelectedFilters
                        )
                    }
                },
                onError = { _, _, _ ->
                    this@AllosFilterViewModel.handleLoadError()
                }
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = state.value
        )

    /**
     * The send runs in a coroutine because the rendezvous channel suspends until the screen
     * collects the event.
     */
    fun onNavigateBack() {
        viewModelScope.launch {
            _events.send(AllosFilterEvent.NavigateBack.INSTANCE)
        }
    }

    fun onFilterSelected(action: AllosFilterAction.OnFilterSelected) {
        viewModelScope.launch {
            selectFilter(action.filter, action.option)
        }
    }

    fun clearFilters() {
        viewModelScope.launch {
            val currentFilters = state.value.filters
            // Drops the persisted filter selection
            Hawk.delete("saved_filters")
            // Every filter keeps its place in the list, and only its options are reset.
            val clearedFilters = currentFilters.map { filter ->
                filter.clearFilterOptions()
            }
            state.update { currentState ->
                currentState.copy(
                    filters = clearedFilters,
                    hasSelectedFilters = false
                )
            }
        }
    }

    /**
     * The state is read once, so the applied filters and the tracking payload come from the same
     * snapshot.
     */
    fun applyFilters() {
        viewModelScope.launch {
            val currentFilters = state.value.filters
            val filtersDomain = applySelectedFiltersUseCase(currentFilters)
            // Tracking runs in its own coroutine, so its event is not ordered with the
            // ApplyFilters send below.
            trackingClickApplyFilters(currentFilters)
            _events.send(AllosFilterEvent.ApplyFilters(filtersDomain))
        }
    }

    /**
     * Called from a coroutine in onFilterSelected, yet it starts another one, so the state is read
     * only when this inner coroutine runs.
     */
    private fun selectFilter(filter: AllosFilter, option: AllosFilterOption) {
        viewModelScope.launch {
            val currentFilters = state.value.filters
            val updatedFilter = filter.updateSelection(option)

            // Matches by category, so every filter sharing the toggled filter's category is
            // replaced by the one updated copy.
            val updatedFilters = currentFilters.map { currentFilter ->
                if (currentFilter.category == filter.category) {
                    updatedFilter
                } else {
                    currentFilter
                }
            }

            val hasSelectedFilters = hasSelectedFilters(updatedFilters)

            state.update { currentState ->
                currentState.copy(
                    filters = updatedFilters,
                    hasSelectedFilters = hasSelectedFilters
                )
            }

            _events.send(AllosFilterEvent.TrackingClickItem(filter, option))
        }
    }

    /**
     * Gives false for an empty list and true once any option in any filter is selected.
     */
    private fun hasSelectedFilters(filters: List<AllosFilter>): Boolean {
        return filters.any { filter ->
            filter.options.any { it.isSelected }
        }
    }

    private fun trackingClickApplyFilters(currentFilters: List<AllosFilter>) {
        viewModelScope.launch {
            // One entry per resource option: lowercased label -> "S" if selected, else "N"
            val selections = LinkedHashMap<String, String>()
            for (filter in currentFilters) {
                // Only RESOURCES options are tracked. Because LinkedHashMap keeps the first
                // insertion position, labels that match after lowercasing keep that position but
                // take the last option's value.
                if (filter.category == AllosFilterCategory.RESOURCES) {
                    filter.options.map { option ->
                        selections.put(option.label.lowercase(), if (option.isSelected) "S" else "N")
                    }
                }
            }
            // Each entry becomes its own one-key map. For example, selected "Pool" and unselected
            // "Parking" give [{"pool":"S"},{"parking":"N"}], pretty printed.
            val filters = selections.entries.map { (key, value) ->
                mapOf(key to value)
            }
            // When no RESOURCES options exist, no tracking event is sent.
            if (filters.isNotEmpty()) {
                _events.send(AllosFilterEvent.TrackingClickApplyFilters(gson.toJson(filters)))
            }
        }
    }

    private fun handleLoadError() {
        // Only the status changes to ERROR, and the filters already in the state are kept.
        state.update { it.copy(filterState = ViewStates(Status.ERROR, null, null)) }
    }
}
