/*
 * Holds Compose state for a mall-info screen. getShoppingInfo launches a coroutine that fetches
 * the info, and onShoppingInfoFetched writes the result into the loading, data and error states.
 * Any failure other than cancellation becomes null, which sets only the error flag.
 * startShoppingInfoActivity opens a detail screen using the context held by the navigation
 * implementation.
 */
package drabevia.presentation.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.home.info.ShoppingInfoActivity
import br.com.garrora.customer.features.home.navigation.HomeNavigationImpl
import br.com.garrora.customer.model.info.ShoppingInfo
import br.com.garrora.customer.repository.ShoppingInfoRepository
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class DrabeViaViewModel(
    private val shoppingInfoRepository: ShoppingInfoRepository,
    private val homeFeatureNavigation: HomeFeatureNavigation,
    private val mapindoorNavigation: MapIndoorNavigation,
) : ViewModel() {

    /**
     * Starts true and becomes false only after a successful fetch.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading = _isLoading

    private val _shoppingInfo = mutableStateOf(ShoppingInfo())
    val shoppingInfo = _shoppingInfo

    private val _error = mutableStateOf(false)
    val error = _error


    fun startShoppingInfoActivity(shoppingInfo: ShoppingInfo) {
        // Requires the injected navigation to be a HomeNavigationImpl, because any other
        // implementation makes this cast throw.
        val navigation = homeFeatureNavigation as HomeNavigationImpl
        val context = navigation.context
        val intent = Intent(context, ShoppingInfoActivity::class.java)
        // Starting an activity from outside an Activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("shoppingInfo", shoppingInfo)
        context.startActivity(intent)
    }

    fun getShoppingInfo() {
        viewModelScope.launch {
            val response = try {
                fetchShoppingInfo()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onShoppingInfoFetched(response)
        }
    }

    /**
     * The remote-config flag chooses the v2 endpoint when it is enabled, and the original endpoint
     * otherwise.
     */
    private suspend fun fetchShoppingInfo() =
        if (shoppingInfoRepository.remoteConfigUseCase.isEnabled("is_mall_info_enabled")) {
            shoppingInfoRepository.api.getShoppingInfoV2()
        } else shoppingInfoRepository.api.getShoppingInfo()

    /**
     * A null response keeps the previously shown shoppingInfo and leaves isLoading unchanged.
     */
    private fun onShoppingInfoFetched(response: ShoppingInfo?) {
        if (response != null) {
            _shoppingInfo.value = response
            _isLoading.value = false
            _error.value = false
        } else {
            _error.value = true
        }
    }
}
