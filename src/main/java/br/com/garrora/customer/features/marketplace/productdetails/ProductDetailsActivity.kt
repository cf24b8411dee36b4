/*
 * Shows a marketplace product's details screen with a cart held in a bottom sheet. onCreate wires
 * the cart fragment, the sheet, the adapters and the view model observers, then requests the
 * details for the product id from the intent. Loaded details fill the name, seller, filters, info
 * list and favorite state, and post the chosen SKU to the use case's live data. Each value of the
 * view model's selectedSkuLiveData then fills the price, gallery, discount, installments, stock
 * and add-to-cart views. Cart updates decide whether the sheet is hidden or collapsed, and every
 * sheet state change adjusts the back button, padding and cart content.
 */
package br.com.garrora.customer.features.marketplace.productdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.toSpannable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.buttonloading.IconButtonLoading
import br.com.garrora.customer.cartview.CartView
import br.com.garrora.customer.customcarouselproducts.CarouselProductsView
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.cart.CartFragment
import br.com.garrora.customer.features.marketplace.cart.OnAddCartListener
import br.com.garrora.customer.features.marketplace.productdetails.adapter.FilterAdapter
import br.com.garrora.customer.features.marketplace.productdetails.adapter.ImageAdapter
import br.com.garrora.customer.features.marketplace.productdetails.adapter.ProductInfoAdapter
import br.com.garrora.customer.features.marketplace.productdetails.item.InfoContentType
import br.com.garrora.customer.features.marketplace.productdetails.item.ProductInfoItem
import br.com.garrora.customer.features.marketplace.productdetailsgallery.ImageGalleryActivity
import br.com.garrora.customer.features.marketplace.util.close
import br.com.garrora.customer.features.marketplace.util.makeFavoriteSnackbar
import br.com.garrora.customer.features.marketplace.util.stateChanges
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnAddCartListener so that cartFragment, whose addCartListener is set to this activity
 * in onCreate, can report cart changes through onUpdateCartSuccess.
 */
class ProductDetailsActivity : BaseActivity(), OnAddCartListener {

    private val viewModel: ProductDetailsViewModel by viewModel()
    private lateinit var productInfoAdapter: ProductInfoAdapter
    /**
     * Public so that HandleStateChangesAction can read peekHeight. It is assigned in onCreate
     * before the callback that reads it is registered.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<View>
    lateinit var cartFragment: CartFragment
    /**
     * Both ids are read from the intent on first use and fall back to 0 when the extra is absent;
     * skuId only picks the initial SKU.
     */
    private val skuId by lazy { intent.getIntExtra("SKU_ID", 0) }
    private val productId by lazy { intent.getIntExtra("PRODUCT_ID", 0) }
    /**
     * Filled from the "screen" extra at the end of onCreate; a non-empty value makes back
     * navigation also open the home screen.
     */
    private var screen: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A successful result for request code 0 reloads the product details so that the
                // screen reflects any change made in the other screen.
                0 -> viewModel.getProductDetails(productId)
            }
        }
    }
    override fun onBackPressed() {
        // An expanded cart sheet takes the back press and is closed, so the user stays on the
        // product.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.close()

        }
        else {
            super.onBackPressed()
            // Runs after super.onBackPressed, so home is opened on top of the finishing details
            // screen only when a source screen was passed in.
            if (!screen.isNullOrEmpty()){
                HomeNavigation.openHomeActivity(this, false)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        // The cast throws if the container holds no fragment or a fragment of another type, so the
        // layout must declare a CartFragment there.
        cartFragment = supportFragmentManager.findFragmentById(R.id.cartFragmentContainer) as CartFragment
        cartFragment.addCartListener = this
        // The cart view starts fully transparent.
        cartFragment.view?.alpha = 0f
        cartFragment.getCart()
        val address = viewModel.addressLocalStorage.getDeliveryAddress()

        // The shipping price label is set only when both a delivery address and its price exist;
        // otherwise it keeps its layout text.
        address?.price?.let {
            findViewById<AppCompatTextView>(R.id.tvValueShippingCart).text = it
        }

        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.idBottomSheetContainer))
        // The sheet starts hidden; onUpdateCartSuccess collapses it once the cart has items.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every settled or dragging state goes through handleStateChanges, which keeps the
                // padding and back button in step with the sheet.
                handleStateChanges(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        findViewById<ConstraintLayout>(R.id.bottomSheetLayout).setOnClickListener {
            // Tapping the collapsed cart bar opens the full cart.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        cartFragment.setToolbarClickListener {
            sheetBehavior.close()
        }
        productInfoAdapter = ProductInfoAdapter().apply {
            // Starts empty; setupProductInfoList fills it once details arrive.
            items = emptyList()
        }
        findViewById<RecyclerView>(R.id.rvProductInfo).adapter = productInfoAdapter
        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            onBackPressed()
        }
        // The retry button of the error state repeats the same details request.
        findViewById<StateView>(R.id.productDetailsState).onButtonClick = {
            viewModel.getProductDetails(productId)
        }
        // The observers are registered before the first details request below is made.
        initProductDetailsObserver()
        initStopWatchObserver()
        initAddFavoriteObserver()
        initRemoveFavoriteObserver()
        // Each selected SKU pair redraws the views that depend on the SKU, without reloading the
        // product.
        viewModel.selectedSkuLiveData.observe(this) { onSelectedSku(it.first, it.second) }
        viewModel.getProductDetails(productId)
        screen = intent?.getStringExtra("screen")
    }
    // Adjusts the back button, the content padding and the cart to the bottom sheet state
    private fun handleStateChanges(state: Int) {
        // Always 0 here, so the hidden state clears the bottom padding. The collapsed state pads
        // by the peek height alone, for example 120 px when peekHeight is 120.
        val paddingBottom = 0
        // The hidden state uses classId 0 and the collapsed state uses 1, which is the non-zero
        // branch that also brings the cart bar to the front. Expanding hides the back button,
        // raises the cart fragment's view and refreshes the cart info.
        sheetBehavior.stateChanges(
            state,
            onHidden = HandleStateChangesAction(this, paddingBottom, 0),
            onCollapsed = HandleStateChangesAction(this, paddingBottom, 1),
            onDragging = {
                findViewById<FloatingActionButton>(R.id.fabBack).show()
            },
            onExpanded = {
                findViewById<FloatingActionButton>(R.id.fabBack).hide()
                supportFragmentManager.findFragmentById(R.id.cartFragmentContainer)?.view?.bringToFront()
                cartFragment.loadCartInfo()
                cartFragment.showCartErrorDialogFragment()
            }
        )
    }
    private fun initProductDetailsObserver() {
        val productDetailsLiveData = viewModel.productDetailsLiveData
        productDetailsLiveData.setLifecycleOwner(this)
        // Loading shows the full-screen state view; onProductDetailsLoaded hides it again on
        // success.
        productDetailsLiveData.observeOnLoading {
            findViewById<StateView>(R.id.productDetailsState).showStateLoading()
            findViewById<StateView>(R.id.productDetailsState).show()
        }
        productDetailsLiveData.observeOnError {
            // The error value is passed to the state view to pick its message; the retry button
            // set in onCreate stays available.
            findViewById<StateView>(R.id.productDetailsState).showStateByStatusCode(it, null)
        }
        productDetailsLiveData.observeOnSuccess {
            onProductDetailsLoaded(it)
        }
    }
    private fun initStopWatchObserver() {
        val stopWatch = viewModel.stopWatch
        stopWatch.setLifecycleOwner(this)
        stopWatch.observeOnSuccess {
            findViewById<AppCompatTextView>(R.id.tvStopWatch).apply {
                val message = it.messageTime
                // A null or empty countdown message hides the label, and so does any stopwatch
                // error.
                if (!message.isNullOrEmpty()) {
                    text = it.messageTime
                    show()
                } else {
                    hide()
                }
            }
        }
        stopWatch.observeOnError {
            findViewById<AppCompatTextView>(R.id.tvStopWatch).hide()
        }
    }
    private fun initAddFavoriteObserver() {
        val addFavoriteLiveData = viewModel.addFavoriteLiveData
        addFavoriteLiveData.setLifecycleOwner(this)
        addFavoriteLiveData.observeOnLoading {
            // Disabled while the request runs, so repeated taps cannot send duplicate add
            // requests.
            findViewById<IconButtonLoading>(R.id.btFavorite).isEnabled = false
            findViewById<IconButtonLoading>(R.id.btFavorite).setLoadingState(true)
        }
        addFavoriteLiveData.observeOnError {
            // On failure the button is restored to its previous, unchanged state and only a
            // snackbar reports the error.
            findViewById<IconButtonLoading>(R.id.btFavorite).apply {
                setLoadingState(false)
                isEnabled = true
            }
            makeFavoriteSnackbar(
                findViewById<CoordinatorLayout>(R.id.coordinatorSnackbar),
                R.string.favorite_added_with_error_message,
                R.drawable.bg_snackbar,
                null
            )
        }
        addFavoriteLiveData.observeOnSuccess {
            // Rebinds the button as a favorite, so the next tap removes it; the snackbar action
            // opens the favorites list.
            setupFavoriteButton(true)
            makeFavoriteSnackbar(
                findViewById<CoordinatorLayout>(R.id.coordinatorSnackbar),
                R.string.favorite_added_with_success_message,
                R.drawable.bg_snackbar_green
            ) {
                viewModel.navigation.openFavoriteProductsListActivity(this@ProductDetailsActivity)
            }
        }
    }
    private fun initRemoveFavoriteObserver() {
        val removeFavoriteLiveData = viewModel.removeFavoriteLiveData
        removeFavoriteLiveData.setLifecycleOwner(this)
        removeFavoriteLiveData.observeOnLoading {
            // Mirrors the add flow: the button is blocked while the removal runs.
            findViewById<IconButtonLoading>(R.id.btFavorite).isEnabled = false
            findViewById<IconButtonLoading>(R.id.btFavorite).setLoadingState(true)
        }
        removeFavoriteLiveData.observeOnError {
            findViewById<IconButtonLoading>(R.id.btFavorite).apply {
                setLoadingState(false)
                isEnabled = true
            }
            makeFavoriteSnackbar(
                findViewById<CoordinatorLayout>(R.id.coordinatorSnackbar),
                R.string.favorite_removed_with_error_message,
                R.drawable.bg_snackbar,
                null
            )
        }
        removeFavoriteLiveData.observeOnSuccess {
            // Rebinds the button as not favorite, so the next tap adds it again.
            setupFavoriteButton(false)
            makeFavoriteSnackbar(
                findViewById<CoordinatorLayout>(R.id.coordinatorSnackbar),
                R.string.favorite_removed_with_success_message,
                R.drawable.bg_snackbar_gray
            ) {
                viewModel.navigation.openFavoriteProductsListActivity(this@ProductDetailsActivity)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Refreshes the countdown each time the screen comes back into view, not only on creation.
        viewModel.getProductStopWatch()
    }
    override fun onUpdateCartSuccess(cart: Cart) {
        val cartIsEmpty = cart.items.isEmpty()
        // Chooses the branch for the sheet's state. A non-empty cart turns a hidden sheet into a
        // collapsed one that cannot be swiped away. An empty cart makes a collapsed sheet hideable
        // first, because the behavior needs isHideable before it accepts STATE_HIDDEN, and closes
        // an expanded one.
        sheetBehavior.stateChanges(onHidden = {
            if (!cartIsEmpty) {
                sheetBehavior.isHideable = false
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }, onCollapsed = {
            if (cartIsEmpty) {
                sheetBehavior.isHideable = true
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }, onExpanded = {
            if (cartIsEmpty) {
                sheetBehavior.close()
            }
        })
        findViewById<CartView>(R.id.cartView).updateCounter()
        // The counter and the total are refreshed for every update, whatever the sheet state.
        findViewById<AppCompatTextView>(R.id.tvCartValue).text = cart.value
    }
    private fun setupFavoriteButton(isFavorite: Boolean) {
        findViewById<IconButtonLoading>(R.id.btFavorite).apply {
            setLoadingState(false)
            isEnabled = true
            // Shown as selected only for a logged-in user, so a guest never sees a filled favorite
            // icon.
            isSelected = isFavorite && isUserLogged()
            // The listener captures isFavorite, so it stays correct only because each favorite
            // success calls this method again with the new value.
            setOnClickListener {
                if (isUserLogged()) {
                    if (isFavorite) {
                        viewModel.removeFavorite(productId.toString())
                    } else {
                        viewModel.addFavorite(productId.toString())
                    }
                } else {
                    // A guest is offered login through the secondary button or sign-up through the
                    // primary one, and no favorite request is sent.
                    GarroRaDialog().apply {
                        title = this@ProductDetailsActivity.getString(R.string.favorite_login_dialog_title)
                        subTitle = this@ProductDetailsActivity.getString(R.string.favorite_login_dialog_description)
                        onClickBack(R.string.favorite_login_dialog_secondary_button) {
                            viewModel.loginNavigation.openLoginActivityForResult(this@ProductDetailsActivity)
                        }
                        onClickProceed(R.string.favorite_login_dialog_primary_button) {
                            viewModel.signUpNavigation.openSignUpActivity(this@ProductDetailsActivity, 1)
                        }
                        start(supportFragmentManager)
                    }
                }
            }
        }
    }
    /**
     * Builds two expandable sections. The description always appears, even with no contents, and
     * its text has the SKU reference code appended. The specifications list each name as a header
     * followed by its values as body lines.
     */
    private fun setupProductInfoList(productDetails: ProductDetails, skuId: Int) {
        val useCase = viewModel.useCase
        val context = useCase.context
        val infoItems = ArrayList<ProductInfoItem>()
        val descriptionTitle = context.getString(R.string.product_details_description)
        val descriptionContents = ArrayList<Pair<InfoContentType, String>>()
        if (productDetails.description.isNotEmpty()) {
            // The reference code comes from the SKU chosen for skuId, so callers pass the id of
            // the SKU being shown.
            val selectedSku = useCase.getSelectedSku(productDetails, skuId)
            descriptionContents.add(
                Pair(
                    InfoContentType.BODY,
                    productDetails.description +
                        context.getString(R.string.product_details_code_pattern, selectedSku.refId)
                )
            )
        }
        infoItems.add(ProductInfoItem(descriptionTitle, descriptionContents, true))
        val specificationsTitle = context.getString(R.string.product_details_specifications)
        val specificationContents = ArrayList<Pair<InfoContentType, String>>()
        for (specification in productDetails.specifications) {
            specificationContents.add(Pair(InfoContentType.HEADER, specification.name))
            for (value in specification.values) {
                specificationContents.add(Pair(InfoContentType.BODY, value))
            }
        }
        infoItems.add(ProductInfoItem(specificationsTitle, specificationContents, true))
        // A header followed by an empty body line is dropped together with that line
        val items = infoItems.map { item ->
            val contents = ArrayList<Pair<InfoContentType, String>>()
            // Example: [HEADER "Color", BODY "", HEADER "Size", BODY "M"] becomes [HEADER "Size",
            // BODY "M"], because the empty body removes the header before it. An empty body that
            // follows another body is kept.
            for (current in item.contents) {
                if (contents.isNotEmpty() &&
                    contents.last().first == InfoContentType.HEADER &&
                    current.first == InfoContentType.BODY &&
                    current.second.isEmpty()
                ) {
                    contents.removeLast()
                    contents.remove(current)
                } else {
                    contents.add(current)
                }
            }
            ProductInfoItem(item.title, contents, item.isExpanded)
        }
        productInfoAdapter.items = items
        // The whole list is replaced, so a full refresh is used rather than item-level updates.
        productInfoAdapter.notifyDataSetChanged()
    }
    private fun onProductDetailsLoaded(productDetails: ProductDetails) {
        // The initial SKU is chosen from the intent's skuId; later selections come only from
        // filter clicks.
        val selectedSku = viewModel.useCase.getSelectedSku(productDetails, skuId)
        findViewById<AppCompatTextView>(R.id.tvSeller).text = selectedSku.seller
        findViewById<AppCompatTextView>(R.id.tvProductName).text = productDetails.name
        // The benefit tag is only ever shown here, never hidden.
        if (productDetails.hasBenefit)
            findViewById<View>(R.id.benefitTag).show()
        findViewById<RecyclerView>(R.id.rvFilters).apply {
            // A new adapter is built on each load, with filters formatted relative to the selected
            // SKU so that its options appear chosen.
            val filterAdapter = FilterAdapter().apply {
                val formattedFilters = viewModel.getFormattedFilters(productDetails, selectedSku)
                items.clear()
                items.addAll(formattedFilters)
                notifyDataSetChanged()
                // A click looks up the SKU that matches the chosen attributes. With no match
                // nothing changes; with a match the filters are reformatted around it and it is
                // posted as the new selection.
                onItemClickListener = { attributes ->
                    ProductDetailsUseCase.findSkuByAttributes(productDetails.skus, ArrayList(attributes))?.let { sku ->
                    items.clear()
                    items.addAll(viewModel.getFormattedFilters(productDetails, sku))
                    notifyDataSetChanged()
                    viewModel.useCase.selectedSkuLiveData.postValue(Pair(productDetails, sku))
                    }
                }
            }
            adapter = filterAdapter
        }
        // Built for the intent's skuId here; onSelectedSku rebuilds it with the id of the posted
        // SKU.
        setupProductInfoList(productDetails, skuId)
        setupFavoriteButton(productDetails.favorites.isFavorite)
        viewModel.useCase.selectedSkuLiveData
            .postValue(Pair(productDetails, selectedSku))
        findViewById<StateView>(R.id.productDetailsState).hide()
        // The returned SKU is not used.
        viewModel.useCase.getSelectedSku(productDetails, skuId)

        // The cross-selling carousel and its title are shown only when it has products; tapping a
        // product does nothing extra here.
        if(productDetails.crossSellingCarousel.data.isNotEmpty()) {

            findViewById<CarouselProductsView>(R.id.carouselProductsView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.carouselTvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.carouselTvTitle).text = productDetails.crossSellingCarousel.title
            findViewById<CarouselProductsView>(R.id.carouselProductsView)
                .setItemsWithClickAction(productDetails.crossSellingCarousel.data) {}
        }
        else {
            findViewById<CarouselProductsView>(R.id.carouselProductsView).hide()
            findViewById<TextView>(R.id.carouselTvTitle).hide()

        }
    }
    private fun onSelectedSku(productDetails: ProductDetails, selectedSku: Sku) {
        findViewById<AppCompatTextView>(R.id.tvPrice).text = selectedSku.discountPriceFormated
        findViewById<ViewPager2>(R.id.vpGallery).apply {
            // Returns to the first image, since the new SKU may have fewer images than the page
            // that was showing.
            currentItem = 0
            (adapter as? ImageAdapter)?.onItemClickListener?.removeObservers(this@ProductDetailsActivity)
            adapter = ImageAdapter().apply {
                items.clear()
                items.addAll(selectedSku.images)
                notifyDataSetChanged()
                onItemClickListener.observe(this@ProductDetailsActivity) { position ->
                    val intent = Intent(this@ProductDetailsActivity, ImageGalleryActivity::class.java)
                    if (!this@ProductDetailsActivity.isActivity()) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // The gallery receives the whole SKU and the tapped position, so it opens on
                    // the same image.
                    intent.putExtra(ImageGalleryActivity.SELECTED_SKU, selectedSku)
                    intent.putExtra(ImageGalleryActivity.IMAGE_ID, position)
                    this@ProductDetailsActivity.startActivity(intent)
                }
            }
            // With zero or one image the dots are made invisible but keep their space, so the
            // layout below does not shift.
            this@ProductDetailsActivity.findViewById<DotsIndicator>(R.id.diGallery).visibility =
                if (selectedSku.images.size <= 1) View.INVISIBLE else View.VISIBLE
            this@ProductDetailsActivity.findViewById<DotsIndicator>(R.id.diGallery).setViewPager2(this)
        }
        val originalPrice = selectedSku.priceFormatted
        val discountPercentage = selectedSku.discountPercentage
        // A discount of, for example, 15 fills the percentage badge and shows the original price;
        // with 0 the whole discount group is hidden.
        if (discountPercentage > 0) {
            findViewById<AppCompatTextView>(R.id.tvDiscountBadge).text =
                getString(R.string.product_label_percentage_pattern, discountPercentage)
            findViewById<AppCompatTextView>(R.id.tvOriginalPrice).text =
                originalPrice.toSpannable()
            findViewById<Group>(R.id.discountGroup).show()
        } else {
            findViewById<Group>(R.id.discountGroup).hide()
        }

        // The SKU id is converted with toInt to match the parameter, so the description code
        // follows the selected SKU.
        setupProductInfoList(productDetails, selectedSku.id.toInt())

        findViewById<AppCompatTextView>(R.id.tvInstallments).apply {
            val installments = selectedSku.installments
            if (!installments.isNullOrEmpty()) {
                text = installments
                show()
            } else {
                hide()
            }
        }
        findViewById<AppCompatTextView>(R.id.tvAvailableQuantity).apply {
            val availableQuantity = selectedSku.availableQuantity
            // A low-stock warning appears for fewer than 5 units: 4 or 0 shows it, 5 or more hides
            // it.
            if (availableQuantity < 5) {
                text = getString(R.string.product_details_stock_warning_pattern, availableQuantity)
                show()
            } else {
                hide()
            }
        }
        findViewById<ButtonLoading>(R.id.btAddCart).apply {
            // Re-enabled for every selection. The click listener captures this SKU, so a later
            // selection replaces it along with the button.
            setEnabled(true)
            setOnClickListener {
                cartFragment.addToCart(selectedSku, this)
            }
        }
    }
}
