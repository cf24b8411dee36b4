/*
 * Extension properties on Activity give the toolbar, order texts, details list, receipt button and
 * state view of activity_order_details, found by id through requireViewById on each read, which
 * throws when the id is missing. Several packages here declare an Activity.toolbar reading
 * R.id.toolbar, so importing two of them in one file makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.activity_order_details

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout activity_order_details, looked up in the activity that shows it.

val Activity.toolbar: Toolbar get() = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)

val Activity.tvOrderGroup: TextView get() = ActivityCompat.requireViewById<TextView>(this, R.id.tvOrderGroup)

val Activity.tvOrderDate: TextView get() = ActivityCompat.requireViewById<TextView>(this, R.id.tvOrderDate)

val Activity.rvOrderDetails: RecyclerView get() = ActivityCompat.requireViewById<RecyclerView>(this, R.id.rvOrderDetails)

val Activity.seeReceiptButton: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.seeReceiptButton)

val Activity.orderDetailsStateView: StateView get() = ActivityCompat.requireViewById<StateView>(this, R.id.orderDetailsStateView)
