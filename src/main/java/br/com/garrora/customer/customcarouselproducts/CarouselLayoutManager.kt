/*
 * Lays out carousel items in one horizontal row and sets each item's width from the row's own
 * width whenever layout params are checked.
 */
package br.com.garrora.customer.customcarouselproducts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(private val carousel: CarouselProductsView) :
    LinearLayoutManager(carousel.context, HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        val singleItemWidth = width / 3
        // A 600-pixel-wide row gives 200 + 30 = 230 per item, so about 2.6 items fit before
        // decoration spacing.
        lp.width = singleItemWidth + width / 20
        return true
    }

}
