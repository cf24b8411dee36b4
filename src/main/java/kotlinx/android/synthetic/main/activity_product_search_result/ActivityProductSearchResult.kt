/*
 * Extension properties on Activity give the search field, filter carousel, product and
 * autocomplete lists, state view, snackbar host, bottom sheet views and cart views of
 * activity_product_search_result. Each read calls requireViewById, whose type argument Kotlin
 * infers from the declared property type, so the getter returns that type or throws
 * IllegalArgumentException when no view has the id. Nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.activity_product_search_result

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.cartview.CartView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout activity_product_search_result, looked up in the activity that shows it.

val Activity.productSearchView: SearchView get() = ActivityCompat.requireViewById(this, R.id.productSearchView)

val Activity.clProductSearchResult: ConstraintLayout get() = ActivityCompat.requireViewById(this, R.id.clProductSearchResult)

val Activity.rvCarouselFilter: RecyclerView get() = ActivityCompat.requireViewById(this, R.id.rvCarouselFilter)

val Activity.rvProducts: RecyclerView get() = ActivityCompat.requireViewById(this, R.id.rvProducts)

val Activity.rvAutocomplete: RecyclerView get() = ActivityCompat.requireViewById(this, R.id.rvAutocomplete)

val Activity.productResultStateView: StateView get() = ActivityCompat.requireViewById(this, R.id.productResultStateView)

val Activity.coordinatorSnackBar: CoordinatorLayout get() = ActivityCompat.requireViewById(this, R.id.coordinatorSnackBar)

/**
 * Typed as NestedScrollView; if the view under this id is of another class, the cast fails only
 * when the property is read, not at compile time.
 */
val Activity.idBottomSheetContainer: NestedScrollView get() = ActivityCompat.requireViewById(this, R.id.idBottomSheetContainer)

val Activity.bottomSheetLayout: ConstraintLayout get() = ActivityCompat.requireViewById(this, R.id.bottomSheetLayout)

val Activity.cartView: CartView get() = ActivityCompat.requireViewById(this, R.id.cartView)

/**
 * Typed as AppCompatTextView, so the view under this id must be that class or a subclass of it.
 */
val Activity.tvCartValue: AppCompatTextView get() = ActivityCompat.requireViewById(this, R.id.tvCartValue)
