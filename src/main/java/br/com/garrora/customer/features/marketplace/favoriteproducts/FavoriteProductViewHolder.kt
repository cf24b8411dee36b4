/*
 * Holds one favorite product row's views and the two callbacks that FavoriteProductsAdapter binds
 * to them. The adapter fills the views and sets the click listeners on each bind.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.moocaplaza.R

/**
 * The callbacks are kept on the holder so the adapter can call them from listeners it sets per
 * item.
 */
class FavoriteProductViewHolder(
    view: View,
    val onItemClick: (ProductDetails) -> Unit,
    val onRemoveItemClick: (ProductDetails) -> Unit
) : RecyclerView.ViewHolder(view) {
    // Each view is found on first use and then cached, so rebinding does not search the view tree
    // again.
    val ivProduct: ImageView by lazy { view.findViewById(R.id.ivProduct) }
    val tvStoreTitle: TextView by lazy { view.findViewById(R.id.tvStoreTitle) }
    val ivRemove: ImageView by lazy { view.findViewById(R.id.ivRemove) }
    val tvProductDescription: TextView by lazy { view.findViewById(R.id.tvProductDescription) }
    val tvProductPriceFrom: TextView by lazy { view.findViewById(R.id.tvProductPriceFrom) }
    val tvProductPriceFinal: TextView by lazy { view.findViewById(R.id.tvProductPriceFinal) }
    val tvBadgeDiscount: TextView by lazy { view.findViewById(R.id.tvBadgeDiscount) }
}
