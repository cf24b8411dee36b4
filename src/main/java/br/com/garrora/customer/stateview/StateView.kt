/*
 * Shows a status panel with an image, title, subtitle and buttons, and swaps between a Lottie
 * loading animation and the scrollable message. The constructor inflates the layout, reads the XML
 * attributes (falling back to default strings and drawables), passes them to the public setters,
 * and connects the three button listeners to the two mutable callbacks. Callers then call
 * showStateLoading, showStateByStatusCode, showStateError or setupPresentationState. Every branch
 * of showStateByStatusCode, and showStateError, ends in setupPresentationState, which hides the
 * animation and shows the scroll content.
 */
package br.com.garrora.customer.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import core.ui_components.stateview.R.styleable

/**
 * JvmOverloads produces the (Context) and (Context, AttributeSet) constructors; the second is the
 * one layout inflation calls, and defStyleAttr is always 0.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Run by both the primary button and the redirect button; the default is a no-op, so a click
     * before a caller assigns one does nothing.
     */
    var onButtonClick: () -> Unit = { }
    var onSecondaryButtonClick: () -> Unit = { }

    /**
     * The onButtonClick property already generates a JVM setter named setOnButtonClick with the
     * same signature, so this function needs another JVM name; Java callers see
     * setOnButtonClickListener.
     */
    @JvmName("setOnButtonClickListener")
    fun setOnButtonClick(onClick: () -> Unit) {
        onButtonClick = onClick
    }

    /**
     * Renamed on the JVM for the same clash with the onSecondaryButtonClick property setter.
     */
    @JvmName("setOnSecondaryButtonClickListener")
    fun setOnSecondaryButtonClick(onClick: () -> Unit) {
        onSecondaryButtonClick = onClick
    }

    /**
     * Lazy, so the lookup happens on first access, which in init comes after View.inflate has
     * added the children.
     */
    private val stateViewImage: AppCompatImageView by lazy {
        findViewById(R.id.stateViewImage)
    }

    private val stateViewTitle: AppCompatTextView by lazy {
        findViewById(R.id.stateViewTitle)
    }

    private val stateViewSubTitle: AppCompatTextView by lazy {
        findViewById(R.id.stateViewSubTitle)
    }

    private val stateViewButton: AppCompatButton by lazy {
        findViewById(R.id.stateViewButton)
    }

    private val stateViewSecondaryButton: MaterialButton by lazy {
        findViewById(R.id.stateViewSecondaryButton)
    }

    private val stateViewScroll: ScrollView by lazy {
        findViewById(R.id.stateViewScroll)
    }

    private val stateViewLoading: LottieAnimationView by lazy {
        findViewById(R.id.stateViewLoading)
    }

    private val stateViewRedirectButton: AppCompatButton by lazy {
        findViewById(R.id.stateViewRedirectButton)
    }

    /**
     * These hold the resolved attribute values, already replaced by their defaults where the XML
     * omits them.
     */
    private val imageEmptyState: Int
    private val imageError: Int
    private val titleText: String
    private val subTitleText: String
    private val buttonText: String
    private val secondaryButtonText: String
    private val secondaryButtonIcon: Int
    private val isUpdating: Boolean

    init {
        // Inflates custom_state_view into this view, so its children become direct children that
        // the lazy lookups can find.
        View.inflate(context, R.layout.custom_state_view, this)

        // Default style attribute and resource are 0, so values come only from the tag and its
        // style; the TypedArray is read in full before the recycle below.
        val stateViewAttributes =
            context.theme.obtainStyledAttributes(
                attrs,
                styleable.custom_state_view,
                0,
                0
            )

        // Reads the same attribute as imageError, so both fields get the same id, which is
        // ic_internet_error when the tag sets nothing.
        imageEmptyState = stateViewAttributes.getResourceId(
            styleable.custom_state_view_stateViewErrorImage,
            R.drawable.ic_internet_error
        )

        // Read but not used
        stateViewAttributes.getResourceId(
            styleable.custom_state_view_stateViewErrorImage,
            R.raw.loading
        )

        imageError = stateViewAttributes.getResourceId(
            styleable.custom_state_view_stateViewErrorImage,
            R.drawable.ic_internet_error
        )

        // getString returns null for an absent attribute; for example, a tag without
        // stateViewTitleText gets the state_error_title string.
        titleText =
            stateViewAttributes.getString(styleable.custom_state_view_stateViewTitleText) ?: context.getString(
                R.string.state_error_title
            )

        subTitleText =
            stateViewAttributes.getString(styleable.custom_state_view_stateViewSubTitleText)
                ?: context.getString(R.string.state_error_subtitle)

        buttonText =
            stateViewAttributes.getString(styleable.custom_state_view_stateViewButtonText) ?: context.getString(
                R.string.state_button_text
            )

        // Falls back to the same state_button_text string that the primary button uses.
        secondaryButtonText =
            stateViewAttributes.getString(styleable.custom_state_view_stateViewSecondaryButtonText)
                ?: context.getString(
                    R.string.state_button_text
                )

        secondaryButtonIcon =
            stateViewAttributes.getResourceId(
                styleable.custom_state_view_stateViewSecondaryButtonIcon,
                R.drawable.ic_add
            )
        isUpdating = stateViewAttributes.getBoolean(styleable.custom_state_view_stateViewIsUpdating, false)
        // A recycled TypedArray must not be read again, so every attribute is copied into the
        // fields above first.
        stateViewAttributes.recycle()

        setTitleText(titleText)
        setButtonText(buttonText)
        setSecondaryButtonText(secondaryButtonText)
        setSecondaryButtonIcon(secondaryButtonIcon)
        // setErrorImage and setEmptyStateImage both write stateViewImage, so the later call
        // decides which drawable is shown.
        setErrorImage(imageError)
        setEmptyStateImage(imageEmptyState)
        setSubTitleText(subTitleText)

        // Shows the loading animation before running the callback; only a later show method or
        // setupPresentationState hides the spinner again.
        stateViewButton.setOnClickListener {
            showStateLoading()
            onButtonClick()
        }

        // Runs the same callback as the primary button but does not switch to the loading
        // animation.
        stateViewRedirectButton.setOnClickListener {
            onButtonClick()
        }

        stateViewSecondaryButton.setOnClickListener {
            onSecondaryButtonClick()
        }

        // Replaces the texts, image and primary button style set above with the update variants,
        // then shows the content with the primary button visible and the secondary button hidden.
        if (isUpdating) {
            stateViewButton.text = context.getString(R.string.state_button_updating)
            stateViewTitle.text = context.getString(R.string.state_updating_title)
            stateViewSubTitle.text = context.getString(R.string.state_updating_subtitle)
            stateViewButton.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_button_primary)
            stateViewButton.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            stateViewImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_need_updating))
            setupPresentationState()
        }
    }

    fun setButtonText(buttonText: String) {
        stateViewButton?.text = buttonText
    }

    fun setEmptyStateImage(resourceId: Int) {
        stateViewImage.setImageDrawable(
            ContextCompat.getDrawable(context, resourceId)
        )
    }

    fun setErrorImage(resourceId: Int) {
        stateViewImage.setImageDrawable(
            ContextCompat.getDrawable(context, resourceId)
        )
    }

    fun setSecondaryButtonIcon(resourceId: Int) {
        stateViewSecondaryButton.setIconResource(resourceId)
    }

    fun setSecondaryButtonText(secondaryButtonText: String) {
        stateViewSecondaryButton?.text = secondaryButtonText
    }

    fun setSubTitleText(subtitle: String) {
        stateViewSubTitle?.text = subtitle
    }

    fun setTitleText(title: String) {
        stateViewTitle.text = title
    }

    /**
     * Leaves the loading state. For example, a call with no arguments shows the primary button and
     * hides the secondary, while setupPresentationState(false) hides both; the redirect button is
     * left as it is.
     */
    fun setupPresentationState(showButton: Boolean = true, showSecondaryButton: Boolean = false) {
        stateViewLoading.visibility = View.GONE
        stateViewScroll.visibility = View.VISIBLE
        stateViewButton.visibility = if (showButton) View.VISIBLE else View.GONE
        stateViewSecondaryButton.visibility = if (showSecondaryButton) View.VISIBLE else View.GONE
    }

    /**
     * Makes the whole view visible and picks the title, subtitle and image from statusCode; any
     * other code, such as 500, gets the generic error texts and ic_error_default.
     */
    fun showStateByStatusCode(statusCode: Int, onClickBackImageButton: (() -> Unit)?) {
        this.visibility = View.VISIBLE
        when (statusCode) {
            // No connection
            0 -> {
                stateViewTitle.text = context.getString(R.string.state_no_connection_title)
                stateViewSubTitle.text = context.getString(R.string.state_no_connection_subtitle)
                stateViewImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_internet_error)
                )
                setupPresentationState()
            }

            // Feature disabled by toggle: no retry button, optional back button
            423 -> {
                stateViewTitle.text = context.getString(R.string.state_feature_toggle_title)
                stateViewSubTitle.text = context.getString(R.string.state_feature_toggle_subtitle)
                stateViewImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_feature_toggle)
                )
                // With a null callback, ibBack keeps whatever visibility and listener it already
                // had, so a handler from an earlier call stays attached.
                onClickBackImageButton?.let { callback ->
                    findViewById<AppCompatImageButton>(R.id.ibBack).visibility = VISIBLE
                    findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener {
                        callback.invoke()
                    }
                }
                // showButton false hides the primary button, and the default hides the secondary
                // one, so only the back button can be offered.
                setupPresentationState(false)
            }

            else -> {
                stateViewTitle.text = context.getString(R.string.state_error_title)
                stateViewSubTitle.text = context.getString(R.string.state_error_subtitle)
                stateViewImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_error_default)
                )
                setupPresentationState()
            }
        }
    }

    /**
     * Only changes visibility; the texts and image stay as the last setter, init or
     * showStateByStatusCode left them.
     */
    fun showStateError() {
        setupPresentationState()
    }

    /**
     * Leaves this view's own visibility and the button visibilities unchanged, so a StateView that
     * is GONE stays hidden.
     */
    fun showStateLoading() {
        stateViewScroll.visibility = View.GONE
        stateViewLoading.visibility = View.VISIBLE
    }
}
