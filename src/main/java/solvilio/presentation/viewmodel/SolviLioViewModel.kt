/*
 * Loads the shopping assistant model once, when the view model is created, and exposes loading,
 * data and error as Compose state for the screen to observe. The init block picks the endpoint
 * from a remote config flag, then launchResource routes the outcome to either the response handler
 * or the error handler, and each handler writes the state.
 */
package solvilio.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import solvilio.core.data.model.SolviLioModel
import solvilio.core.data.repository.SolviLioRepository

class SolviLioViewModel(
    private val solviLioRepository: SolviLioRepository,
    private val remoteConfig: RemoteConfigUseCase,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation
) : ViewModel() {

    /**
     * Starts true so the screen shows loading until the first response arrives; a non-null
     * model or an error clears it.
     */
    private val _isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isLoading = _isLoading

    /**
     * Holds a default model until the first non-null response replaces it.
     */
    private val _solviLio: MutableState<SolviLioModel> =
        mutableStateOf(SolviLioModel())
    val solviLio = _solviLio

    private val _error: MutableState<Boolean> = mutableStateOf(false)
    val error = _error

    init {
        viewModelScope.launchResource(
            apiCall = {
                // The remote config flag selects the V2 endpoint
                if (solviLioRepository.remoteConfigUseCase.isEnabled("is_shopping_assistant_enabled")) {
                    solviLioRepository.solviLioApi.getSolviLioV2()
                } else {
                    solviLioRepository.solviLioApi.getSolviLio()
                }
            },
            handleResponse = { solviLioModel ->
                solviLioModel?.let {
                    // Only a non-null model reaches here. A null one leaves loading true and error
                    // false, so the screen keeps showing loading.
                    _solviLio.value = it
                    _isLoading.value = false
                }
            },
            handleErrorResponse = {
                println("Erro ao obter os dados do Shopping assistant")
                _error.value = true
                _isLoading.value = false
            }
        )
    }

}
