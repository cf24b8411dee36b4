/*
 * Extension properties on Activity fetch the pager, dots indicator and four buttons of
 * activity_onboarding. Each getter calls ActivityCompat.requireViewById on every read, so each
 * access repeats the lookup and throws IllegalArgumentException if the id is absent from the shown
 * layout. The explicit type argument sets the view class the caller gets.
 */
package kotlinx.android.synthetic.main.activity_onboarding

import android.app.Activity
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.moocaplaza.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

// The views of layout activity_onboarding, looked up in the activity that shows it.

val Activity.vpOnboarding: ViewPager2 get() = ActivityCompat.requireViewById<ViewPager2>(this, R.id.vpOnboarding)

val Activity.pageIndicator: DotsIndicator get() = ActivityCompat.requireViewById<DotsIndicator>(this, R.id.pageIndicator)

val Activity.buttonPrevious: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.buttonPrevious)

val Activity.buttonNext: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.buttonNext)

val Activity.btSkip: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.btSkip)

val Activity.btStart: Button get() = ActivityCompat.requireViewById<Button>(this, R.id.btStart)
