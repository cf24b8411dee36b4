/*
 * Opens the store details and web view screens by naming each target activity as a class-name
 * string and passing IntentUtils.openFeatureIntent a lambda that fills the launch Intent.
 */
package br.com.garrora.navigation

import android.content.Context

import br.com.garrora.navigation.utils.IntentUtils

object StoreFeatureNavigation {

    /**
     * classId 0 selects the store_id and is_coupon extras, and is_coupon is always false here.
     */
    fun openStoreDetailsActivity(context: Context, storeId: Int) {
        IntentUtils.openFeatureIntent(
            context,
            "br.com.garrora.customer.features.store.details.StoreDetailsActivity",
            StoreFeatureNavigationOpenStoreDetailsActivityLambda(storeId, 0, false)
        )
    }

    fun openWebViewActivity(context: Context, url: String, title: String = "", text: String = "") {
        val callingActivityName: String = ""
        IntentUtils.openFeatureIntent(
            context,
            "br.com.garrora.customer.features.webview.WebViewActivity",
            WebViewFeatureNavigationOpenWebViewActivityLambda(url, title, callingActivityName, 0, text)
        )
    }
}
