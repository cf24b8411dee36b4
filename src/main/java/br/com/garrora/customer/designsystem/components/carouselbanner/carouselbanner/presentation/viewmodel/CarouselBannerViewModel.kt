/*
 * Holds the carousel banner screen state as Compose State values and turns a tapped banner into a
 * home navigation request. getCarouselBanner runs the fetch through launchResource on
 * viewModelScope. A result goes to onCarouselBannerLoaded, which replaces the list and clears
 * loading; a failure sets error and reports to Crashlytics. The loading and list holders are
 * public, which lets the extension functions in sibling files write them, while _error is private
 * and set only here.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerMapper
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.repository.CarouselBannerRepository
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.launchResource
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.HomeNavigationData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.getCarouselBanner as getCarouselBannerRequest

class CarouselBannerViewModel(
    val carouselBannerRepository: CarouselBannerRepository,
    private val homeFeatureNavigation: HomeFeatureNavigation,
    private val carouselBannerMapper: CarouselBannerMapper
) : ViewModel() {

    /**
     * Stays true until onCarouselBannerLoaded runs.
     */
    val _isLoading = mutableStateOf(true)
    /**
     * Read-only view for the UI; writes go through _isLoading.
     */
    val isLoading: State<Boolean> = _isLoading

    /**
     * Starts as one default CarouselBannerModel rather than an empty list, so index 0 is valid
     * before any load, and a null load result leaves this placeholder in place.
     */
    val _listBanner = mutableStateOf(listOf(CarouselBannerModel()))
    val listBanner: State<List<CarouselBannerModel>> = _listBanner

    private val _error = mutableStateOf(false)
    val error: State<Boolean> = _error

    /**
     * position must be a valid index into listBanner or this throws; a null link is sent as an
     * empty string.
     */
    fun navigate(position: Int) {
        // Every field is read from listBanner.value at call time, so a load that lands between
        // taps can change which banner a position refers to.
        homeFeatureNavigation.navigate(
            HomeNavigationData(
                image = listBanner.value[position].image,
                navigationType = listBanner.value[position].navigationType,
                analyticTag = listBanner.value[position].analyticTag,
                link = listBanner.value[position].link.orEmpty(),
                storeId = listBanner.value[position].storeId,
                productId = listBanner.value[position].productId,
                categoryId = listBanner.value[position].categoryId
            )
        )
    }

    /**
     * Requests the banners; a failure raises error and is recorded as "code:<code> - message:<message>".
     */
    fun getCarouselBanner() = launchResource(
        viewModelScope,
        null,
        { getCarouselBannerRequest() },
        { list -> onCarouselBannerLoaded(list) },
        { error ->
            _error.value = true
            // Only an HttpException carries a status code; any other failure is recorded as
            // "code:null".
            val code = if (error is HttpException) error.code() else null
            // A new Exception wraps the text, so Crashlytics records this call site's stack rather
            // than the original error's stack.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("code:$code - message:${error.message}"))
        }
    )

}
