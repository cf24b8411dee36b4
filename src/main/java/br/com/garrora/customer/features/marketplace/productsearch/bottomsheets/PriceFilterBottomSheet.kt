/*
 * Shows a bottom sheet where the user picks a price range on a RangeBar whose labels come from
 * PriceBarValueAdapter, and passes the chosen range to the caller. The adapter holds two index
 * sets: selectedIndexes for the current pick and savedIndexes for the last applied one. Showing
 * the sheet copies saved into selected, and applying copies selected into saved. Reopening the
 * sheet therefore starts from the last applied range, not from a change that was never applied.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.PriceBarValueAdapter
import br.com.garrora.customer.moocaplaza.R

import com.appyvet.rangebar.RangeBar

class PriceFilterBottomSheet(
    private val onApplyClickListener: (String, Boolean) -> Unit,
    private val onClearClickListener: () -> Unit,
    sharedViewModel: () -> Unit
) :
    BaseFilterBottomSheet(sharedViewModel) {

    private val onSendRangeOrdinationListener: (Any?, Any?) -> Unit = { _, _ -> }
    val filterAdapter = PriceBarValueAdapter()
    private val filterType = FilterType.PRICE

    override fun getFilterLayoutId() = R.layout.fragment_price_value_filter

    override fun onShowBottomSheet() {
        val tvTitle = view!!.findViewById<AppCompatTextView>(R.id.filterTitle)
        tvTitle.text = filterType.title

        val rvFilterValues = view!!.findViewById<RecyclerView>(R.id.rvRangeBarLabels)
        rvFilterValues.adapter = filterAdapter
        filterAdapter.apply {
            // The indexes are restored before notifyDataSetChanged, so the labels redraw with the
            // restored selection.
            selectedIndexes = savedIndexes
            notifyDataSetChanged()
        }

        val rangeBar = view!!.findViewById<RangeBar>(R.id.rangeBar)
        filterAdapter.setRangeBar(rangeBar)

        val tbFilter = view!!.findViewById<Toolbar>(R.id.filterToolbar)
        tbFilter.apply {
            title = filterType.title
            setOnClickListener { dismiss() }
        }
    }

    /**
     * getSelection is read from the current indexes before they are saved. Its first value is a
     * String and its second a Boolean, matching the callback's parameters.
     */
    override fun setOnApplyClickListener(): () -> Unit = {
        val (itemList, brandMap) = filterAdapter.getSelection()
        filterAdapter.savedIndexes = filterAdapter.selectedIndexes
        onApplyClickListener.invoke(itemList, brandMap)
        dismiss()
    }

    override fun setOnClearClickListener(): () -> Unit = {
        filterAdapter.clearSelection()
        onClearClickListener.invoke()
    }

    override fun setBottomSheetTag() = "PriceBottomSheet"
}
