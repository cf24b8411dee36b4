/*
 * Holds the detail screen's Compose state and loads one happening through the API chosen by remote
 * config, updating the loading, detail and error states from the success or failure callback of
 * launchResource.
 */
package br.com.garrora.occursatshoppingscreen.implementation.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.occursatshoppingscreen.implementation.data.HappensDetailRepositoryImpl
import br.com.garrora.occursatshoppingscreen.implementation.domain.HappensDetailUseCaseImpl
import br.com.garrora.occursatshoppingscreen.shared.domain.HappensDetailUseCase
import br.com.garrora.occursatshoppingscreen.shared.model.HappensDetailResponse

class HappensScreenViewModel(val useCase: HappensDetailUseCase) : ViewModel() {

    /**
     * Starts true so the screen shows loading before getHappensDetail completes.
     */
    val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Holds an empty default response until a non-null result arrives.
     */
    val _happensDetail = mutableStateOf(HappensDetailResponse())
    val happensDetail: State<HappensDetailResponse> = _happensDetail

    val _error = mutableStateOf(false)
    val error: State<Boolean> = _error

    fun getHappensDetail(id: Int) {
        // Needs the injected use case to be a HappensDetailUseCaseImpl holding a
        // HappensDetailRepositoryImpl; any other type makes the casts throw ClassCastException.
        viewModelScope.launchResource(
            networkCall = {
                val repository =
                    (useCase as HappensDetailUseCaseImpl).repository as HappensDetailRepositoryImpl

                // The remote config flag selects the V2 endpoint
                val isNewsBannerEnabled =
                    repository.remoteConfig.isEnabled("is_news_banner_enabled")

                if (isNewsBannerEnabled)
                    return@launchResource repository.api.getHappensDetailV2(id)
                else
                    return@launchResource repository.api.getHappensDetail(id)

            },
            success = {
                it?.let {
                    // The detail is stored before loading is cleared, so the content appears with
                    // the data already set.
                    _happensDetail.value = it
                    _isLoading.value = false
                } ?: run{
                    // A null result counts as an error.
                    _error.value = true
                }
            },
            failure = {
                _isLoading.value = false
                _error.value = true
            }
        )
    }

}
