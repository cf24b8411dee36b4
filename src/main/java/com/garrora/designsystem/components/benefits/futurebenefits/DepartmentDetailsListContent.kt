/*
 * Adds the department details screen rows to a lazy list: a header and a banner come first. When
 * the response reports products, a products title, highlighted products, categories, offers and a
 * see-all row follow. The stores section always comes last. The same response, activity and
 * view-model delegate are handed to every data-driven row.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.lazy.LazyListScope
import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse

internal fun LazyListScope.DepartmentDetailsListContent(
    response: DepartmentDetailsHeaderResponse,
    onBackClick: () -> Unit,
    activity: DepartmentDetailsActivity,
    viewModelDelegate: Lazy<*>,
    onSeeAllProductsClick: () -> Unit,
    onSeeAllStoresClick: () -> Unit
) {
    item { DepartmentDetailsHeader(response = response, onBackClick = onBackClick) }
    item { DepartmentDetailsBanner(activity = activity, response = response, viewModelDelegate = viewModelDelegate) }

    // Product sections are only shown for departments that have products
    if (response.hasProduct) {
        item { DepartmentDetailsProductsTitle(onSeeAllClick = onSeeAllProductsClick) }
        item { DepartmentDetailsHighlightedProducts(activity = activity, response = response, viewModelDelegate = viewModelDelegate) }
        item { DepartmentDetailsProductCategories(activity = activity, response = response, viewModelDelegate = viewModelDelegate) }
        item { DepartmentDetailsProductOffers(activity = activity, response = response, viewModelDelegate = viewModelDelegate) }
        // Uses the same onSeeAllProductsClick as the title row, so both entry points trigger one
        // action.
        item { DepartmentDetailsSeeAllProducts(onSeeAllClick = onSeeAllProductsClick) }
    }

    // Added whatever hasProduct is, so a department without products still shows its stores.
    item { DepartmentDetailsStores(activity = activity, onSeeAllClick = onSeeAllStoresClick) }
}
