/*
 * Lists favourite products from favoriteProductsList, which callers fill and change themselves.
 * Each row shows the product's first SKU: its seller, final price and first image, plus the
 * discount badge and original price when it is discounted. Row taps go to onItemClick, and remove
 * taps go to onRemoveItem together with the whole list, so the caller can drop the item and
 * refresh.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.extensions.invisible
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.moocaplaza.R
import com.bumptech.glide.Glide

class FavoriteProductsAdapter(
    val onItemClick: (ProductDetails) -> Unit,
    val onRemoveItem: (ArrayList<ProductDetails>, ProductDetails) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val favoriteProductsList = ArrayList<ProductDetails>()

    /**
     * Binds the current list, so the view holder gets a one-argument callback.
     */
    private val onRemoveItemClick: (ProductDetails) -> Unit = { onRemoveItem(favoriteProductsList, it) }

    override fun getItemCount(): Int = favoriteProductsList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FavoriteProductViewHolder
        val item = favoriteProductsList[position]

        // first() throws on a product with no SKU.
        val sku = item.skus.first()
        holder.tvStoreTitle.text = sku.seller
        holder.tvProductDescription.text = item.name
        holder.tvProductPriceFinal.text = sku.discountPriceFormated

        if (sku.hasDiscount()) {
            holder.tvBadgeDiscount.show()
            holder.tvBadgeDiscount.text = holder.tvBadgeDiscount.context
                .getString(R.string.product_label_percentage_pattern, sku.discountPercentage)
            holder.tvProductPriceFrom.show()
            holder.tvProductPriceFrom.text = sku.priceFormatted.toSpannable()
        } else {
            // Both branches set visibility because rows are recycled: a row bound to a discounted
            // product would otherwise keep its badge.
            holder.tvBadgeDiscount.invisible()
            holder.tvProductPriceFrom.invisible()
        }

        Glide.with(holder.ivProduct)
            .load(sku.images.firstOrNull())
            .placeholder(R.drawable.ic_bag)
            .centerCrop()
            .error(R.drawable.ic_bag)
            .into(holder.ivProduct)

        // Listeners are set on every bind, so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener { holder.onItemClick(item) }
        holder.ivRemove.setOnClickListener { holder.onRemoveItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_product, parent, false)
        return FavoriteProductViewHolder(view, onItemClick, onRemoveItemClick)
    }
}
