/*
 * Shows a bottom sheet for picking color values in a two-column grid and reports the choice to the
 * caller. On show it sets the title and toolbar, attaches ColorFilterAdapter with stable ids and
 * its selection tracker, and adds right and bottom margins to the list. The apply lambda reads the
 * adapter's selection, saves it, forwards it and dismisses the sheet. The clear lambda resets the
 * selection and calls the caller's clear callback.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.ColorFilterAdapter
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.moocaplaza.R

class ColorFilterBottomSheet(
    private val onApplyClickListener: (String?, Int) -> Unit,
    private val onClearClickListener: () -> Unit,
    sharedViewModel: () -> Unit
) :
    BaseFilterBottomSheet(sharedViewModel) {

    val filterAdapter = ColorFilterAdapter().apply { setHasStableIds(true) }
    private val filterType = FilterType.COLOR

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter

    override fun onShowBottomSheet() {
        val tvTitle = view!!.findViewById<AppCompatTextView>(R.id.filterTitle)
        tvTitle.text = filterType.title

        val rvFilterValues = view!!.findViewById<RecyclerView>(R.id.rvFilterValues)
        with(rvFilterValues) {
            // Two columns per row, so six colors lay out as three rows.
            layoutManager = GridLayoutManager(context, 2)
            adapter = filterAdapter
            filterAdapter.apply {
                notifyDataSetChanged()
                setupTracker(rvFilterValues)
                onSelectionChangedListener = {size ->

                }
            }

            // The right margin uses the 8 dimension here, while the category and size sheets use
            // 16; the bottom margin is 16 in all three.
            setMargin(right = resources.getDimensionPixelOffset(R.dimen.margin_8), bottom = resources.getDimensionPixelOffset(R.dimen.margin_16))
        }

        val tbFilter = view!!.findViewById<Toolbar>(R.id.filterToolbar)
        tbFilter.apply {
            title = filterType.title
            // Tapping anywhere on the toolbar closes the sheet without invoking the apply
            // callback.
            setOnClickListener { dismiss() }
        }
    }

    override fun setOnApplyClickListener(): () -> Unit = {
        val (itemList, brandMap) = filterAdapter.selection
        filterAdapter.saveSelection()
        onApplyClickListener.invoke(itemList, brandMap)
        dismiss()
    }

    override fun setOnClearClickListener(): () -> Unit = {
        filterAdapter.clearSelection()
        onClearClickListener.invoke()
    }

    override fun setBottomSheetTag() = "ColorFilterBottomSheet"
}
