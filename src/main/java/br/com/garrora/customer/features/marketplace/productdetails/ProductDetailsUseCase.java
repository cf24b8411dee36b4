/*
 * Picks a SKU of a product for display: one helper matches SKUs by attribute, another by numeric
 * id with a fallback to the first SKU. Both scan the SKU list in order and stop at the first hit,
 * so list order decides ties.
 */
package br.com.garrora.customer.features.marketplace.productdetails;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails;
import br.com.garrora.customer.model.marketplace.productdetails.Sku;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductDetailsUseCase {
    public final Context context;
    public final MutableLiveData<kotlin.Pair<ProductDetails, Sku>> selectedSkuLiveData = new MutableLiveData<>();

    public ProductDetailsUseCase(Context context) {
        this.context = context;
    }

    /**
     * Returns the first SKU whose attributes contain every given attribute, or null if none does.
     * An empty attributes list matches the first SKU, and extra attributes on a SKU don't prevent
     * a match.
     */
    public static Sku findSkuByAttributes(List skus, ArrayList attributes) {
        Object match;
        Iterator it = skus.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (((Sku) match).getAttributes().containsAll(attributes)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        return (Sku) match;
    }

    // Falls back to the first SKU when none has the given id.
    public Sku getSelectedSku(ProductDetails productDetails, int id) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Iterable skus = productDetails.getSkus();
        // SKU ids are strings, so the int is compared in decimal form: 42 matches an id of "42"
        // but not "042".
        String skuId = String.valueOf(id);
        Iterator it = skus.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((Sku) next).getId(), skuId)) {
                match = next;
                break;
            }
        }
        Sku sku = (Sku) match;
        return sku == null ? (Sku) CollectionsKt.first(productDetails.getSkus()) : sku;
    }
}
