/*
 * Icon button that swaps between a static image and a Lottie loading animation. The init block
 * inflates the layout and takes the icon drawable and animation from styled attributes, with a
 * close icon and a raw loading animation as fallbacks. setLoadingState switches which of the two
 * views is shown, using the hide and show extensions, and plays or pauses the animation as it does
 * so.
 */
package br.com.garrora.customer.buttonloading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.LottieAnimationView
import core.ui_components.buttonloading.R as ButtonLoadingR
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show

class IconButtonLoading @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.icon_button_loading, this)

        context.theme.obtainStyledAttributes(
            attrs,
            ButtonLoadingR.styleable.icon_button_loading,
            0,
            0
        ).apply {
            setIcon(icon = this.getResourceId(
                    0,
                    R.drawable.ic_close
                ))

            setLoadingAnimation(icon = this.getResourceId(
                    1,
                    R.raw.custom_lottie_loading
                ))
        }
    }

    fun setIcon(icon: Int) {
        // The icon is a drawable resource id, resolved through ContextCompat against this view's
        // context.
        findViewById<AppCompatImageView>(R.id.buttonImageView).setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setLoadingAnimation(icon: Int) {
        // Only loads the animation; playback starts in setLoadingState(true).
        findViewById<LottieAnimationView>(R.id.lottieView).setAnimation(icon)
    }

    /**
     * When true, the animation plays and shows while the image hides. When false, the animation
     * pauses and hides and the image shows again.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            findViewById<LottieAnimationView>(R.id.lottieView).apply {
                playAnimation()
                show()
            }

            findViewById<AppCompatImageView>(R.id.buttonImageView).apply {
                hide()
            }
        } else {
            findViewById<LottieAnimationView>(R.id.lottieView).apply {
                pauseAnimation()
                hide()
            }

            findViewById<AppCompatImageView>(R.id.buttonImageView).apply {
                show()
            }
        }

    }
}
