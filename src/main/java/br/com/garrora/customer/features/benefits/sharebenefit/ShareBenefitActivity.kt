/*
 * Shows a benefit card built from three intent extras on a Compose screen, then copies the card's
 * on-screen pixels into a bitmap and shares it as a JPEG. ShareUI creates the card inside an
 * AndroidView and, once it is laid out, stores it in jetCaptureView, which shareBenefitAsJpg
 * reads. Sharing runs once automatically after the screen first composes and again on each tap of
 * the toolbar's right icon.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.customer.utils.ImageUtils
import co.callarel.apolo.core.theme.GarroRaToolbar
import br.com.garrora.customer.extensions.shareUriAsJpg
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

class ShareBenefitActivity: BaseComponentActivity() {

    val trackingViewModel by inject<BenefitTrackingViewModel>()
    val imageUtils by inject<ImageUtils>()
    /**
     * Null until ShareUI first composes, then holds a placeholder until the post callback in the
     * factory swaps in the displayed card.
     */
    var jetCaptureView : MutableState<ShareBenefitView>? = null

    /**
     * Null when the extra is absent, and toString in ShareUI then passes the text "null" to the
     * view.
     */
    private val _couponBenefitImage by lazy {  intent.getStringExtra("COUPON_BENEFIT_IMAGE")  }
    private val _couponBenefitUserName by lazy {  intent.getStringExtra("COUPON_BENEFIT_USERNAME")  }
    private val _couponBenefitDescription by lazy {  intent.getStringExtra("COUPON_BENEFIT_DESCRIPTION")  }

    /**
     * Does nothing while jetCaptureView or its value is null. The copy finishes asynchronously on
     * the main looper, and a failed copy or a thrown exception is dropped without a message.
     */
    private fun shareBenefitAsJpg() {
        jetCaptureView?.value?.let { card ->
            val view = card.getCurrentView()

            // Copies the view's pixels from the window and shares the result
            try {
                // createBitmap throws for a zero width or height, such as a view not yet measured,
                // and the catch below swallows that.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val window = (view.context as Activity).window
                val locationOfViewInWindow = IntArray(2)
                view.getLocationInWindow(locationOfViewInWindow)
                // The source rectangle is the view's bounds in window coordinates: a 600x400 view
                // at (20, 100) copies Rect(20, 100, 620, 500).
                PixelCopy.request(window, Rect(locationOfViewInWindow[0], locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // Shares only when resizing returns a non-null result.
                        imageUtils.getResizedCacheImageFromBitmap(bitmap)?.let {
                            shareUriAsJpg(it)
                        }
                    }
                }, Handler(Looper.getMainLooper()))
            } catch (e: Exception) {
            }
        }
    }

    @Composable
    private fun ShareUI() {
        // remember keeps the same state object across recompositions, so the card stored by post
        // is not replaced by a new placeholder.
        jetCaptureView = remember { mutableStateOf(ShareBenefitView(this)) }
        AndroidView(
            factory = {
                ShareBenefitView(it).apply {
                    setCouponBenefitUserName(_couponBenefitUserName.toString())
                    setCouponBenefitImage(_couponBenefitImage.toString())
                    setCouponBenefitDescription(_couponBenefitDescription.toString())
                    // post waits until the view is attached and laid out, so its size and window
                    // position are valid before shareBenefitAsJpg can capture it.
                    post { jetCaptureView?.value = this }
                }
            },
            modifier = Modifier.wrapContentSize()
        )
    }

    @Composable
    fun ShareBenefitScreen(onBackPressClick: () -> Unit) {
        val scope = rememberCoroutineScope()
        // Shares the card automatically after a short delay
        LaunchedEffect(scope){
            delay(2000)
            shareBenefitAsJpg()
        }
        Scaffold(topBar = {
            GarroRaToolbar(
                contentTitle = stringResource(R.string.share_benefit_label),
                foregroundImage = R.drawable.ic_close,
                foregroundImageColor = R.color.colorPrimaryLight,
                rightImage = R.drawable.ic_share_android,
                rightImageColor = R.color.colorPrimaryLight,
                backgroundTint = android.R.color.white,
                elevation = 0.5f,
                onForegroundImageClick = onBackPressClick,
                onRightClick = {
                    trackingViewModel.clickCTASharedBenefit()
                    shareBenefitAsJpg()
                }
            )
        },
        content = {
            ShareUI()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ShareBenefitScreen(onBackPressClick = ::onBackPressed)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the share sheet reports the screen view again.
        trackingViewModel.setScreenView("/compartilhar-beneficio")
    }
}
