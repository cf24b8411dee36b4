/*
 * Extension properties on Activity return the search field, view flipper, result list, no-result
 * view and state view of activity_store_search. Each read runs ActivityCompat.requireViewById
 * again, throwing IllegalArgumentException when the shown layout has no such id.
 */
package kotlinx.android.synthetic.main.activity_store_search

import android.app.Activity
import android.view.View
import android.widget.ViewFlipper
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout activity_store_search, looked up in the activity that shows it.

val Activity.storeSearchMainSearch: SearchView get() = ActivityCompat.requireViewById<SearchView>(this, R.id.storeSearchMainSearch)

/**
 * A ViewFlipper shows one of its children at a time.
 */
val Activity.storeSearchViewFlipper: ViewFlipper get() = ActivityCompat.requireViewById<ViewFlipper>(this, R.id.storeSearchViewFlipper)

val Activity.storeSearchResultList: RecyclerView get() = ActivityCompat.requireViewById<RecyclerView>(this, R.id.storeSearchResultList)

/**
 * Typed as plain View, so any view class under this id is accepted.
 */
val Activity.storeNoItemResultChild: View get() = ActivityCompat.requireViewById<View>(this, R.id.storeNoItemResultChild)

val Activity.storeSearchIncludeScreenState: StateView get() = ActivityCompat.requireViewById<StateView>(this, R.id.storeSearchIncludeScreenState)
