/*
 * Extension properties on Activity return the back button, image pager and dots indicator of
 * activity_image_gallery, looked up by id on every read. Nothing is cached, and requireViewById
 * throws IllegalArgumentException when the activity's content has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_image_gallery

import android.app.Activity
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.moocaplaza.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

// The views of layout activity_image_gallery, looked up in the activity that shows it.

val Activity.icBackButton: ImageView get() = ActivityCompat.requireViewById<ImageView>(this, R.id.icBackButton)

val Activity.vpImageGallery: ViewPager2 get() = ActivityCompat.requireViewById<ViewPager2>(this, R.id.vpImageGallery)

val Activity.diImageGallery: DotsIndicator get() = ActivityCompat.requireViewById<DotsIndicator>(this, R.id.diImageGallery)
