package br.com.garrora.customer.features.marketplace.productsearch.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactory
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class ProductSearchViewModel(
    private val dataFactoryProvider: ProductSearchDataFactoryProvider,
    private val remoteConfig: RemoteConfigUseCase,
    private val marketplaceNavigation: MarketplaceNavigation,
    private val timerHelper: TimerHelper,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation
) : ViewModel() {

    /**
     * Unset until createProductSearchList runs; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSearchPagedList: LiveData<*>
    lateinit var productSearchLiveResource: LiveData<*>

    var filterParams: ProductFilterParams = ProductFilterParams()

    var state: Int = 1

    val personalShopperSnackBarLiveData = timerHelper.timerFinished

    fun isPersonalShopperEnabled() =
        remoteConfig.isActivatedFeature("shopping_assistant")

    fun resetPersonalShopperSnackBarTimer() {
        if (isPersonalShopperEnabled()) {
            // Only restarts a timer that was already started
            if (timerHelper.timer != null) {
                timerHelper.finish()
                timerHelper.init()
            }
        }
    }

    fun stopPersonalShopperSnackBarTimer() {
        if (isPersonalShopperEnabled()) {
            timerHelper.timer?.cancel()
        }
    }

    fun openPersonalShopperWhatsApp(context: Context) {
        linkAppFeatureNavigation.openWhatsappByLink(context)
    }

    fun createProductSearchList(
        searchText: String? = null,
        categoryId: String? = null,
        brandId: String? = null,
        sellerId: String? = null,
        page: Int? = null
    ) {
        // filterParams is captured now; assigning a new one later leaves this list unchanged until
        // this method is called again.
        val dataSourceFactory = ProductSearchDataFactory(
            dataFactoryProvider.repository,
            searchText,
            categoryId,
            brandId,
            sellerId,
            filterParams,
            page
        )
        // With prefetch distance equal to page size, the next 20 items are requested once the user
        // is within 20 of the end; without placeholders the list holds only loaded items.
        val config =  PagedList.Config.Builder().apply {
            setPageSize(20)
            setInitialLoadSizeHint(20)
            setPrefetchDistance(20)
            setEnablePlaceholders(false)
        }.build()

        val pagedListBuilder = LivePagedListBuilder(
            dataSourceFactory, config
        )
        // Each call replaces both LiveData fields, so observers of earlier instances keep the old
        // search and must re-subscribe.
        productSearchPagedList = pagedListBuilder.build()

        productSearchLiveResource = dataSourceFactory.productSearchDataSource.productSearchLiveResource
    }

}
