package br.com.garrora.customer.features.marketplace.productdetailsgallery

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageGalleryActivityTest {

    @Test
    fun `the gallery shows the sku's images from the chosen one, and back closes it`() {
        val sku = Sku(images = listOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg"))
        val scenario = ActivityScenario.launch<ImageGalleryActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ImageGalleryActivity::class.java)
                .putExtra(ImageGalleryActivity.SELECTED_SKU, sku)
                .putExtra(ImageGalleryActivity.IMAGE_ID, 2)
        )
        scenario.onActivity { activity ->
            val pager = activity.findViewById<ViewPager2>(R.id.vpImageGallery)
            assertEquals(3, pager.adapter!!.itemCount)
            assertEquals(2, pager.currentItem)
            activity.findViewById<android.view.View>(R.id.icBackButton).performClick()
            assertTrue(activity.isFinishing)
        }
        scenario.close()
    }
}
