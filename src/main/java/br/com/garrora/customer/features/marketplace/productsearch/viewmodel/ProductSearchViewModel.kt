/*
 * Drives a paged product search and a timed personal-shopper snack bar. createProductSearchList
 * builds a data source factory from its arguments and the current filterParams, wraps it in a
 * LivePagedListBuilder, and stores the paged list and the source's resource live data in nullable
 * properties for the view to observe afterwards. The snack-bar timer in timerHelper is restarted
 * or cancelled only while the shopping_assistant remote feature is active.
 */
package br.com.garrora.customer.features.marketplace.productsearch.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactory
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.Resource
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.model.marketplace.ProductSearchListResponse
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class ProductSearchViewModel(
    private val dataFactoryProvider: ProductSearchDataFactoryProvider,
    val remoteConfig: RemoteConfigUseCase,
    val marketplaceNavigation: MarketplaceNavigation,
    val timerHelper: TimerHelper,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation
) : ViewModel() {

    /**
     * Null until createProductSearchList runs.
     */
    var productSearchPagedList: LiveData<PagedList<ProductSearchListItem>>? = null
    /**
     * Set in the same call as productSearchPagedList, from the factory that backs that list, so
     * both describe the same search.
     */
    var productSearchLiveResource: LiveData<Resource<ProductSearchListResponse>>? = null

    /**
     * Read only when createProductSearchList builds a factory, so a change here takes effect on
     * the next call to it.
     */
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
                // finish runs before init so the current timer is ended before a new one starts.
                timerHelper.init()
            }
        }
    }

    fun stopPersonalShopperSnackBarTimer() {
        if (isPersonalShopperEnabled()) {
            // Does nothing when no timer has been created.
            timerHelper.timer?.cancel()
        }
    }

    fun openPersonalShopperWhatsApp(context: Context) {
        linkAppFeatureNavigation.openWhatsappByLink(context)
    }

    fun openProductDetail(context: Context, product: ProductSearchListItem) {
        // toInt throws on a non-numeric productId, while a sellerId that does not parse is passed
        // on as null.
        marketplaceNavigation.openProductDetailsActivity(context, product.productId.toInt(), product.sellerId.toIntOrNull(), product.itemId)
    }

    fun createProductSearchList(
        searchText: String? = null,
        categoryId: String? = null,
        storeId: String? = null,
        sellerId: String? = null,
        featuredProductId: Int? = null
    ) {
        val dataSourceFactory = ProductSearchDataFactory(
            dataFactoryProvider.repository,
            searchText,
            categoryId,
            storeId,
            sellerId,
            filterParams,
            featuredProductId
        )
        // With page size, initial load hint and prefetch distance all 20, the first load asks for
        // 20 items and the next page is requested once the view is within 20 items of the end;
        // without placeholders the list holds only loaded items.
        val config =  PagedList.Config.Builder().apply {
            setPageSize(20)
            setInitialLoadSizeHint(20)
            setPrefetchDistance(20)
            setEnablePlaceholders(false)
        }.build()

        val pagedListBuilder = LivePagedListBuilder(
            dataSourceFactory, config
        )
        // Each call replaces the list, so the view must observe the new instance rather than an
        // earlier one.
        productSearchPagedList = pagedListBuilder.build()

        productSearchLiveResource = dataSourceFactory.productSearchDataSource.productSearchLiveResource
    }

}
