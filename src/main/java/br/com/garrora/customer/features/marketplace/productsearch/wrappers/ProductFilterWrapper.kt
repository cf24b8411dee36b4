/*
 * Connects a horizontal filter carousel to a set of filter bottom sheets for product search, and
 * keeps one ProductFilterParams instance as the shared state. Each sheet's apply callback writes
 * its selection into filterParams, refreshes the matching chip's highlight and label, and then
 * passes the params to callbacks.onApplyClickListener. Clear callbacks act only when that filter
 * is currently set. A carousel tap maps its position back to a FilterType through the carousel's
 * plain titles and asks the host to show the matching sheet. setCarouselItems must run with a
 * search response before the chips or the sheets' lists have any content.
 */
package br.com.garrora.customer.features.marketplace.productsearch.wrappers

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CarouselFilterAdapter
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.AllFiltersBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.CategoryFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.ColorFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.PriceFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.SizeFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.SortFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.StoreFilterBottomSheet
import br.com.garrora.customer.model.marketplace.ProductSearchListResponse
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams

class ProductFilterWrapper(val callbacks: ProductFilterCallback) {

    /**
     * Holds the single mutable set of search criteria that every sheet and the carousel write
     * into; each callback receives this same instance.
     */
    val filterParams = ProductFilterParams()

    /**
     * Lets one sheet apply several filter types at once: every result in the list is written into
     * filterParams and its chip updated, and onApplyClickListener fires once after the whole list
     * is processed.
     */
    private val allFiltersBottomSheet: AllFiltersBottomSheet = AllFiltersBottomSheet(
        // ApplySearch
        { filterList ->
            filterList.forEach { filterTypeResult ->
                val filterType = filterTypeResult.filterType
                // Destructured below as (selection, total); a null selection means that filter was
                // emptied, so the chip is deselected while its label still takes the total.
                val valueSelection = filterTypeResult.valueSelection
                when (filterType) {
                    FilterType.SORT -> {
                        filterTypeResult.sortSelection?.let { sortSelection ->
                            filterParams.orderBy =
                                if (sortSelection.orderId == "ORDINATION") {
                                    null
                                } else {
                                    sortSelection.orderId
                                }
                            // Sort always passes isSelected true; only the title changes,
                            // replacing the chip's text at the SORT position.
                            updateCarouselItem(
                                filterType,
                                true,
                                title = sortSelection.orderLabel
                            )
                        }
                    }
                    FilterType.STORE -> {
                        valueSelection?.let { (selection, total) ->
                            filterParams.stores = selection
                            updateCarouselItem(
                                filterType,
                                selection != null,
                                total
                            )
                        }
                    }
                    FilterType.CATEGORY -> {
                        valueSelection?.let { (selection, total) ->
                            filterParams.categories = selection
                            updateCarouselItem(
                                filterType,
                                selection != null,
                                total
                            )
                        }
                    }
                    FilterType.COLOR -> {
                        valueSelection?.let { (selection, total) ->
                            filterParams.colors = selection
                            updateCarouselItem(
                                filterType,
                                selection != null,
                                total
                            )
                        }
                    }
                    FilterType.PRICE -> {
                        // The pair's second element flags whether a range was chosen; when it is
                        // false the range is dropped and the chip deselected. No total is passed,
                        // so the price chip keeps its plain title.
                        filterTypeResult.priceSelection?.let { priceSelection ->
                            filterParams.priceRange =
                                if (priceSelection.second) priceSelection.first else null
                            updateCarouselItem(filterType, priceSelection.second)
                        }
                    }
                    FilterType.SIZE -> {
                        valueSelection?.let { (selection, total) ->
                            filterParams.sizes = selection
                            updateCarouselItem(
                                filterType,
                                selection != null,
                                total
                            )
                        }
                    }
                    else -> {/* no need implementation */ }
                }
            }
            // Called after the loop so the host runs one search with every type already written.
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearFilters
        {
            // When nothing is set, clearing does nothing and the sheet stays open. The dismiss
            // call refers to this very property from inside its own initializer lambda, which
            // works because the lambda only runs after construction finishes.
            if (filterParams.hasFilters()) {
                clearCarouselAndFilter()
                callbacks.onClearClickListener(filterParams, true)
                allFiltersBottomSheet.dismiss()
            }
        },
        // Dismiss
        {
            callbacks.onDismissBottomSheet()
        }
    )
    /**
     * Single-choice ordering sheet; apply and clear both store the chosen order the same way as
     * the combined sheet does.
     */
    private val sortBottomSheet: SortFilterBottomSheet = SortFilterBottomSheet(
        // Dismiss
        { callbacks.onDismissBottomSheet() },
        // ApplySearch
        { valueSort ->
            filterParams.orderBy = if (valueSort.orderId == "ORDINATION") {
                null
            } else {
                valueSort.orderId
            }
            updateCarouselItem(FilterType.SORT, true, title = valueSort.orderLabel)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearFilters
        { valueSort ->
            if (filterParams.orderBy != null) {
                sortBottomSheet.dismiss()
                filterParams.orderBy =
                    if (valueSort.orderId == "ORDINATION") {
                        null
                    } else {
                        valueSort.orderId
                    }
                updateCarouselItem(FilterType.SORT, true, title = valueSort.orderLabel)
                // The second argument is false for single-filter clears and true only where every
                // filter is wiped (combined sheet and CLEAR chip).
                callbacks.onClearClickListener(filterParams, false)
            }
        }
    )
    private val priceBottomSheet: PriceFilterBottomSheet = PriceFilterBottomSheet(
        // ApplyClick
        { pinValue, hasSelected ->
            filterParams.priceRange =
                if (hasSelected) pinValue else null
            // Price has no count, so only the chip highlight and the ALL_FILTERS highlight change.
            updateCarouselItem(FilterType.PRICE, hasSelected)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearClick
        {
            // Dismisses first, then nulls the range; the host then gets params that no longer hold
            // a price.
            if (filterParams.priceRange != null) {
                priceBottomSheet.dismiss()
                filterParams.priceRange = null
                updateCarouselItem(FilterType.PRICE, false)
                callbacks.onClearClickListener(filterParams, false)
            }
        },
        // CloseClick
        { callbacks.onDismissBottomSheet() }
    )
    private val colorFilterBottomSheet: ColorFilterBottomSheet = ColorFilterBottomSheet(
        // ApplyClick
        { selections, total ->
            filterParams.colors = selections
            // A non-null selection highlights the chip, and total feeds the label, e.g. total 3
            // gives "<title> (3)".
            updateCarouselItem(FilterType.COLOR, selections != null, total)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearClick
        {
            if (filterParams.colors != null) {
                colorFilterBottomSheet.dismiss()
                filterParams.colors = null
                // Total 0 resets the label to the bare title, since updateCarouselItem only
                // appends a count above zero.
                updateCarouselItem(FilterType.COLOR, false, 0)
                callbacks.onClearClickListener(filterParams, false)
            }
        },
        // Dismiss
        { callbacks.onDismissBottomSheet() }
    )
    private val storeFilterBottomSheet: StoreFilterBottomSheet = StoreFilterBottomSheet(
        // ApplyClick
        { selections, total ->
            filterParams.stores = selections
            // Same apply flow as colors: the selection is stored, the chip label shows the count,
            // and the host is notified.
            updateCarouselItem(FilterType.STORE, selections != null, total)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearClick
        {
            if (filterParams.stores != null) {
                storeFilterBottomSheet.dismiss()
                filterParams.stores = null
                updateCarouselItem(FilterType.STORE, false, 0)
                callbacks.onClearClickListener(filterParams, false)
            }
        },
        // Dismiss
        { callbacks.onDismissBottomSheet() }
    )
    private val categoryFilterBottomSheet: CategoryFilterBottomSheet = CategoryFilterBottomSheet(
        // ApplyClick
        { selections, total ->
            filterParams.categories = selections
            // Same apply flow as colors, writing into categories.
            updateCarouselItem(FilterType.CATEGORY, selections != null, total)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearClick
        {
            if (filterParams.categories != null) {
                categoryFilterBottomSheet.dismiss()
                filterParams.categories = null
                updateCarouselItem(FilterType.CATEGORY, false, 0)
                callbacks.onClearClickListener(filterParams, false)
            }
        },
        // Dismiss
        { callbacks.onDismissBottomSheet() }
    )
    private val sizeFilterBottomSheet: SizeFilterBottomSheet = SizeFilterBottomSheet(
        // ApplyClick
        { selections, total ->
            filterParams.sizes = selections
            // Same apply flow as colors, writing into sizes.
            updateCarouselItem(FilterType.SIZE, selections != null, total)
            callbacks.onApplyClickListener(filterParams)
        },
        // ClearClick
        {
            if (filterParams.sizes != null) {
                sizeFilterBottomSheet.dismiss()
                filterParams.sizes = null
                updateCarouselItem(FilterType.SIZE, false, 0)
                callbacks.onClearClickListener(filterParams, false)
            }
        },
        // Dismiss
        { callbacks.onDismissBottomSheet() }
    )

    /**
     * Lazy because the click lambda reads carouselFilterAdapter itself. The tap is resolved
     * through originalItems, not filterItems, because filterItems labels get rewritten with counts
     * and sort labels while originalItems keep the plain titles. first throws if no FilterType
     * title matches.
     */
    val carouselFilterAdapter: CarouselFilterAdapter by lazy {
        CarouselFilterAdapter { position ->
            val selectedItem = FilterType.values()
                .first { it.title == carouselFilterAdapter.originalItems[position] }
            when (selectedItem) {
                FilterType.ALL_FILTERS -> {
                    setOnFilterClickListener(allFiltersBottomSheet)
                }
                FilterType.SORT -> {
                    setOnFilterClickListener(sortBottomSheet)
                }
                FilterType.PRICE -> {
                    setOnFilterClickListener(priceBottomSheet)
                }
                FilterType.STORE -> {
                    setOnFilterClickListener(storeFilterBottomSheet)
                }
                FilterType.CATEGORY -> {
                    setOnFilterClickListener(categoryFilterBottomSheet)
                }
                FilterType.COLOR -> {
                    setOnFilterClickListener(colorFilterBottomSheet)
                }
                FilterType.SIZE -> {
                    setOnFilterClickListener(sizeFilterBottomSheet)
                }
                // The CLEAR chip resets params and carousel together and reports a full clear
                // (true) without opening any sheet.
                FilterType.CLEAR -> {
                    clearCarouselAndFilter()
                    callbacks.onClearClickListener(filterParams, true)
                } // On clear click
            }
        }
    }

    /**
     * Also empties filterItems, so the next setCarouselItems call sees size 0 and rebuilds the
     * chips from the new response; the order of these steps ends with a single redraw.
     */
    fun clearCarouselAndFilter() {
        filterParams.clearAllFilters()
        carouselFilterAdapter.filterItems.clear()
        carouselFilterAdapter.selectedPositions.clear()
        carouselFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Runs only when the response offers filter types and no filter is active, so result refreshes
     * made while filtering leave the chips and sheet lists as they are.
     */
    fun setCarouselItems(productResponse: ProductSearchListResponse) {
        if (productResponse.filterTypes.isNotEmpty() and !filterParams.hasFilters()) {
            // SORT and PRICE always come first; each response filter is matched to a FilterType by
            // exact title, and first throws on an unknown title.
            val newFilterTypes = mutableListOf(FilterType.SORT, FilterType.PRICE)
            productResponse.filterTypes.map { responseFilter ->
                FilterType.values().first { filterType -> filterType.title == responseFilter.title }
            }.also(newFilterTypes::addAll)

            // Chips are built only when the carousel is empty. For a response with two filter
            // types the list reads "Filtros", SORT, PRICE, the two types, then "Limpar filtros".
            // The tap handler resolves these strings through FilterType titles, so the fixed first
            // and last labels have to equal the titles of the ALL_FILTERS and CLEAR entries.
            if (carouselFilterAdapter.filterItems.size == 0) {
                carouselFilterAdapter.filterItems.clear()

                carouselFilterAdapter.filterItems.add("Filtros")
                newFilterTypes.map { filterType -> filterType.title }
                    .also(carouselFilterAdapter.filterItems::addAll)

                carouselFilterAdapter.filterItems.add("Limpar filtros")

                // Keeps a copy of the untouched titles; every later index lookup by title relies
                // on it.
                carouselFilterAdapter.originalItems.clear()
                carouselFilterAdapter.originalItems.addAll(carouselFilterAdapter.filterItems)
                carouselFilterAdapter.notifyDataSetChanged()
            }
            with(productResponse) {
                val sortFilterAdapter = sortBottomSheet.filterAdapter
                sortFilterAdapter.defaultIndex = orderTypes.firstOrNull {
                    it.orderSelected
                }?.let { orderType -> orderTypes.indexOf(orderType) } ?: 0
                // Saved and selected positions are reset to the response's default so the sheet
                // reopens on that order.
                sortFilterAdapter.savedIndex = sortFilterAdapter.defaultIndex
                sortFilterAdapter.selectedIndex = sortFilterAdapter.defaultIndex
                orderTypes[sortFilterAdapter.defaultIndex].orderSelected = true
                sortFilterAdapter.itemList = orderTypes
                val priceBarValueAdapter = priceBottomSheet.filterAdapter
                // The price sheet gets the new bar and drops any pending pin selection.
                priceBarValueAdapter.priceBar = priceBar
                priceBarValueAdapter.clearCurrentSelection()

                // Lists are matched by literal response titles; any other title leaves its sheet
                // untouched. A sheet whose filter already holds a selection keeps its current
                // list, and a refreshed list also loses its initial selection.
                productResponse.filterTypes.forEach { listFilter ->
                    when (listFilter.title) {
                        "Cor" -> {
                            if (filterParams.colors.isNullOrEmpty()) {
                                colorFilterBottomSheet.filterAdapter.apply {
                                    itemList = listFilter.values
                                    initialSelectionList = null
                                }
                            }
                        }
                        "Lojas" -> {
                            if (filterParams.stores.isNullOrEmpty()) {
                                storeFilterBottomSheet.filterAdapter.apply {
                                    itemList = listFilter.values
                                    initialSelectionList = null
                                }
                            }
                        }
                        "Categorias" -> {
                            if (filterParams.categories.isNullOrEmpty()) {
                                categoryFilterBottomSheet.filterAdapter.apply {
                                    itemList = listFilter.values
                                    initialSelectionList = null
                                }
                            }
                        }
                        "Tamanho" -> {
                            if (filterParams.sizes.isNullOrEmpty()) {
                                sizeFilterBottomSheet.filterAdapter.apply {
                                    itemList = listFilter.values
                                    initialSelectionList = null
                                }
                            }
                        }
                    }
                }

                val categoryFilterAdapter = categoryFilterBottomSheet.filterAdapter
                val colorFilterAdapter = colorFilterBottomSheet.filterAdapter
                val sizeFilterAdapter = sizeFilterBottomSheet.filterAdapter
                val storeFilterAdapter = storeFilterBottomSheet.filterAdapter

                // The combined sheet receives the very adapter objects the individual sheets use,
                // not copies, plus the full type list including SORT and PRICE.
                allFiltersBottomSheet.filterAdapter.apply {
                    itemList = newFilterTypes
                    this.sortFilterAdapter = sortFilterAdapter
                    this.priceBarValueAdapter = priceBarValueAdapter
                    this.categoryFilterAdapter = categoryFilterAdapter
                    this.colorFilterAdapter = colorFilterAdapter
                    this.sizeFilterAdapter = sizeFilterAdapter
                    this.storeFilterAdapter = storeFilterAdapter
                }
            }
        }
    }

    /**
     * The wrapper never shows a sheet itself; the host decides how and where to present it.
     */
    private fun setOnFilterClickListener(bottomSheet: BaseFilterBottomSheet) {
        callbacks.onShowFilterRequested(bottomSheet)
    }

    /**
     * First toggles the chip for filterType, then recomputes the ALL_FILTERS highlight, then
     * rewrites the label. Both label paths look up filterType's plain title in originalItems, so
     * the type must already be present in the carousel.
     */
    private fun updateCarouselItem(
        filterType: FilterType,
        isSelected: Boolean,
        total: Int? = null,
        title: String? = null
    ) {
        if (isSelected) {
            carouselFilterAdapter.selectItem(filterType)
        } else {
            carouselFilterAdapter.deselectItem(filterType)
        }

        // Reflects the state after the change, e.g. clearing colors while sizes remain set keeps
        // ALL_FILTERS highlighted.
        if (filterParams.hasFilters()) {
            carouselFilterAdapter.selectItem(FilterType.ALL_FILTERS)
        } else {
            carouselFilterAdapter.deselectItem(FilterType.ALL_FILTERS)
        }

        title?.let {
            val titleFilterPosition =
                carouselFilterAdapter.originalItems.indexOf(filterType.title)
            carouselFilterAdapter.filterItems[titleFilterPosition] = it
            carouselFilterAdapter.notifyDataSetChanged()
        }

        total?.let {
            // Positive totals append the count in parentheses; zero shows the bare title, which
            // undoes an earlier count.
            val displayText = if (it > 0) "${filterType.title} ($total)" else filterType.title
            val filterPosition = carouselFilterAdapter.originalItems.indexOf(filterType.title)
            carouselFilterAdapter.filterItems[filterPosition] = displayText
            carouselFilterAdapter.notifyDataSetChanged()
        }
    }

    // Ignores changes of the price bar pins
    private object PricePinValueListener : Function2<String, String, Unit> {
        override fun invoke(leftPinValue: String, rightPinValue: String) = Unit
    }
}
