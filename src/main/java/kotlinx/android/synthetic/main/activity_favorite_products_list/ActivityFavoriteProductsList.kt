/*
 * Extension properties on Activity resolve the views of activity_favorite_products_list by id each
 * time they are read, with nothing cached. ActivityCompat.requireViewById throws
 * IllegalArgumentException if the activity's content has no view with that id, so these only work
 * once setContentView has shown this layout.
 */
package kotlinx.android.synthetic.main.activity_favorite_products_list

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout activity_favorite_products_list, looked up in the activity that shows it.

val Activity.toolbar: Toolbar get() = ActivityCompat.requireViewById(this, R.id.toolbar)

val Activity.tvFavoritesCount: TextView get() = ActivityCompat.requireViewById(this, R.id.tvFavoritesCount)

val Activity.favoriteListSnackBar: CoordinatorLayout get() = ActivityCompat.requireViewById(this, R.id.favoriteListSnackBar)

val Activity.favoriteSwipeRefresh: SwipeRefreshLayout get() = ActivityCompat.requireViewById(this, R.id.favoriteSwipeRefresh)

val Activity.rvFavoriteProducts: RecyclerView get() = ActivityCompat.requireViewById(this, R.id.rvFavoriteProducts)

val Activity.stateViewFavoriteProducts: StateView get() = ActivityCompat.requireViewById(this, R.id.stateViewFavoriteProducts)

/**
 * A ConstraintLayout Group: visibility set on it is applied to every view it references, so one
 * call shows or hides them all together.
 */
val Activity.groupFavoritesList: Group get() = ActivityCompat.requireViewById(this, R.id.groupFavoritesList)
