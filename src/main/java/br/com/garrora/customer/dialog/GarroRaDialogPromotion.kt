/*
 * Shows a promotion dialog that callers set up through its public properties before showing it.
 * onActivityCreated styles the window, then loads the banner with Glide, and only after the load
 * ends, whether it worked or failed, calls setupView. setupView hides the loading animation and
 * fills in the banner, title and buttons. With no banner URL, setupView runs at once. Each button
 * dismisses the dialog before it runs its callback.
 */
package br.com.garrora.customer.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat

import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.moocaplaza.R

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin

class GarroRaDialogPromotion : AppCompatDialogFragment() {

    /**
     * Shown only when not empty; otherwise the title view keeps its layout state.
     */
    var title: String = ""
    var imageUrl: String? = null

    var onClickCancelButton: () -> Unit = {}
    var onClickConfirmButton: () -> Unit = {}

    /**
     * When null, the confirm button keeps the text and visibility set in the layout; when set, the
     * button is also made visible.
     */
    @StringRes
    var textConfirmButton: Int? = null

    @StringRes
    var textCancelButton: Int? = null

    /**
     * Color resource id, applied as a tint; when null the layout's background stays.
     */
    @ColorRes
    var backgroundColorConfirmButton: Int? = null

    /**
     * This runs after onCreateView, so the view!! calls here and in setupView reach the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val markwon: Markwon = Markwon.builder(requireContext())
            .usePlugin(CorePlugin.create())
            .build()

        val margin = resources.getDimensionPixelSize(R.dimen.margin_elements_middle)

        dialog?.apply {
            // The transparent InsetDrawable leaves a margin on every side, even though the window
            // is stretched to full width below.
            window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Back presses and outside taps don't close the dialog, so only the two buttons can
            // dismiss it.
            setCancelable(false)
        }

        // Shared by both Glide callbacks and the no-banner branch, so the views are set up exactly
        // once per path.
        val onFinishLoadPicture = { setupView() }

        // Views are set up from the Glide callbacks below after the banner loads or fails,
        // or right away when there is no banner.
        if (!imageUrl.isNullOrBlank()) {
            val radius = requireContext().resources.getDimensionPixelSize(R.dimen.radius_small)

            Glide
                .with(requireContext())
                .load(imageUrl)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        onFinishLoadPicture()

                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onFinishLoadPicture()

                        // Returning false lets Glide set the drawable on the ImageView with the
                        // cross-fade.
                        return false
                    }
                })
                .placeholder(R.drawable.bg_dialog_image_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view!!.findViewById<ImageView>(R.id.ivBanner))
        } else {
            onFinishLoadPicture()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_garrora_dialog_promotion, container, false)
    }

    private fun setupView() {
        // The banner is made visible even when there was no URL, so it then shows whatever the
        // layout holds.
        view!!.findViewById<LottieAnimationView>(R.id.lavLoading).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivBanner).visibility = View.VISIBLE

        if (title.isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.tvTitle).apply {
                text = title
                visibility = View.VISIBLE
            }
        }

        view!!.findViewById<Button>(R.id.btnConfirm).apply {
            setOnSingleClickListener {
                // Dismissing first means the dialog is already closing when the caller's callback
                // runs.
                dismiss()
                onClickConfirmButton()
            }

            textConfirmButton?.let { text = getString(it); visibility = View.VISIBLE }
            backgroundColorConfirmButton?.let {
                backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    it
                )
            }
        }

        view!!.findViewById<Button>(R.id.btnCancel).apply {
            setOnSingleClickListener {
                dismiss()
                onClickCancelButton()
            }

            // Same rule as the confirm text: a null id leaves the layout's text and visibility.
            textCancelButton?.let { text = getString(it); visibility = View.VISIBLE }
        }
    }
}
