/*
 * Shows a bottom sheet for picking size values in a five-column grid and reports the choice to the
 * caller. It follows the same flow as the other value filters. On show it fills the title and
 * toolbar, attaches SizeFilterAdapter with its selection tracker and sets list margins. The apply
 * lambda reads and saves the adapter's selection, invokes the callback and closes the sheet. The
 * clear lambda resets the selection and invokes the clear callback without calling dismiss.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.SizeFilterAdapter
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.moocaplaza.R

class SizeFilterBottomSheet(
    private val onApplyClickListener: (String?, Int) -> Unit,
    private val onClearClickListener: () -> Unit,
    sharedViewModel: () -> Unit
) :
    BaseFilterBottomSheet(sharedViewModel) {

    val filterAdapter = SizeFilterAdapter().apply { setHasStableIds(true) }
    private val filterType = FilterType.SIZE

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter
    override fun onShowBottomSheet() {
        val tvTitle = view!!.findViewById<AppCompatTextView>(R.id.filterTitle)
        tvTitle.text = filterType.title

        val rvFilterValues = view!!.findViewById<RecyclerView>(R.id.rvFilterValues)
        with (rvFilterValues) {
            // Five columns per row, so twelve sizes fill two full rows and two cells of a third.
            layoutManager = GridLayoutManager(context, 5)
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

    override fun setOnApplyClickListener(): () -> Unit = {
        val (itemList, brandMap) = filterAdapter.selection
        filterAdapter.saveSelection()
        onApplyClickListener.invoke(itemList, brandMap)
        dismiss()
    }

    /**
     * Unlike the apply lambda, this one does not call dismiss.
     */
    override fun setOnClearClickListener(): () -> Unit = {
        filterAdapter.clearSelection()
        onClearClickListener.invoke()
    }

    override fun setBottomSheetTag() = "SizeFilterBottomSheet"
}
