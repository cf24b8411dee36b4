/*
 * Draws the divider drawable under each visible child of a RecyclerView, inset on both sides by
 * margin_elements_middle, and paints it over the items.
 */
package br.com.garrora.customer.features.home.info

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R

class ShoppingInfoListDivider(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat() + parent.context.resources.getDimension(R.dimen.margin_elements_middle)
        val right = parent.width.toFloat() - parent.context.resources.getDimension(R.dimen.margin_elements_middle)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // Example: a child with bottom 200, bottomMargin 0 and a divider intrinsicHeight of 2
            // gets bounds top 200, bottom 202.
            val top = child.bottom + layoutParams.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left.toInt(), top, right.toInt(), bottom)
            divider.draw(canvas)
        }
    }
}
