/*
 * Extension properties on Activity look up the toolbar, address text, schedule sections list,
 * version text and state view of activity_shopping_info by id on every read, throwing
 * IllegalArgumentException when the activity's content lacks one. Since nothing is cached, a view
 * replaced in the hierarchy is found afresh on the next read.
 */
package kotlinx.android.synthetic.main.activity_shopping_info

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout activity_shopping_info, looked up in the activity that shows it.

val Activity.toolbar: Toolbar get() = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)

val Activity.tvAddress: TextView get() = ActivityCompat.requireViewById<TextView>(this, R.id.tvAddress)

val Activity.rvScheduleSections: RecyclerView get() = ActivityCompat.requireViewById<RecyclerView>(this, R.id.rvScheduleSections)

val Activity.tvVersion: TextView get() = ActivityCompat.requireViewById<TextView>(this, R.id.tvVersion)

val Activity.shoppingInfoState: StateView get() = ActivityCompat.requireViewById<StateView>(this, R.id.shoppingInfoState)
