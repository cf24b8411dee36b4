/*
 * Shows one Sku's images full-screen, opening at a chosen index. onCreate reads the Sku and the
 * start index from intent extras and attaches ImageGalleryAdapter to the ViewPager2 and its
 * indicator. It then loads the images and jumps to that index. If the Sku extra is absent, the
 * layout appears but nothing is bound, including the back button.
 */
package br.com.garrora.customer.features.marketplace.productdetailsgallery

import android.os.Bundle
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_image_gallery.diImageGallery
import kotlinx.android.synthetic.main.activity_image_gallery.icBackButton
import kotlinx.android.synthetic.main.activity_image_gallery.vpImageGallery

class ImageGalleryActivity : BaseActivity() {
    private val selectedSku by lazy {
        intent.getParcelableExtra<Sku>(SELECTED_SKU)
    }
    /**
     * With no IMAGE_ID extra, the gallery opens on index 0, the first image.
     */
    private val imageSelected by lazy {
        intent.getIntExtra(IMAGE_ID, 0)
    }
    private val imageAdapter by lazy {
        ImageGalleryAdapter()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)

        selectedSku?.let { sku ->
            val images = sku.images
            val currentImage = imageSelected
            vpImageGallery.apply {
                adapter = imageAdapter
            }
            diImageGallery.setViewPager2(vpImageGallery)
            // Clearing first leaves the adapter holding exactly this Sku's images.
            imageAdapter.items.clear()
            imageAdapter.items.addAll(images)
            imageAdapter.notifyDataSetChanged()
            // This runs after notifyDataSetChanged so the pages exist, and ViewPager2 clamps an
            // out-of-range index to a valid page. Passing false skips the scroll animation.
            vpImageGallery.setCurrentItem(currentImage, false)
            icBackButton.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Callers put the Sku and the start index into the launching intent under these keys.
     */
    companion object {
        const val SELECTED_SKU = "SELECTED_SKU"
        const val IMAGE_ID = "IMAGE_ID"
    }
}
