/*
 * Shows a two-column grid of products found by a search term and scoped by the category, store or
 * featured product given in the intent, with autocompletion, a filter carousel, a cart bottom
 * sheet and a personal shopper snackbar. Query submits and filter callbacks go through
 * searchProducts, which checks the term length and calls searchViewModel. That method has
 * ProductSearchViewModel build the search, then subscribes to its resource and observes its paged
 * list. The view model's state field ties the two observers together: the resource's success sets
 * it to 2, and only then does the list fill the grid or an empty state. Cart updates move the
 * sheet between hidden and collapsed, and the snackbar timer is stopped and reset around pauses,
 * filter sheets and the open cart.
 */
package br.com.garrora.customer.features.marketplace.productsearch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import br.com.garrora.customer.features.marketplace.cart.CartFragment
import br.com.garrora.customer.features.marketplace.cart.OnUpdateCartListener
import br.com.garrora.customer.features.marketplace.productsearch.adapters.AutocompletionAdapter
import br.com.garrora.customer.features.marketplace.productsearch.adapters.ProductSearchListAdapter
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.AutoCompleteViewModel
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.features.marketplace.productsearch.wrappers.ProductFilterCallback
import br.com.garrora.customer.features.marketplace.productsearch.wrappers.ProductFilterWrapper
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.extensions.subscribe
import br.com.garrora.customer.extensions.waitForLayout
import br.com.garrora.customer.features.marketplace.util.CustomItemDecoration
import br.com.garrora.customer.features.marketplace.util.close
import br.com.garrora.customer.features.marketplace.util.stateChanges
import br.com.garrora.customer.features.marketplace.util.GridLayoutManagerWrapper
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_product_search_result.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSearchResultActivity : BaseActivity(),
    OnUpdateCartListener,
    ProductFilterCallback {
    /**
     * Holds the carousel filter adapter and the filter params, and is built with this activity,
     * which implements ProductFilterCallback.
     */
    private val filterWrapper = ProductFilterWrapper(this)
    /**
     * Set in onCreate only when the fragment in cartFragmentContainer already has a view;
     * otherwise it stays null, so every use goes through a safe call.
     */
    var cartFragment: CartFragment? = null
    private val productSearchResult = ProductSearchListAdapter()
    private val productSearchViewModel: ProductSearchViewModel by viewModel()
    private val autoCompleteViewModel: AutoCompleteViewModel by viewModel()
    private lateinit var autocompletionAdapter: AutocompletionAdapter
    /**
     * The last submitted or picked term, empty until then; filter apply, clear and retry run the
     * search again with it.
     */
    var searchKey: String = ""
    /**
     * Assigned in onCreate after the click listeners that read it, which is fine because they read
     * it only when invoked.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Each extra is read once, on first access; searchViewModel builds one search for each extra
     * that is not null.
     */
    private val category: Category? by lazy { intent.getParcelableExtra("SELECTED_CATEGORY") }
    private val store: Store? by lazy { intent.getParcelableExtra("SELECTED_STORE") }
    private val selectedFeaturedProduct: String? by lazy {
        intent.getStringExtra("SELECTED_FEATURED_PRODUCT")
    }
    private val query: String? by lazy { intent.getStringExtra("QUERY") }
    /**
     * Read from the "screen" extra at the end of onCreate; a non-empty value makes back navigation
     * also open the home screen.
     */
    private var screen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_search_result)

        // Picking a suggestion empties the list and stores the term; setQuery with submit true
        // then goes through onQueryTextSubmit, so the search clears all filters.
        autocompletionAdapter = AutocompletionAdapter {
            autocompletionAdapter.items.clear()
            autocompletionAdapter.notifyDataSetChanged()

            searchKey = it
            productSearchView.setQuery(searchKey, true)
        }

// changing the color of the magnifying glass icon
        (productSearchView.findViewById<View>(androidx.appcompat.R.id.search_mag_icon) as ImageView).apply {
            setColorFilter(getColor(R.color.colorPrimaryLight))
            // The magnifying glass acts as a back button and closes the screen.
            setOnClickListener {
                finish()
            }
        }
// changing the color of the close button icon
        (productSearchView.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView).setColorFilter(
            getColor(R.color.colorPrimaryLight)
        )

        // When focused, the edit frame gets weight 1 and fills the bar; when it loses focus with
        // an empty query, it shrinks to weight 0 and its parent drops focus.
        productSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                productSearchView.findViewById<LinearLayout>(
                    androidx.appcompat.R.id.search_edit_frame
                )
                    .apply {
                        (layoutParams as LinearLayout.LayoutParams).weight = 1f
                    }
            } else if (productSearchView.query.isEmpty()) {
                productSearchView.findViewById<LinearLayout>(
                    androidx.appcompat.R.id.search_edit_frame
                )
                    .apply {
                        (layoutParams as LinearLayout.LayoutParams).weight = 0f
                        (parent as View).clearFocus()
                    }
            }
        }

        productSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty term, which searchProducts treats as a search with
                // no text; passing true resets the filters.
                searchKey = query.orEmpty()
                searchProducts(searchKey, true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each change asks for the suggestions of the new text, which the observer below
                // lists in rvAutocomplete; searches run only on submit.
                autoCompleteViewModel.getSuggestionsAutoComplete(newText.orEmpty())
                // Returning false leaves the default text-change handling in place.
                return false
            }
        })

        productSearchResult.itemClickListener = { product, _ ->
            productSearchViewModel.openProductDetail(this, product)
        }

        rvProducts.apply {
            adapter = productSearchResult
            // Two columns, matching the span count of 2 passed to CustomItemDecoration below.
            layoutManager = GridLayoutManagerWrapper(context, 2)
            val margin = resources.getDimension(R.dimen.margin_activity).toInt()
            addItemDecoration(CustomItemDecoration(margin, 2, 3))
        }

        rvAutocomplete.apply {
            adapter = autocompletionAdapter
        }
        rvCarouselFilter.apply {
            adapter = filterWrapper.carouselFilterAdapter
        }

        productResultStateView.setOnSecondaryButtonClick {
            productSearchViewModel.openPersonalShopperWhatsApp(this)
        }

        // The double-bang throws if the container holds no fragment; the cart view starts fully
        // transparent and is brought forward when the sheet expands.
        if (supportFragmentManager.findFragmentById(R.id.cartFragmentContainer)!!.view != null) {
            cartFragment =
                supportFragmentManager.findFragmentById(R.id.cartFragmentContainer) as CartFragment
            cartFragment?.updateCartListener = this
            cartFragment?.view?.alpha = 0f
        }

        // Tapping the collapsed cart row opens the sheet fully.
        bottomSheetLayout.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Tapping the cart's toolbar closes the sheet.
        cartFragment?.setToolbarClickListener {
            sheetBehavior.close()
        }

        // The sheet starts hidden and is shown only when onUpdateCartSuccess sees items;
        // collapsing scrolls the container back to the top, and expanding runs showCartErrorState.
        sheetBehavior = BottomSheetBehavior.from(idBottomSheetContainer).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        idBottomSheetContainer.scrollTo(0, 0)
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        showCartErrorState()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        // The first search runs with the term the search screen handed on, else with no text,
        // using only the intent extras.
        query?.let { productSearchView.setQuery(it, true) } ?: searchViewModel()

        // Each answer replaces the suggestion list; a null or empty result list just clears it.
        autoCompleteViewModel.autoCompletionLiveData
            .subscribe(this, onSuccess = { suggestions ->
                val results = suggestions.results
                if (!results.isNullOrEmpty()) {
                    autocompletionAdapter.items.clear()
                    autocompletionAdapter.items.addAll(results)
                    autocompletionAdapter.notifyDataSetChanged()
                } else {
                    autocompletionAdapter.items.clear()
                    autocompletionAdapter.notifyDataSetChanged()
                }
            })

        // Each emission builds a green snackbar with the WhatsApp logo that lasts 5000 ms; tapping
        // anywhere on it opens the personal shopper chat.
        productSearchViewModel.personalShopperSnackBarLiveData.observe(
            this
        ) {
            Snackbar.make(
                coordinatorSnackBar,
                R.string.personal_shopper_snack_bar_text,
                5000
            )
                .apply {
                    val whatsappDrawable =
                        this@ProductSearchResultActivity.getDrawable(R.drawable.bg_snackbar_green)
                    view.background = whatsappDrawable
                    val textView =
                        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                            .apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_whatsapp_logo,
                                    0,
                                    0,
                                    0
                                )
                                compoundDrawablePadding =
                                    context.resources.getDimensionPixelOffset(R.dimen.padding_normal)
                            }

                    // Lets long text wrap to up to five lines instead of being cut.
                    textView.maxLines = 5

                    view.setOnClickListener {
                        productSearchViewModel.openPersonalShopperWhatsApp(this@ProductSearchResultActivity)
                    }

                    show()
                }
        }

        val intent = intent
        // screen is set only here, so onBackPressed sees it from the first back press on.
        screen = intent?.getStringExtra("screen")
    }

    /**
     * Stops the snackbar timer so the snackbar does not pop up over the open cart, brings the cart
     * view in front, reloads its data and shows its error dialog; the double-bang throws if the
     * container is empty.
     */
    private fun showCartErrorState() {
        productSearchViewModel.stopPersonalShopperSnackBarTimer()
        val frag = supportFragmentManager.findFragmentById(R.id.cartFragmentContainer)
        frag!!.view?.bringToFront()
        cartFragment?.loadCartInfo()
        cartFragment?.showCartErrorDialogFragment()
    }

    /**
     * The new params are stored on the view model before the search, and clearFilters is false so
     * they are kept.
     */
    override fun onApplyClickListener(filterParams: ProductFilterParams) {
        productSearchViewModel.filterParams = filterParams
        searchProducts(searchKey, false)
    }

    /**
     * Back first closes an expanded cart sheet; only from another state does it leave the screen,
     * also opening home when screen is set.
     */
    override fun onBackPressed() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.close()
        } else {
            super.onBackPressed()
            if (screen?.isNotEmpty() == true) {
                HomeNavigation.openHomeActivity(this, false)
            }
        }
    }

    /**
     * emptyList is true when called from the empty-state clear button, which also scrolls the
     * carousel back to its first chip.
     */
    override fun onClearClickListener(filterParams: ProductFilterParams, emptyList: Boolean) {
        productSearchViewModel.filterParams = filterParams
        searchProducts(searchKey, false)
        if (emptyList) {
            rvCarouselFilter.smoothScrollToPosition(0)
        }
    }

    /**
     * Restarts the timer that onShowFilterRequested stopped when the filter sheet opened.
     */
    override fun onDismissBottomSheet() {
        productSearchViewModel.resetPersonalShopperSnackBarTimer()
    }

    override fun onPause() {
        productSearchViewModel.stopPersonalShopperSnackBarTimer()
        super.onPause()
    }

    /**
     * Refreshes the cart after returning, for example from a product page, and restarts the
     * snackbar timer that onPause stopped.
     */
    override fun onResume() {
        super.onResume()
        cartFragment?.getCart()
        productSearchViewModel.resetPersonalShopperSnackBarTimer()
    }

    override fun onShowFilterRequested(bottomSheet: BaseFilterBottomSheet) {
        productSearchViewModel.stopPersonalShopperSnackBarTimer()
        bottomSheet.show(supportFragmentManager, bottomSheet.setBottomSheetTag())
    }

    /**
     * A non-empty cart pulls a hidden sheet up to collapsed, an empty cart hides a collapsed one,
     * and handleStateChanges adjusts the padding.
     */
    override fun onUpdateCartSuccess(cart: Cart) {
        val isCartEmpty = cart.items.isEmpty()
        sheetBehavior.stateChanges(
            onHidden = {
                if (!isCartEmpty) {
                    // The sheet is made non-hideable before collapsing so the cart row cannot be
                    // swiped away while it has items.
                    sheetBehavior.isHideable = false
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            },
            onCollapsed = {
                if (isCartEmpty) {
                    // BottomSheetBehavior only accepts STATE_HIDDEN on a hideable sheet, so
                    // isHideable must be set first.
                    sheetBehavior.isHideable = true
                    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            },
            onStateChanged = { handleStateChanges(isCartEmpty, cart) }
        )
        cartView.updateCounter()
        tvCartValue.text = cart.value
    }

    /**
     * Routes by term length: "abc" or longer drops the old observers, optionally clears the
     * filters and searches; "a" or "ab" only shows a snackbar and keeps the current results; an
     * empty term searches by the intent scope alone.
     */
    private fun searchProducts(key: String, clearFilters: Boolean) {
        if (key.length >= 3) {
            productSearchViewModel.productSearchPagedList?.removeObservers(this)
            productSearchViewModel.productSearchLiveResource?.removeObservers(this)
            if (clearFilters) {
                productSearchViewModel.filterParams.clearAllFilters()
                filterWrapper.clearCarouselAndFilter()
            }
            searchViewModel(key)
            // Dropping focus also runs the focus listener above, which shrinks the edit frame if
            // the query is empty.
            productSearchView.clearFocus()
        } else if (key.length in 1..2) {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.unavailable_search,
                Snackbar.LENGTH_SHORT
            ).show()
        } else {
            searchViewModel()
        }
    }

    /**
     * Builds the search with one createProductSearchList call per scope extra, in category, store,
     * featured product order, then hooks up fresh observers. Old observers are removed first so an
     * earlier search's data no longer reaches the screen.
     */
    private fun searchViewModel(key: String? = null) {
        productSearchViewModel.productSearchPagedList?.removeObservers(this)
        productSearchViewModel.productSearchLiveResource?.removeObservers(this)

        category?.let {
            // The parents are joined with commas; null parents give an empty parameter.
            val categoryParameter = it.parents?.joinToString(",") ?: ""
            productSearchViewModel.createProductSearchList(
                key,
                categoryParameter
            )
        }

        store?.let {
            productSearchViewModel.createProductSearchList(
                key,
                storeId = it.id
            )
        }

        selectedFeaturedProduct?.let {
            // The tag match is case-sensitive.
            if (it.contains("FEATURED_PRODUCT_TAG", false)) {
                // the featured products tag is searched by a fixed featured product id
                productSearchViewModel.createProductSearchList(key, featuredProductId = 138)
            } else {
                // A featured id that is not a number shows the error screen with code -1, which
                // sets state 4.
                try {
                    productSearchViewModel.createProductSearchList(key, featuredProductId = it.toInt())
                } catch (e: NumberFormatException) {
                    showErrorScreen(-1)
                }
            }
        }

        // A term with no category, store or featured product searches every product.
        if (key != null && category == null && store == null && selectedFeaturedProduct == null) {
            // With a null key and no scope extra, nothing new is built and the observers below
            // attach to whatever the view model already holds.
            productSearchViewModel.createProductSearchList(key)
        }

        // Loading hides the grid and carousel, sets state 3 and finishes the personal shopper
        // timer. Success sets state 2, which opens the gate in the paged list observer, and fills
        // the carousel, showing it only when it has chips.
        productSearchViewModel.productSearchLiveResource?.run {
            subscribe(this@ProductSearchResultActivity,
                onLoading = {
                    rvProducts.apply {
                        hide()
                    }

                    rvCarouselFilter.hide()

                    productSearchViewModel.state = 3
                    productResultStateView.show()
                    productResultStateView.showStateLoading()

                    if (productSearchViewModel.isPersonalShopperEnabled()) {
                        productSearchViewModel.timerHelper.finish()
                    }
                }, onSuccess = {
                    productSearchViewModel.state = 2
                    filterWrapper.setCarouselItems(it)
                    if (filterWrapper.carouselFilterAdapter.filterItems.size != 0) rvCarouselFilter.apply { show() }
                }, onError = {
                    showErrorScreen(it)
                })
        }

        productSearchViewModel.productSearchPagedList?.observe(this) { it ->
            // results are only shown once the search resource reported success
            if (productSearchViewModel.state == 2) {
                productSearchResult.submitList(it)

                if (it.isEmpty()) {
                    // An empty result with no term and no filters shows the out-of-stock state,
                    // whose button goes to the shopping home. Any other empty result shows the
                    // not-found state, whose button clears the filters and searches again.
                    if (searchKey.isEmpty() && !productSearchViewModel.filterParams.hasFilters()) {
                        productResultStateView.apply {
                            setTitleText(productSearchViewModel.remoteConfig.findByKey("out_of_stock_empty_state_title"))
                            setSubTitleText(productSearchViewModel.remoteConfig.findByKey("out_of_stock_empty_state_message"))
                            setEmptyStateImage(R.drawable.ic_product_not_found)
                            setButtonText(resources.getString(R.string.go_home))
                            setOnButtonClick {
                                productSearchViewModel.marketplaceNavigation.openEShoppingHomeActivity(this@ProductSearchResultActivity)
                                finish()
                            }
                            setupPresentationState(true, productSearchViewModel.isPersonalShopperEnabled())
                            show()
                        }
                    } else {
                        productResultStateView.apply {
                            setTitleText(productSearchViewModel.remoteConfig.findByKey("search_not_found_empty_state_title"))
                            setSubTitleText(productSearchViewModel.remoteConfig.findByKey("search_not_found_empty_state_message"))
                            setEmptyStateImage(R.drawable.ic_product_not_found)
                            setButtonText(resources.getString(R.string.clear_filter))
                            setOnButtonClick {
                                filterWrapper.clearCarouselAndFilter()
                                filterWrapper.callbacks.onClearClickListener(filterWrapper.filterParams, true)
                            }
                            setupPresentationState(productSearchViewModel.filterParams.hasFilters(), productSearchViewModel.isPersonalShopperEnabled())
                            show()
                        }
                    }
                } else {
                    productResultStateView.hide()
                    rvProducts.show()

                    // Scrolls to the top only after the new items are laid out, so a new search
                    // does not keep the old scroll position.
                    rvProducts.waitForLayout {
                        rvProducts.scrollToPosition(0)
                    }
                    // Refreshes the cart once results show, and starts the personal shopper timer
                    // again after loading finished it.
                    cartFragment?.getCart()
                    if (productSearchViewModel.isPersonalShopperEnabled()) {
                        productSearchViewModel.timerHelper.init()
                    }
                }
            }
        }
    }

    /**
     * Both branches reset the snackbar timer. With items, the content is padded by the sheet's
     * peek height so nothing hides behind the cart row, and the snackbar's second margin grows
     * too. For example, with a 150 px peek height and a 16 px default margin, the padding is 150
     * and that margin is 166. With an empty cart, the padding goes back to 0 and the margin to 16.
     */
    private fun handleStateChanges(isCartEmpty: Boolean, cart: Cart) {
        val defaultMargin = resources.getDimension(R.dimen.default_margin).toInt()
        if (isCartEmpty) {
            productSearchViewModel.resetPersonalShopperSnackBarTimer()
            clProductSearchResult.setPadding(0, 0, 0, 0)
            coordinatorSnackBar.setMargin(0, defaultMargin, defaultMargin, defaultMargin)
        } else {
            productSearchViewModel.resetPersonalShopperSnackBarTimer()
            // While the cart row shows, the content and snackbar are pushed up by the sheet's
            // peek height; with an empty cart the padding is removed.
            clProductSearchResult.setPadding(0, 0, 0, sheetBehavior.peekHeight)
            coordinatorSnackBar.setMargin(0, sheetBehavior.peekHeight + defaultMargin, defaultMargin, defaultMargin)
            // Keeps the cart row drawn above the results.
            bottomSheetLayout.bringToFront()
        }
    }

    /**
     * Code 0 sets state 5 and any other code sets state 4; either way the paged list observer
     * stays closed until a later success. Retry repeats the search with the current term and keeps
     * the filters.
     */
    private fun showErrorScreen(errorCode: Int = 0) {
        productSearchViewModel.state = if (errorCode == 0) 5 else 4

        productResultStateView.showStateByStatusCode(errorCode, null)
        productResultStateView.setButtonText(getString(R.string.try_again))
        productResultStateView.setOnButtonClick {
            searchProducts(searchKey, false)
        }
    }
}
