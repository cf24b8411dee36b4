package calvenix.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import calvenix.core.data.model.CalveNixResponse
import calvenix.core.data.repository.CalveNixRepository

class CalveNixViewModel(
    private val calveNixRepository: CalveNixRepository,
    navigation: HomeFeatureNavigation,
    private val marketPlaceNavigation: MarketplaceNavigation,
) : ViewModel() {

    /**
     * Starts true so loading shows before the first fetch; only a non-empty result sets it false.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading = _isLoading
    private val _listMovies = mutableStateOf<List<Any?>>(emptyList())
    val listMovies = _listMovies
    private val _error = mutableStateOf(false)
    val error = _error

    /**
     * Fetches the carousel restaurants and publishes their categories,
     * or flags an error when none are returned.
     */
    fun getRestaurantsList() {
        val fetchCarouselRestaurants: suspend () -> CalveNixResponse? = {
            try {
                calveNixRepository.calveNixApi.getCarouselRestaurants()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        // A failed request, a null response, null data or an empty category list all set the error
        // flag and leave the list unchanged.
        val handleRestaurantsResponse: suspend (CalveNixResponse?) -> Unit = { resultResponse ->
            val categories = resultResponse?.data?.categories
            if (!categories.isNullOrEmpty()) {
                _listMovies.value = categories
                _isLoading.value = false
                _error.value = false
            } else {
                _error.value = true
            }
        }
        // The coroutine is cancelled when the ViewModel is cleared; each call starts a new fetch.
        viewModelScope.launch {
            handleRestaurantsResponse(fetchCarouselRestaurants())
        }
    }
}
