package br.com.garrora.customer.features.marketplace.favoriteproducts

import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import androidx.core.content.ContextCompat
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.util.CustomItemDecoration
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tapume.BenefitSelectionCallback
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import kotlinx.android.synthetic.main.activity_favorite_products_list.*
import okio.Okio
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.text.`Regex$findAll$1`

class FavoriteProductsListActivity : BaseActivity() {

    val viewModel: FavoriteProductsListViewModel by viewModel()
    /**
     * Read by onCreateOptionsMenu to set the clear action's visibility; each change here is
     * followed by invalidateOptionsMenu so the menu is rebuilt with the new value.
     */
    var shouldShowMenu = false

    private val favoriteProductsAdapter by lazy {
        FavoriteProductsAdapter({ product ->
            viewModel.marketplaceNavigation.openProductDetailsActivity(this, product.id)
        }, BenefitSelectionCallback(this, 4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_products_list)
        setupToolbar()

        // Inside apply, this is the favorites source, so the activity is passed as lifecycle owner
        // explicitly.
        viewModel.favoriteProducts.apply {
            I.setLifecycleOwner(this, this@FavoriteProductsListActivity)

            I.observeOnLoading(this) { onLoading() }

            I.observeOnError(this) { statusCode ->
                stateViewFavoriteProducts.showStateByStatusCode(statusCode, null)
                stateViewFavoriteProducts.setOnButtonClick {
                    viewModel.getFavoriteProductsList()
                }
            }

            I.observeOnSuccess(this) { data ->
                Contexts.hide(stateViewFavoriteProducts)
                // Stops the pull-to-refresh spinner for both empty and non-empty results.
                favoriteSwipeRefresh.isRefreshing = false
                // The clear action is turned on only in the non-empty branch below.
                if (data.isEmpty()) {
                    showEmptyState()
                } else {
                    val size = data.size
                    val regex = resources.getQuantityString(R.plurals.favorite_products_count_exists, size)
                    val words = resources.getQuantityString(R.plurals.favorite_products_count_on_list, size)
                    // The title uses the plural forms chosen for the same count, e.g. 3 products
                    // picks both strings' forms for 3.
                    val titleApartOf = `Regex$findAll$1`(regex, size, words, 1).invoke() as SpannableString

                    tvFavoritesCount.text = titleApartOf
                    // Replaces the contents rather than appending, so a pull-to-refresh never
                    // duplicates products; notifyDataSetChanged then redraws every row.
                    favoriteProductsAdapter.favoriteProductsList.apply {
                        clear()
                        addAll(data)
                    }

                    favoriteProductsAdapter.notifyDataSetChanged()
                    Contexts.show(groupFavoritesList)
                    shouldShowMenu = true
                    invalidateOptionsMenu()
                }
            }
        }

        viewModel.clearFavorites.apply {
            I.setLifecycleOwner(this, this@FavoriteProductsListActivity)
            I.observeOnLoading(this) { onLoading() }

            // A failed clear leaves the favorites in place, so the list and the clear action come
            // back and a snackbar reports it.
            I.observeOnError(this) {
                Contexts.hide(stateViewFavoriteProducts)
                Contexts.show(groupFavoritesList)
                Okio.makeFavoriteSnackbar(
                    this@FavoriteProductsListActivity,
                    favoriteListSnackBar,
                    R.string.clear_favorites_snack_bar,
                    R.drawable.bg_snackbar,
                    null
                )
                shouldShowMenu = true
                invalidateOptionsMenu()
            }

            // After a successful clear the list is known to be empty, so the empty state is shown
            // without reloading.
            I.observeOnSuccess(this) {
                Contexts.hide(stateViewFavoriteProducts)
                showEmptyState()
            }
        }

        // The first load starts once all observers are attached.
        viewModel.getFavoriteProductsList()

        rvFavoriteProducts.adapter = this.favoriteProductsAdapter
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
        favoriteSwipeRefresh.setOnRefreshListener {
            viewModel.getFavoriteProductsList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite_list_menu, menu)

        val itemClear = menu.findItem(R.id.action_clear_favorites)
        // The listener is set only when the item has an action view; clearing happens only after
        // the user confirms with yes.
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

        return true
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Hides the list and the clear action while a load or clear is running, so clearing cannot be
     * started mid-request.
     */
    private fun onLoading() {
        Contexts.hide(groupFavoritesList)
        Contexts.show(stateViewFavoriteProducts)
        stateViewFavoriteProducts.showStateLoading()
        shouldShowMenu = false
        invalidateOptionsMenu()
    }

    private fun showEmptyState() {
        Contexts.hide(groupFavoritesList)
        Contexts.show(stateViewFavoriteProducts)
        stateViewFavoriteProducts.showStateError()
        val titleText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_title)
        stateViewFavoriteProducts.setTitleText(titleText)
        val subtitleText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_description)
        stateViewFavoriteProducts.setSubTitleText(subtitleText)
        val buttonText = stateViewFavoriteProducts.resources.getString(R.string.favorite_products_empty_state_button)
        stateViewFavoriteProducts.setButtonText(buttonText)
        stateViewFavoriteProducts.setEmptyStateImage(R.drawable.ic_no_products)
        // Leaves for the e-shopping home and closes this screen, so back does not return to the
        // empty list.
        stateViewFavoriteProducts.setOnButtonClick {
            (viewModel.marketplaceNavigation as MarketplaceNavigationImpl).openEShoppingHomeActivity(this)
            finish()
        }
    }
}
