/*
 * Shows a store picker as a bottom sheet on BaseFilterBottomSheet, laying entries out in wrapping
 * rows with FlexboxLayoutManager. Showing the sheet attaches StoreFilterAdapter, refreshes it and
 * hands the RecyclerView to its tracker setup. Apply saves the adapter's selection pair, passes
 * both parts to the caller and closes, while clear resets the adapter and notifies the caller but
 * leaves the sheet open.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.StoreFilterAdapter
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.moocaplaza.R

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class StoreFilterBottomSheet(
    private val onApplyClickListener: (String?, Int) -> Unit,
    private val onClearClickListener: () -> Unit,
    parent: () -> Unit
) : BaseFilterBottomSheet(parent) {

    val filterAdapter = StoreFilterAdapter()
        .apply {
            // Stable ids must be enabled before the adapter is attached, because
            // RecyclerView.Adapter rejects this change once it has observers; setting it at
            // construction keeps that order.
            setHasStableIds(true)
        }

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter
    private val filterType = FilterType.STORE

    override fun onShowBottomSheet() {
        view!!.findViewById<AppCompatTextView>(R.id.filterTitle).text = filterType.title
        view!!.findViewById<RecyclerView>(R.id.rvFilterValues).also {
            it.layoutManager = FlexboxLayoutManager(it.context, FlexDirection.ROW)
            it.adapter = filterAdapter
            filterAdapter.notifyDataSetChanged()
            // The tracker is set up after attachment, so it gets a RecyclerView that already holds
            // this adapter.
            filterAdapter.setupTracker(it)
            filterAdapter.onSelectionChangedListener = {
            }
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

    override fun setBottomSheetTag() = "StoreFilterBottomSheet"

    override fun setOnApplyClickListener(): () -> Unit {
        return {
            // The pair is read before saveSelection runs; its first and second parts become the
            // callback's String? and Int arguments.
            val selections = filterAdapter.selection
            filterAdapter.saveSelection()
            onApplyClickListener.invoke(selections.first, selections.second)
            dismiss()
        }
    }

    override fun setOnClearClickListener(): () -> Unit {
        return {
            filterAdapter.clearSelection()
            onClearClickListener.invoke()
        }
    }
}
