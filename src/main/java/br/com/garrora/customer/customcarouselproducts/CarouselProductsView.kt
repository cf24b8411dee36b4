/*
 * Builds a horizontal product carousel. On creation it inflates its layout into itself, reads the
 * custom_carousel attributes and gives the inner RecyclerView a CarouselLayoutManager and a
 * spacing decoration. No cards show until setItemsWithClickAction installs an adapter.
 */
package br.com.garrora.customer.customcarouselproducts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.moocaplaza.R
import core.ui_components.customcarouselproducts.R as ComponentR

class CarouselProductsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, ComponentR.styleable.custom_carousel, 0, 0)

        // layout
        LayoutInflater.from(context).inflate(R.layout.view_carousel_products, this)
        // drawable, read but not used
        typedArray.getDrawable(2)
        // resource
        typedArray.getResourceId(
            3,
            R.layout.item_product
        )
        // Recycled once every attribute has been read; the array must not be touched after this.
        typedArray.recycle()

        // The lookup succeeds because the layout was just inflated with this view as parent, so
        // the RecyclerView is already a child.
        findViewById<RecyclerView>(R.id.carouselRvProductsItems).apply {
            layoutManager = CarouselLayoutManager(this@CarouselProductsView)
            val verticalSpacingItemDecorator =
                VerticalSpaceItemDecoration().apply { horizontalSpaceMargin = 16 }
            addItemDecoration(verticalSpacingItemDecorator)
        }
    }

    /** Shows [items] as product cards; a tap on a card hands its product to [onProductClick]. */
    fun setItemsWithClickAction(items: List<ProductSearchListItem>, onProductClick: (ProductSearchListItem) -> Unit) {
        // Each call builds a fresh adapter that replaces any earlier list. The click lambda drops
        // the position the adapter passes and forwards only the item.
        findViewById<RecyclerView>(R.id.carouselRvProductsItems).adapter = CarouselProductsListAdapter(
            items,
            { item: ProductSearchListItem, _: Int -> onProductClick(item) },
            {},
            false
        )
    }
}
