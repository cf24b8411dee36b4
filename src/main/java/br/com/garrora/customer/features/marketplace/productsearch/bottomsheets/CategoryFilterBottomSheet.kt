/*
 * Shows a bottom sheet that lets the user pick category values from a wrapping list and hands the
 * picked values to the caller. On show it fills the title and toolbar and attaches
 * CategoryFilterAdapter to the RecyclerView with a row-wrapping flexbox layout and its selection
 * tracker. The apply lambda reads the adapter's selection, saves it, passes it to the caller's
 * callback and dismisses the sheet. The clear lambda resets the adapter and notifies the caller.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CategoryFilterAdapter
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.moocaplaza.R

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class CategoryFilterBottomSheet(
    private val onApplyClickListener: (String?, Int) -> Unit,
    private val onClearClickListener: () -> Unit,
    sharedViewModel: () -> Unit
) :
    BaseFilterBottomSheet(sharedViewModel) {

    /**
     * Stable ids let RecyclerView match each row to its item across data refreshes, and the flag
     * is set at creation, before the adapter is attached to any list.
     */
    val filterAdapter = CategoryFilterAdapter().apply { setHasStableIds(true) }
    private val filterType = FilterType.CATEGORY

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter
    override fun onShowBottomSheet() {
        val tvTitle = view!!.findViewById<AppCompatTextView>(R.id.filterTitle)
        tvTitle.text = filterType.title

        val rvFilterValues = view!!.findViewById<RecyclerView>(R.id.rvFilterValues)
        with (rvFilterValues) {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = filterAdapter
            filterAdapter.apply {
                notifyDataSetChanged()
                setupTracker(rvFilterValues)
                onSelectionChangedListener = {size ->

                }
            }

            setMargin(right = resources.getDimensionPixelOffset(R.dimen.margin_16), bottom = resources.getDimensionPixelOffset(R.dimen.margin_16))
        }

        val tbFilter = view!!.findViewById<Toolbar>(R.id.filterToolbar)
        tbFilter.apply {
            title = filterType.title
            setOnClickListener { dismiss() }
        }
    }

    /**
     * The selection is read before saveSelection runs, and the callback fires before dismiss, so
     * the caller gets the values while the sheet is still open.
     */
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

    override fun setBottomSheetTag() = "CategoryFilterAdapter"
}
