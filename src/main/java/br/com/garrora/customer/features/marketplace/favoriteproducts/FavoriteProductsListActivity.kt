/*
 * Shows the user's favorite products in a RecyclerView with a bold count header, pull-to-refresh
 * and a toolbar action that clears the whole list. Two view model observables drive the screen,
 * favoriteProducts and clearFavorites, and both share onLoading. Each loading, error or success
 * event switches between the shared state view and the list group. Every change to shouldShowMenu
 * is followed by invalidateOptionsMenu, so onCreateOptionsMenu rebuilds the clear item's
 * visibility from that flag. The adapter owns a mutable list: a successful fetch replaces its
 * contents, and onRemoveFavorite edits that same list in place.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.Menu
import androidx.core.content.ContextCompat
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.util.CustomItemDecoration
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import kotlinx.android.synthetic.main.activity_favorite_products_list.*
import br.com.garrora.customer.features.marketplace.util.makeFavoriteSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteProductsListActivity : BaseActivity() {

    val viewModel: FavoriteProductsListViewModel by viewModel()
    /**
     * Read only in onCreateOptionsMenu, so every assignment is paired with invalidateOptionsMenu
     * to take effect.
     */
    var shouldShowMenu = false

    /**
     * The first callback opens product details by product id, and the second hands removals,
     * together with the adapter's own list, to onRemoveFavorite.
     */
    private val favoriteProductsAdapter by lazy {
        FavoriteProductsAdapter({ product ->
            viewModel.marketplaceNavigation.openProductDetailsActivity(this, product.id)
        }, ::onRemoveFavorite)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_products_list)
        setupToolbar()

        viewModel.favoriteProducts.apply {
            setLifecycleOwner(this@FavoriteProductsListActivity)

            observeOnLoading { onLoading() }

            // A failed fetch stops the refresh spinner and picks the state view from the status
            // code, and its button retries the same fetch.
            observeOnError { statusCode ->
                favoriteSwipeRefresh.isRefreshing = false
                stateViewFavoriteProducts.showStateByStatusCode(statusCode, null)
                stateViewFavoriteProducts.setOnButtonClick {
                    viewModel.getFavoriteProductsList()
                }
            }

            observeOnSuccess { data ->
                stateViewFavoriteProducts.hide()
                favoriteSwipeRefresh.isRefreshing = false
                if (data.isEmpty()) {
                    showEmptyState()
                } else {
                    // The count and both plural forms use the same size; for example, 3 items
                    // select the plural form of each string for 3.
                    val size = data.size
                    val regex = resources.getQuantityString(R.plurals.favorite_products_count_exists, size)
                    val words = resources.getQuantityString(R.plurals.favorite_products_count_on_list, size)
                    val titleApartOf = favoritesCountTitle(regex, size, words)

                    tvFavoritesCount.text = titleApartOf
                    // Clear-then-addAll keeps the adapter's list instance, which is the one
                    // onRemoveFavorite later receives and mutates.
                    favoriteProductsAdapter.favoriteProductsList.apply {
                        clear()
                        addAll(data)
                    }

                    // The whole list was replaced, so every row is rebound.
                    favoriteProductsAdapter.notifyDataSetChanged()
                    groupFavoritesList.show()
                    // The clear action becomes available only once a non-empty list is on screen.
                    shouldShowMenu = true
                    invalidateOptionsMenu()
                }
            }
        }

        viewModel.clearFavorites.apply {
            setLifecycleOwner(this@FavoriteProductsListActivity)
            observeOnLoading { onLoading() }

            // A failed clear puts the list back, shows a snackbar and restores the clear action
            // that onLoading had hidden.
            observeOnError {
                stateViewFavoriteProducts.hide()
                groupFavoritesList.show()
                makeFavoriteSnackbar(
                    favoriteListSnackBar,
                    R.string.clear_favorites_snack_bar,
                    R.drawable.bg_snackbar,
                    null
                )
                shouldShowMenu = true
                invalidateOptionsMenu()
            }

            // After a successful clear only the empty state is shown; the adapter's list is left
            // as it was.
            observeOnSuccess {
                stateViewFavoriteProducts.hide()
                showEmptyState()
            }
        }

        // The first fetch starts once both observables have their observers.
        viewModel.getFavoriteProductsList()

        rvFavoriteProducts.adapter = this.favoriteProductsAdapter
        // The margin_activity dimension arrives in pixels as a float and is truncated to an Int
        // for the decoration.
        rvFavoriteProducts.addItemDecoration(
            CustomItemDecoration(
                rvFavoriteProducts.resources.getDimension(R.dimen.margin_activity).toInt(),
                2,
                3
            )
        )

        favoriteSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ),
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryLight
            )
        )
        // The spinner started by the swipe is stopped in the fetch observers, on success or error.
        favoriteSwipeRefresh.setOnRefreshListener {
            viewModel.getFavoriteProductsList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite_list_menu, menu)

        val itemClear = menu.findItem(R.id.action_clear_favorites)
        // The listener is attached only when the item has an action view; the dialog asks for
        // confirmation before clearing, and "no" just dismisses it.
        itemClear.actionView?.setOnClickListener {
            val dialog = GarroRaDialog()
            dialog.title = getString(R.string.favorite_products_clear_list)
            dialog.subTitle = getString(R.string.clear_favorites_dialog_subtitle)
            dialog.onClickProceed(R.string.yes) {
                viewModel.clearFavoriteProductsList()
            }
            dialog.onClickBack(R.string.no) {}
            dialog.start(supportFragmentManager)
        }

        itemClear.isVisible = shouldShowMenu

        // Returning true lets the inflated menu be displayed.
        return true
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Used by both observables, so any fetch or clear in progress hides the list and the clear
     * action.
     */
    private fun onLoading() {
        groupFavoritesList.hide()
        stateViewFavoriteProducts.show()
        stateViewFavoriteProducts.showStateLoading()
        shouldShowMenu = false
        invalidateOptionsMenu()
    }

    /** The count and its noun are bold, e.g. "3 produtos" in "3 produtos na sua lista". */
    private fun favoritesCountTitle(regex: String, size: Int, words: String): SpannableString =
        SpannableString("$size $words").apply {
            // The span length comes from "$size $regex" while the text uses words, so regex must
            // be a prefix of words; for example, "3 produtos" is 10 characters, so characters 0 to
            // 10 of "3 produtos na sua lista" are bold.
            setSpan(StyleSpan(Typeface.BOLD), 0, "$size $regex".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** Removes the product from the favorites and from the list shown; an emptied list shows the empty state. */
    private fun onRemoveFavorite(list: ArrayList<ProductDetails>, product: ProductDetails) {
        // The view model is asked to remove the product before the local list drops it and the
        // rows are rebound.
        viewModel.removeFavorite(product)
        list.remove(product)
        favoriteProductsAdapter.notifyDataSetChanged()
        // Removing the last item shows the empty state and hides the clear action.
        if (list.isEmpty()) {
            showEmptyState()
            shouldShowMenu = false
            invalidateOptionsMenu()
        } else {
            // The header is rebuilt from the reduced size, so it can move to a different plural
            // form, for example from 2 items to 1.
            tvFavoritesCount.text = favoritesCountTitle(
                resources.getQuantityString(R.plurals.favorite_products_count_exists, list.size), list.size,
                resources.getQuantityString(R.plurals.favorite_products_count_on_list, list.size)
            )
        }
    }

    private fun showEmptyState() {
        groupFavoritesList.hide()
        stateViewFavoriteProducts.show()
        // The empty state reuses the error layout and then overrides its title, subtitle, button
        // text and image.
        stateViewFavoriteProducts.showStateError()
        val titleText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_title)
        stateViewFavoriteProducts.setTitleText(titleText)
        val subtitleText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_description)
        stateViewFavoriteProducts.setSubTitleText(subtitleText)
        val buttonText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_button)
        stateViewFavoriteProducts.setButtonText(buttonText)
        stateViewFavoriteProducts.setEmptyStateImage(R.drawable.ic_no_products)
        // The button leaves this screen for the e-shopping home and finishes this activity.
        stateViewFavoriteProducts.setOnButtonClick {
            (viewModel.marketplaceNavigation as MarketplaceNavigationImpl).openEShoppingHomeActivity(this)
            finish()
        }
    }
}
