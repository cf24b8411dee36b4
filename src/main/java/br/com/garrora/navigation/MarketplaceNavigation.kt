/*
 * Declares the calls that open the marketplace's cart, product, order, receipt and store screens.
 */
package br.com.garrora.navigation

import android.app.Activity
import android.content.Context
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Store

/**
 * Opens the marketplace screens; MarketplaceNavigationImpl says which screen each one starts.
 */
interface MarketplaceNavigation {
    fun openCartActivity(context: Activity)

    fun openFavoriteProductsListActivity(context: Context)

    fun openEShoppingHomeActivity(context: Context)

    fun openFeaturedProductActivity(context: Context, selectedTAG: String)

    fun openOrderActivity(context: Context)

    /**
     * Only the product id is required; sellerId and sku default to null.
     */
    fun openProductDetailsActivity(context: Context, productId: Int, sellerId: Int? = null, sku: String? = null)

    fun openProductSearchActivity(context: Context, query: String?, filter: String?)

    fun openReceiptActivity(context: Context, idReceipt: String, navTag: String = "")

    /**
     * category and categoryLeafId may be null; the parent category's name may not.
     */
    fun openProductSearchResultActivity(context: Context, category: Category?, parentCategoryName: String, categoryLeafId: String?)

    fun openStoreActivity(context: Context, store: Store?)

    fun openStoreDetailsActivity(lucName: String, seoName: String?)

    fun openStoreInfoActivity(lucName: String, shopNow: Boolean?)

    /**
     * Two overloads share this name. A call with no argument, or only an id, picks this one, with
     * id null by default. Passing an id and a category, as in openStoresActivity(3, 7), picks the
     * next one.
     */
    fun openStoresActivity(id: Int? = null)

    fun openStoresActivity(id: Int, category: Int)

    fun openStoresHomeActivity()
}
