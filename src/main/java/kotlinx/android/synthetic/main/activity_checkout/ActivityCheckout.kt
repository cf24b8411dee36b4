/*
 * Extension properties give an activity showing activity_checkout typed access to its toolbar,
 * timeline and continue button. Each read looks the view up again through
 * ActivityCompat.requireViewById, which throws IllegalArgumentException when the shown layout
 * lacks the id.
 */
package kotlinx.android.synthetic.main.activity_checkout

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import br.com.garrora.customer.horizontaltimeline.HorizontalTimelineView
import br.com.garrora.customer.moocaplaza.R

// The views of layout activity_checkout, looked up in the activity that shows it.

val Activity.toolbar: Toolbar get() = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)

val Activity.timelineView: HorizontalTimelineView get() = ActivityCompat.requireViewById<HorizontalTimelineView>(this, R.id.timelineView)

val Activity.btContinue: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.btContinue)
