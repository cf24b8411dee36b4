/*
 * Shows a sort-order picker as a bottom sheet on BaseFilterBottomSheet, filling the shared filter
 * layout with a vertical list backed by SortFilterAdapter. The base class gets its apply and clear
 * actions from the two factory methods. Apply makes the adapter's selected index the saved one and
 * reports that OrderTypes, while clear resets the adapter and reports the first entry.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.SortFilterAdapter
import br.com.garrora.customer.model.marketplace.OrderTypes
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.moocaplaza.R

import java.util.ArrayList

class SortFilterBottomSheet(
    parent: () -> Unit,
    val onApplyClickListener: (OrderTypes) -> Unit,
    val onClearClickListener: (OrderTypes) -> Unit
) : BaseFilterBottomSheet(parent) {

    /**
     * Public so callers can fill itemList; it starts empty, and apply and clear both index into
     * it, so it needs at least one entry before either runs.
     */
    val filterAdapter = SortFilterAdapter().apply { itemList = ArrayList<OrderTypes>() }
    private val filterType = FilterType.SORT

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter

    override fun onShowBottomSheet() {
        view!!.findViewById<AppCompatTextView>(R.id.filterTitle).text = filterType.title
        view!!.findViewById<RecyclerView>(R.id.rvFilterValues).also {
            it.layoutManager = LinearLayoutManager(
                it.context, RecyclerView.VERTICAL, false
            )
            it.adapter = filterAdapter
            filterAdapter.onShowFilter()
            val margin = it.resources.getDimensionPixelOffset(R.dimen.margin_16)
            it.setMargin(
                right = margin,
                bottom = margin,
            )
        }

        view!!.findViewById<Toolbar>(R.id.filterToolbar).also { toolbar ->
            toolbar.title = filterType.title
            toolbar.setOnClickListener { dismiss() }
        }
    }

    override fun setBottomSheetTag() = "SortBottomSheet"

    override fun setOnApplyClickListener(): () -> Unit {
        return {
            val filterItem = filterAdapter.itemList[filterAdapter.selectedIndex]
            // Copying selectedIndex into savedIndex marks the choice as applied; with items [A, B,
            // C] and selectedIndex 2, C is sent and 2 becomes savedIndex.
            filterAdapter.savedIndex = filterAdapter.selectedIndex
            onApplyClickListener.invoke(filterItem as OrderTypes)
            dismiss()
        }
    }

    override fun setOnClearClickListener(): () -> Unit {
            return {
                filterAdapter.clearSelection()
                // Clear leaves the sheet open and reports item 0 as the reset sort order.
                val filterItem = filterAdapter.itemList[0]
                onClearClickListener.invoke(filterItem as OrderTypes)
            }
    }
}
