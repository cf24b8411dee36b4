/*
 * Binds one section of the all-filters list for a given FilterType. It sets the section title,
 * then sets the nested RecyclerView's right margin and layout manager by filter type. Next it
 * attaches the supplied value adapter and refreshes it, and hands the RecyclerView to the
 * adapter's tracker setup. Finally it forwards selection changes to the caller's listener.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter
import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.moocaplaza.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class AllFiltersValueViewHolder(
    val view: View
) : AllFiltersViewHolder(view) {

    fun bind(type: FilterType, adapter: BaseValueSelectionAdapter, listener: () -> Unit) = with(
        view
    ) {
        findViewById<AppCompatTextView>(R.id.sectionTitle).text = type.title
        with(findViewById<RecyclerView>(R.id.rvFilterValues)) {
            // COLOR gets margin_8 as its right margin, and every other type gets margin_16.
            val margin = when (type) {
                FilterType.COLOR -> R.dimen.margin_8
                else -> R.dimen.margin_16
            }
            // updateLayoutParams casts the current params to MarginLayoutParams and throws if they
            // are another type.
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = this@with.resources.getDimensionPixelOffset(margin)
            }
            // With no item animator, rebinding after a selection change runs without change
            // animations.
            itemAnimator = null
            // Store and category values wrap along rows, colors sit in 2 columns and sizes in 5.
            // Any other type gets no layout manager.
            layoutManager = when (type) {
                FilterType.STORE -> FlexboxLayoutManager(context, FlexDirection.ROW)
                FilterType.CATEGORY -> FlexboxLayoutManager(context, FlexDirection.ROW)
                FilterType.COLOR -> GridLayoutManager(context, 2)
                FilterType.SIZE -> GridLayoutManager(context, 5)
                else -> null
            }
            this.adapter = adapter
            adapter.notifyDataSetChanged()
            // The tracker receives this RecyclerView only after the adapter is attached to it.
            adapter.setupTracker(this)
            // Assigning this replaces the adapter's earlier listener, so only the callback from
            // the latest bind fires.
            adapter.onSelectionChangedListener = { listener() }
        }
    }
}
