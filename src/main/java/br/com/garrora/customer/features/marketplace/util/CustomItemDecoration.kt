/*
 * Sets the spacing around RecyclerView items from a numeric layout type. getItemOffsets handles
 * types 1 to 3, each with its own edge rules, and onDraw handles type 4 by drawing a divider under
 * the visible children. Other types get no offsets and no drawing.
 */
package br.com.garrora.customer.features.marketplace.util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.moocaplaza.R

class CustomItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val layoutType: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (layoutType) {
            1 -> {
                val position = parent.getChildViewHolder(view).adapterPosition
                val itemCount = state.itemCount
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing / 2
                // With spacing 16, every item gets 8 above and 8 below, but the last item gets 16
                // below, so the list ends with full spacing.
                outRect.bottom = if (position == itemCount - 1) spacing else outRect.top
            }
            2 -> {
                val position = parent.getChildViewHolder(view).adapterPosition
                val itemCount = state.itemCount
                // With spacing 16, the first item gets 16 on the left and the others get 8. Right
                // is 0 except on the last item, which gets 16, so neighbours sit 8 apart inside a
                // 16 frame.
                outRect.left = if (position == 0) spacing else spacing / 2
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing / 2
                outRect.bottom = spacing / 2
            }
            3 -> {
                val position = parent.getChildAdapterPosition(view)
                // Column 0 gets full outer spacing on the left and half on the right. Other
                // columns get half on the left and full on the right. Only positions 0 and 1 get a
                // top offset, since RecyclerView zeroes the rect before each call.
                val column = position % spanCount
                if (position < 2) outRect.top = spacing / 2
                outRect.left = if (column == 0) spacing else spacing / 2
                outRect.right = if (column == 0) spacing / 2 else spacing
                outRect.bottom = spacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (layoutType == 4) {
            // The drawable is fetched on every draw pass. If it resolves to null, nothing is
            // drawn.
            val divider = ContextCompat.getDrawable(parent.context, R.drawable.divider_item)
            val left = spacing
            val right = parent.width - spacing
            val childCount = parent.childCount
            if (childCount >= 0) {
                // Stopping before the last child leaves no divider under the final visible item.
                // Each divider is inset by spacing on both sides and is one intrinsic height tall.
                for (i in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    if (divider != null) {
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(left, top, right, bottom)
                        divider.draw(c)
                    }
                }
            }
        }
    }
}
