/*
 * Loads the marketplace home's banner carousel into a LiveData that starts in Loading, and opens a
 * screen for a tapped banner. loadBannerCarousel hands getBannerCarousel to launchResource in the
 * view model's scope, which writes into _bannerCarousel, and observers read it through
 * bannerCarousel. onClick does not touch that state; it needs only the current activity and the
 * tapped banner.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.app.Activity

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.marketplace.home.EShoppingRedirectType
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation

class EShoppingBannerCarouselViewModel(
    private val repository: EShoppingHomeRepository,
    private val marketplaceNavigation: MarketplaceNavigation,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation
) : RefreshableComponentViewModel() {

    /**
     * Starting in Loading means an observer sees a loading state before loadBannerCarousel is
     * first called.
     */
    private val _bannerCarousel = MutableLiveData<Resource<List<BannerCarouselItem>?>>(Resource.Loading())
    val bannerCarousel: LiveData<Resource<List<BannerCarouselItem>?>> by GetLiveData(_bannerCarousel)

    suspend fun getBannerCarousel() = repository.api.getBannerCarouselAsync()

    /** Posts Loading, then the banners or the error's status code. */
    fun loadBannerCarousel() = launchResource(viewModelScope, _bannerCarousel, { getBannerCarousel() })

    /** Opens what the banner points at, by its redirect type and key; NONE opens nothing. */
    fun onClick(activity: Activity, banner: BannerCarouselItem) {
        val key = banner.redirectKey
        when (banner.redirectType) {
            // The key must parse as an Int: "42" opens product 42, while "abc" or an empty key
            // opens nothing.
            EShoppingRedirectType.PRODUCT_DETAILS -> key.toIntOrNull()?.let { marketplaceNavigation.openProductDetailsActivity(activity, it) }
            // Both types open store details with the raw key, and no activity is passed.
            EShoppingRedirectType.STORE, EShoppingRedirectType.SELLER -> marketplaceNavigation.openStoreDetailsActivity(key, null)
            EShoppingRedirectType.HIGHLIGHTS -> marketplaceNavigation.openFeaturedProductActivity(activity, key)
            // Search and category banners share one screen, with the key as its argument.
            EShoppingRedirectType.PRODUCT_SEARCH, EShoppingRedirectType.CATEGORY -> marketplaceNavigation.openProductSearchActivity(activity, key, null)
            // The redirect key is ignored for this type.
            EShoppingRedirectType.LINK_APP -> linkAppFeatureNavigation.openWhatsappByLink(activity)
            else -> Unit
        }
    }
}
