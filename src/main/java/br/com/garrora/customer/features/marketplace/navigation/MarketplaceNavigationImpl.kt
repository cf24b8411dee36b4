/*
 * Implements MarketplaceNavigation by building explicit Intents for marketplace screens and
 * starting them. Some targets are referenced as classes; others are addressed by fully qualified
 * name through setClassName. Every method follows the same pattern: add FLAG_ACTIVITY_NEW_TASK
 * when the launching context is not an Activity, attach that screen's extras, then call
 * startActivity. Methods without a context parameter use the context held by the class.
 */
package br.com.garrora.customer.features.marketplace.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import br.com.garrora.customer.features.marketplace.cart.CartActivity
import br.com.garrora.customer.features.marketplace.order.OrderActivity
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.StoreSearchActivity
import br.com.garrora.customer.features.marketplace.store.StoresActivity
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.navigation.MarketplaceNavigation

import br.com.garrora.customer.extensions.isActivity

// Screens that are not built yet are opened by name.
private const val MARKETPLACE = "br.com.garrora.customer.features.marketplace"
/**
 * setClassName resolves these names only at runtime, so a misspelled or unregistered class is
 * caught only when startActivity throws ActivityNotFoundException, not at compile time.
 */
private const val RECEIPT_ACTIVITY = "$MARKETPLACE.checkout.receipt.ReceiptActivity"
private const val FAVORITE_PRODUCTS_LIST_ACTIVITY = "$MARKETPLACE.favoriteproducts.FavoriteProductsListActivity"
private const val E_SHOPPING_HOME_ACTIVITY = "$MARKETPLACE.home.EShoppingHomeActivity"
private const val PRODUCT_SEARCH_ACTIVITY = "$MARKETPLACE.productsearch.ProductSearchActivity"
private const val PRODUCT_SEARCH_RESULT_ACTIVITY = "$MARKETPLACE.productsearch.ProductSearchResultActivity"

/**
 * The stored context serves the methods that take no context argument. If it is not an Activity,
 * as with an application context, every launch through it gets FLAG_ACTIVITY_NEW_TASK.
 */
class MarketplaceNavigationImpl(
    private val context: Context
) : MarketplaceNavigation {

    /**
     * The Activity parameter shadows the constructor's context property, so this launch uses the
     * caller's Activity.
     */
    override fun openCartActivity(context: Activity) {
        context.startActivity(Intent(context, CartActivity::class.java)
            .apply {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context. Here it is added whenever context.isActivity() is false; takeIf yields
                // null otherwise, so addFlags is skipped.
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            })
    }

    override fun openFavoriteProductsListActivity(context: Context) {
        context.startActivity(Intent().setClassName(context, FAVORITE_PRODUCTS_LIST_ACTIVITY)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            })
    }

    override fun openEShoppingHomeActivity(context: Context) {
        context.startActivity(Intent().setClassName(context, E_SHOPPING_HOME_ACTIVITY)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                // The fade animation resource ids from the framework go in as Int extras under
                // ENTER_ANIM and EXIT_ANIM.
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            })
    }

    /**
     * Featured products open the same search result screen as categories and stores; the
     * SELECTED_FEATURED_PRODUCT extra carries the tag.
     */
    override fun openFeaturedProductActivity(context: Context, selectedTAG: String) {
        context.startActivity(Intent().setClassName(context, PRODUCT_SEARCH_RESULT_ACTIVITY)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("SELECTED_FEATURED_PRODUCT", selectedTAG)
            })
    }

    override fun openOrderActivity(context: Context) {
        context.startActivity(Intent(context, OrderActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            })
    }

    override fun openProductDetailsActivity(
        context: Context, productId: Int, sellerId: Int?, sku: String?
    ) {
        context.startActivity(Intent(context, ProductDetailsActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("PRODUCT_ID", productId)
                putExtra("SELLER_ID", sellerId)
                // The SKU arrives as a String but is sent as a nullable Int: "123" becomes 123,
                // while "A1" or a null sku both become a null extra.
                putExtra("SKU_ID", sku?.toIntOrNull())
            })
    }

    override fun openProductSearchActivity(context: Context, query: String?, filter: String?) {
        context.startActivity(Intent().setClassName(context, PRODUCT_SEARCH_ACTIVITY).apply {
            takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            // A null query or filter is still written, so the extra exists with a null value.
            putExtra("QUERY", query)
            putExtra("FILTER_FEATURED_PRODUCTS", filter)
        })
    }

    override fun openProductSearchResultActivity(
        context: Context, category: Category?, parentCategoryName: String, categoryLeafId: String?
    ) {
        context.startActivity(Intent().setClassName(context, PRODUCT_SEARCH_RESULT_ACTIVITY).apply {
            takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            putExtra("SELECTED_CATEGORY", category)
            // The key CATEGORY_DEPARTMENT_ID carries the parent category name string, not a
            // numeric id.
            putExtra("CATEGORY_DEPARTMENT_ID", parentCategoryName)
            putExtra("CATEGORY_LEAF_ID", categoryLeafId)
        })
    }

    override fun openStoreActivity(context: Context, store: Store?) {
        // Store pages reuse the search result screen, keyed by the SELECTED_STORE extra.
        context.startActivity(Intent().setClassName(
            context, PRODUCT_SEARCH_RESULT_ACTIVITY
        ).apply {
            takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            putExtra("SELECTED_STORE", store)
        })
    }

    /**
     * Both store methods below launch through the constructor's context, because no context
     * parameter is given.
     */
    override fun openStoreDetailsActivity(lucName: String, seoName: String?) {
        context.startActivity(Intent(context, StoreDetailsActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("LUC_NAME", lucName)
                putExtra("SEO_NAME", seoName)
            })
    }

    override fun openStoreInfoActivity(lucName: String, shopNow: Boolean?) {
        context.startActivity(Intent(context, StoreInfoActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("LUC_NAME", lucName)
                // shopNow is stored under IS_FROM_BENEFITS as a nullable Boolean, so null is
                // passed through rather than defaulted.
                putExtra("IS_FROM_BENEFITS", shopNow)
            })
    }

    /**
     * This overload sends only the department id, which may be null; the overload below also adds
     * a category id.
     */
    override fun openStoresActivity(id: Int?) {
        context.startActivity(Intent(context, StoresActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("SELECTED_SHOP_DEPARTMENT_ID", id)
            })
    }

    override fun openStoresActivity(id: Int, category: Int) {
        context.startActivity(Intent(context, StoresActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("SELECTED_SHOP_DEPARTMENT_ID", id)
                putExtra("SELECTED_SHOP_CATEGORY_ID", category)
            })
    }

    override fun openReceiptActivity(context: Context, idReceipt: String, navTag: String) {
        context.startActivity(Intent().setClassName(context, RECEIPT_ACTIVITY)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("ID_RECEIPT", idReceipt)
                putExtra("NAV_TAG_RECEIPT", navTag)
            })
    }

    override fun openStoresHomeActivity() {
        context.startActivity(Intent(context, StoresActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
                putExtra("SHOW_BOTTOM_BAR", true)
                // Assigning flags replaces every flag set before it. The intent therefore always
                // carries exactly FLAG_ACTIVITY_NEW_TASK, whatever isActivity returned above.
                flags = FLAG_ACTIVITY_NEW_TASK
            })
    }

    /**
     * This method is not part of the MarketplaceNavigation interface. The list is copied into a
     * new ArrayList because putParcelableArrayListExtra requires an ArrayList; an empty list gives
     * an empty extra.
     */
    fun openStoreSearchActivity(context: Context, listShop: List<Shop>) {
        context.startActivity(Intent(context, StoreSearchActivity::class.java)
            .apply {
                takeIf { !context.isActivity() }?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                putParcelableArrayListExtra("LIST_SHOP", ArrayList(listShop))
            })
    }
}
