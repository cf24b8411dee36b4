/*
 * Shows a configurable alert dialog with an optional icon, title and subtitle, a filled proceed
 * button, an optional outline back button and a close icon. Callers set the public properties and
 * call onClickProceed or onClickBack before start. onActivityCreated reads that state to fill the
 * inflated layout. Each button dismisses the dialog before running its callback.
 */
package br.com.garrora.customer.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.moocaplaza.R
import com.fullstory.FS
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin

class GarroRaDialog: AppCompatDialogFragment() {
    /**
     * The header image is set and made visible only when this is non-null.
     */
    @DrawableRes
    var icon: Int? = null
    var title: String = ""
    var subTitle: String = ""
    /**
     * Rendered with Markwon; used instead of subTitle when non-empty, unless subTitleSpannable is
     * set.
     */
    var subTitleMarkdown: String = ""
    /**
     * When non-null, this is shown with clickable links and overrides both other subtitle fields.
     */
    var subTitleSpannable: SpannableString? = null
    private lateinit var markwon: Markwon
    @StringRes
    private var buttonProceed: Int? = null
    @ColorRes
    private var buttonProceedBackgroundColor: Int? = null
    /**
     * Runs after the filled button calls dismiss; defaults to doing nothing.
     */
    private var onClickProceed: () -> Unit = {}
    @StringRes
    private var buttonBack: Int? = null
    /**
     * Set only by onClickBack; the outline button is made visible only when this is true.
     */
    private var enableButtonBack: Boolean = false
    private var onClickBack: () -> Unit = {}
    /**
     * false hides the close icon and true shows it.
     */
    var buttonClosable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here; its children are looked up and filled in
        // onActivityCreated.
        return inflater.inflate(R.layout.layout_garrora_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = requireContext()

        // Built here because it needs a context; it must exist before the markdown branch calls
        // setMarkdown below.
        markwon = Markwon.builder(context)
            .usePlugin(CorePlugin.create())
            .build()

        val margin = resources.getDimensionPixelSize(R.dimen.margin_elements_middle)

        dialog?.let {
            // The transparent inset leaves margin pixels of empty space on every side, so the
            // MATCH_PARENT width set next fills the window minus that inset.
            it.window?.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin)

            )

            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        val tvTitle = requireView().findViewById<TextView>(R.id.textGarroRaTitle)

        // An empty title leaves the title view's visibility as the layout defines it.
        if (title.isNotEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }

        val imageHeader = requireView().findViewById<ImageView>(R.id.imageGarroRaHeader)

        icon?.let {
            imageHeader.setImageDrawable(FS.Resources_getDrawable(requireContext(), it))
            imageHeader.visibility = View.VISIBLE
        }

        // Subtitle precedence is spannable, then markdown, then plain text; for example, with
        // subTitle "A" and subTitleMarkdown "**B**", only a bold B is shown.
        if(subTitleSpannable != null) {
            requireView().findViewById<TextView>(R.id.textGarroRaSubtitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textGarroRaSubtitle).text = subTitleSpannable
            // LinkMovementMethod makes clickable spans in the spannable respond to taps.
            requireView().findViewById<TextView>(R.id.textGarroRaSubtitle).movementMethod = LinkMovementMethod.getInstance()
        } else {
            if (subTitleMarkdown.isEmpty()) {
                val tvSubtitle = requireView().findViewById<TextView>(R.id.textGarroRaSubtitle)
                if (subTitle.isNotEmpty()) {
                    tvSubtitle.text = subTitle
                    tvSubtitle.visibility = View.VISIBLE
                }
            } else {
                val tvSubtitle = requireView().findViewById<TextView>(R.id.textGarroRaSubtitle)
                if (subTitleMarkdown.isNotEmpty()) {
                    markwon.setMarkdown(tvSubtitle, subTitleMarkdown)
                    tvSubtitle.visibility = View.VISIBLE
                }
            }

        }

        val buttonFilled = requireView().findViewById<Button>(R.id.buttonGarroRaFilled)
        // dismiss is requested first, so the callback runs while the dialog is already closing.
        buttonFilled.setOnSingleClickListener {
            dismiss()
            onClickProceed.invoke()
        }

        // Without a call to onClickProceed this stays null and the layout's button text is kept.
        buttonProceed?.let {
            buttonFilled.text = getString(it)
        }

        buttonProceedBackgroundColor?.let { color ->
            buttonFilled.context?.let {
                // The color resource is resolved to a ColorStateList to tint the button
                // background.
                buttonFilled.backgroundTintList = ContextCompat.getColorStateList(it, color)
            }
        }

        val buttonOutline = requireView().findViewById<Button>(R.id.buttonGarroRaOutline)
        buttonOutline.setOnSingleClickListener {
            dismiss()
            onClickBack.invoke()
        }

        // Visibility is only ever raised to VISIBLE here; otherwise the layout default applies.
        if (enableButtonBack) buttonOutline.visibility = View.VISIBLE

        buttonBack?.let {
            buttonOutline.text = getString(it)
        }

        val buttonClose = requireView().findViewById<ImageView>(R.id.buttonClose)
        buttonClose.setOnSingleClickListener {
            dismiss()
        }

        if(!buttonClosable) {
            requireView().findViewById<ImageView>(R.id.buttonClose).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.buttonClose).visibility = View.VISIBLE
        }
    }

    /**
     * A null manager shows nothing; tag is this fragment's current tag, which is null before it
     * has been added.
     */
    fun start(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, tag)
        }
    }

    /**
     * Defaults to the ok string and colorAccent; call before start so onActivityCreated picks up
     * the values.
     */
    fun onClickProceed(
        buttonProceed: Int = R.string.ok,
        buttonProceedBackgroundColor: Int = R.color.colorAccent,
        onClickProceed: () -> Unit = {}
    ) {
        this.buttonProceed = buttonProceed
        this.onClickProceed = onClickProceed
        this.buttonProceedBackgroundColor = buttonProceedBackgroundColor
    }

    /**
     * Calling this is the only way to make the outline back button visible.
     */
    fun onClickBack(buttonBack: Int, onClickBack: () -> Unit) {
        this.buttonBack = buttonBack
        this.onClickBack = onClickBack
        this.enableButtonBack = true
    }
}
