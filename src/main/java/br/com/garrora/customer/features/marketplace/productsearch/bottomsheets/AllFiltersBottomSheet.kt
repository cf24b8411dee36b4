/*
 * Presents every product filter in one full-screen sheet, built on BaseFilterBottomSheet, with
 * AllFiltersAdapter supplying a sub-adapter per filter. When the base dialog shows,
 * onShowBottomSheet sets the title and attaches the adapter, whose count callback relabels the
 * clear button. Apply walks the adapter's itemList and turns each handled filter type's current
 * selection into an AllFiltersSelectionResult. It then commits the selections as saved state,
 * hands the list to the caller and dismisses. Clear resets every sub-adapter and notifies the
 * caller without closing the sheet.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.AllFiltersAdapter
import br.com.garrora.customer.features.marketplace.productsearch.wrappers.AllFiltersSelectionResult
import br.com.garrora.customer.model.marketplace.OrderTypes
import br.com.garrora.customer.moocaplaza.R

class AllFiltersBottomSheet(
    private val onApplyClickListener: (List<AllFiltersSelectionResult>) -> Unit,
    private val onClearClickListener: () -> Unit,
    onDismissListener: () -> Unit
) : BaseFilterBottomSheet(onDismissListener) {

    private val filterType = FilterType.ALL_FILTERS
    /**
     * The adapter reports a selection count, which is forwarded to setOnClearCounter; that call
     * only changes the button text once the base class has inflated the fixed layout on show.
     */
    val filterAdapter = AllFiltersAdapter { count ->
        setOnClearCounter(count)
    }

    init {
        // Set in init so it is already true when the base show listener checks it, making the
        // sheet open expanded to the full parent height instead of at a half-height peek.
        isFullScreen = true
    }

    override fun getFilterLayoutId() = R.layout.fragment_base_value_filter

    override fun onShowBottomSheet() {
        requireView().findViewById<AppCompatTextView>(R.id.filterTitle).text =
            filterType.title
        requireView().findViewById<RecyclerView>(R.id.rvFilterValues)
            .let { recyclerView ->
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(context)
                    adapter = filterAdapter
                    // Rebinds all rows so each one reflects the adapter's current selections.
                    filterAdapter.notifyDataSetChanged()
                }
            }

        requireView().findViewById<Toolbar>(R.id.filterToolbar).let {
            it.title = filterType.title
            // Tapping the toolbar only sets the behavior to hidden; the base class's state
            // callback then dismisses the dialog.
            it.setOnClickListener { hideBottomSheet() }
        }
    }

    override fun setOnApplyClickListener(): () -> Unit = {
        val selected = mutableListOf<AllFiltersSelectionResult>()
        filterAdapter.itemList.forEach { type ->
            when (type) {
                // Results follow itemList order, one per handled type; category, color, store and
                // size selections all go into the category field, price goes into priceRange, and
                // unhandled types add nothing.
                FilterType.CATEGORY -> {
                    filterAdapter.categoryFilterAdapter.selection.also {
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                category = it
                            )
                        )
                    }
                }
                FilterType.COLOR -> {
                    filterAdapter.colorFilterAdapter.selection.also {
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                category = it
                            )
                        )
                    }
                }
                FilterType.STORE -> {
                    filterAdapter.storeFilterAdapter.selection.also {
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                category = it
                            )
                        )
                    }
                }
                FilterType.PRICE -> {
                    filterAdapter.priceBarValueAdapter.getSelection().also {
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                priceRange = it
                            )
                        )
                    }
                }
                FilterType.SIZE -> {
                    filterAdapter.sizeFilterAdapter.selection.also {
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                category = it
                            )
                        )
                    }
                }
                FilterType.SORT -> {
                    filterAdapter.sortFilterAdapter.let {
                        // selectedIndex indexes itemList directly, so it must be in range; the
                        // element is cast to OrderTypes and passed as the second positional
                        // argument.
                        val selectedOrder = it.itemList[it.selectedIndex]
                        selected.add(
                            AllFiltersSelectionResult(
                                type,
                                selectedOrder as OrderTypes
                            )
                        )
                    }
                }
                else -> Unit
            }
        }

        filterAdapter.apply {
            // Commits current selections into the saved fields after the result list is built and
            // before the listener runs; Clear does not touch these saved fields.
            sortFilterAdapter.savedIndex = sortFilterAdapter.selectedIndex
            priceBarValueAdapter.savedIndexes = priceBarValueAdapter.selectedIndexes
            categoryFilterAdapter.saveSelection()
            colorFilterAdapter.saveSelection()
            sizeFilterAdapter.saveSelection()
            storeFilterAdapter.saveSelection()
        }

        onApplyClickListener.invoke(selected)
        dismiss()
    }

    /**
     * Keeps the sheet open after clearing so the user can pick again and apply.
     */
    override fun setOnClearClickListener(): () -> Unit = {
        filterAdapter.apply {
            sortFilterAdapter.clearSelection()
            priceBarValueAdapter.clearSelection()
            categoryFilterAdapter.clearSelection()
            colorFilterAdapter.clearSelection()
            sizeFilterAdapter.clearSelection()
            storeFilterAdapter.clearSelection()
        }
        onClearClickListener.invoke()
    }

    override fun setBottomSheetTag() = "AllFiltersBottomSheet"
}
