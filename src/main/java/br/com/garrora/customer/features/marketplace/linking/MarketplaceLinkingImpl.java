/*
 * Turns a screen name and a map of string parameters into a single call on the marketplace or
 * store navigator. navigate first reads every parameter into a local with a default, then switches
 * on the screen name to pick the target. Each branch casts its navigator to the concrete Impl
 * class, so the constructor arguments must be MarketplaceNavigationImpl and StoreNavigationImpl
 * instances, or the cast throws ClassCastException when that branch runs. parseIntOrZero is the
 * only conversion used for the numeric parameters.
 */
package br.com.garrora.customer.features.marketplace.linking;

import android.content.Context;

import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl;
import br.com.garrora.customer.features.store.navigation.StoreNavigationImpl;
import br.com.garrora.customer.model.marketplace.Category;
import br.com.garrora.customer.model.marketplace.Store;
import br.com.garrora.navigation.MarketplaceNavigation;
import br.com.garrora.navigation.StoreNavigation;
import br.com.garrora.navigation.linking.LinkingNavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

/**
 * Routes deep links to marketplace and store screens; unknown screens open the e-shopping home.
 */
public final class MarketplaceLinkingImpl implements LinkingNavigation {

    /**
     * Must be a MarketplaceNavigationImpl, because every branch except department_list and
     * department_page casts to it.
     */
    public final MarketplaceNavigation marketplaceNavigation;
    /**
     * Used only by the department_list and department_page branches, which cast it to
     * StoreNavigationImpl.
     */
    public final StoreNavigation storeNavigation;

    public MarketplaceLinkingImpl(MarketplaceNavigation marketplace, StoreNavigation store){
        this.marketplaceNavigation = marketplace;
        this.storeNavigation = store;
    }

    /**
     * Every parameter is read before the switch; a non-numeric parents_id, product_id, sku_id
     * or id is read as 0.
     */
    @Override
    public final void navigate(Context context, String screen, Map<String, String> params) {
        // Only context is checked here; a null params map throws NullPointerException at the first
        // get.
        Intrinsics.checkNotNullParameter(context, "context");
        String name = params.get("name");
        // Missing text parameters become empty strings and missing or non-numeric ids become 0.
        if (name == null) name = "";
        String sellerId = params.get("seller_id");
        if (sellerId == null) sellerId = "";
        String parentsId = params.get("parents_id");
        // For example, parents_id "12" gives 12, while "abc" or an absent key gives 0.
        int parentsIdInt = parentsId != null ? parseIntOrZero(parentsId) : 0;
        String searchKey = params.get("search_key");
        if (searchKey == null) searchKey = "";
        String productId = params.get("product_id");
        int productIdInt = productId != null ? parseIntOrZero(productId) : 0;
        String skuId = params.get("sku_id");
        // Unlike the other ids, an absent sku_id stays null instead of 0, while a present
        // non-numeric one becomes 0. The result goes unchanged to openProductDetailsActivity.
        Integer skuIdInt = skuId != null ? Integer.valueOf(parseIntOrZero(skuId)) : null;
        String id = params.get("id");
        int idInt = id != null ? parseIntOrZero(id) : 0;
        String lucName = params.get("luc_name");
        if (lucName == null) lucName = "";
        // A string switch throws NullPointerException on a null screen. Arrow cases do not fall
        // through, so exactly one navigation call runs.
        switch (screen){
            case "home" -> ((MarketplaceNavigationImpl) marketplaceNavigation).openEShoppingHomeActivity(context);
            case "store" -> {
                // The store is built from seller_id alone; a missing key yields a Store with an
                // empty seller id.
                Store store = new Store(sellerId);
                ((MarketplaceNavigationImpl) marketplaceNavigation).openStoreActivity(context, store);
            }
            case "category" -> {
                // The category holds a single parent id, so parents_id "7" gives the list [7] and
                // an absent key gives [0]. Apart from the name, the other Category arguments are
                // fixed at 0, false or empty.
                List<Integer> ids = CollectionsKt.listOf(Integer.valueOf(parentsIdInt));
                Category category = new Category(0, name, ids, false, "", "", "", "");
                ((MarketplaceNavigationImpl) marketplaceNavigation).openProductSearchResultActivity(context, category, "", null);
            }
            // Within this branch screen always equals "product_search", so that value is what gets
            // passed as the last argument.
            case "product_search" -> {
                ((MarketplaceNavigationImpl) marketplaceNavigation).openProductSearchActivity(context, searchKey, screen);
            }
            case "featured_product" -> {
                // This screen takes no parameters; it always opens with the same fixed tag.
                String tag = "FEATURED_PRODUCT_TAG";
                ((MarketplaceNavigationImpl) marketplaceNavigation).openFeaturedProductActivity(context, tag);
            }
            case "product_detail" -> {
                // This is the "screen" entry of params, not the screen argument. It may be null
                // and is passed on as is.
                String sectionPage = params.get("screen");
                ((MarketplaceNavigationImpl) marketplaceNavigation).openProductDetailsActivity(context, productIdInt, skuIdInt, sectionPage);
            }
            case "store_page" -> {
                // Uses luc_name and the screen parameter only; no context is passed to this
                // navigation call.
                String sectionPage = params.get("screen");
                ((MarketplaceNavigationImpl) marketplaceNavigation).openStoreDetailsActivity(lucName, sectionPage);
            }
            case "department_list" -> {
                String sectionPage = params.get("screen");
                ((StoreNavigationImpl) storeNavigation).openDepartmentListActivity(context, sectionPage);
            }
            case "department_page" -> {
                // The department id comes from the generic "id" parameter, which defaults to 0
                // when absent or non-numeric.
                String sectionPage = params.get("screen");
                ((StoreNavigationImpl) storeNavigation).openDepartmentDetailsActivity(idInt, context, sectionPage);
            }

            // Any unmatched screen name gets the same action as "home".
            default -> ((MarketplaceNavigationImpl) marketplaceNavigation).openEShoppingHomeActivity(context);
        }
    }

    /**
     * Callers never pass null here. Integer.parseInt accepts a sign, so "-3" gives -3. An
     * out-of-range value such as "3000000000" throws NumberFormatException and gives 0.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
