/*
 * Declares four filter callbacks. Apply and clear each receive ProductFilterParams, clear also
 * says whether to dismiss, and a show request passes a BaseFilterBottomSheet.
 */
package br.com.garrora.customer.features.marketplace.productsearch.wrappers;

import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet;
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams;

public interface ProductFilterCallback {
    void onApplyClickListener(ProductFilterParams productFilterParams);

    void onClearClickListener(ProductFilterParams productFilterParams, boolean shouldDismiss);

    void onDismissBottomSheet();

    void onShowFilterRequested(BaseFilterBottomSheet baseFilterBottomSheet);
}
