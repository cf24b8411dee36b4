/*
 * Extension properties on Activity give the code scanner view, type-in-code button, back and flash
 * image buttons, and state view of activity_ticket_scan. Each getter calls
 * ActivityCompat.requireViewById on every read with no caching, so it returns the view of the
 * given class or throws IllegalArgumentException when the activity's current content has no view
 * with that id.
 */
package kotlinx.android.synthetic.main.activity_ticket_scan

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import com.budiyev.android.codescanner.CodeScannerView

// The views of layout activity_ticket_scan, looked up in the activity that shows it.

val Activity.ticketScanView: CodeScannerView get() = ActivityCompat.requireViewById<CodeScannerView>(this, R.id.ticketScanView)

val Activity.ticketScanButtonTypeInCode: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.ticketScanButtonTypeInCode)

val Activity.ticketScanImageButtonBack: ImageButton get() = ActivityCompat.requireViewById<ImageButton>(this, R.id.ticketScanImageButtonBack)

val Activity.ticketScanImageButtonFlash: ImageButton get() = ActivityCompat.requireViewById<ImageButton>(this, R.id.ticketScanImageButtonFlash)

val Activity.ticketScanState: StateView get() = ActivityCompat.requireViewById<StateView>(this, R.id.ticketScanState)
