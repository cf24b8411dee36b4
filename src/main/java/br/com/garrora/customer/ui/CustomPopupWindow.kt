/*
 * Builds and shows a centered popup from the popup_custom layout, with a title, a confirm button,
 * an optional second button and an optional embedded layout. Subclasses supply texts and the
 * layout id through the open properties. display() reads them through the AddressSearchPopupWindow
 * type, fills that type's address views, wires the buttons and then calls initViews to set the
 * click actions. The confirm button runs confirmAction, and the second button runs
 * secondButtonClick or dismisses when that is null.
 */
package br.com.garrora.customer.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import br.com.garrora.customer.extensions.dimBehind
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.moocaplaza.R

abstract class CustomPopupWindow(val context: Context) : PopupWindow(context) {
    /**
     * Run by the second button; while it is null, that button dismisses the popup instead.
     */
    var secondButtonClick: (() -> Unit)? = null
    val onClickCallback: () -> Unit = {}
    open val title: String? = null
    open val buttonText: String? = null
    open val secondButtonText: String? = null
    open val customLayoutResId: Int? = null
    /**
     * Run by the confirm button through the single-click listener that display() sets.
     */
    var confirmAction: () -> Unit = {}

    // Called by display() once the layout is inflated: um is the confirm button's action, dois the
    // second button's until a caller sets its own.
    open fun initViews(um: () -> Unit, dois: () -> Unit) {
        confirmAction = um
        secondButtonClick = dois
    }

    fun display() {
        val activity = context as Activity
        val inflater: LayoutInflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.popup_custom, null)
        // Everything below reads and fills properties of AddressSearchPopupWindow, so display()
        // works on this popup as that type.
        val window = this as AddressSearchPopupWindow
        // This listener is replaced further down by the single-click listener that runs
        // confirmAction.
        layout.findViewById<Button>(R.id.customPopupButtonOk)
                .setOnClickListener {
                    onClickCallback.invoke()
                    dismiss()
                }

        layout.findViewById<TextView>(R.id.customPopupTitle).text = window.title ?: ""

        layout.findViewById<Button>(R.id.customPopupButtonOk).text = window.buttonText
                ?: layout.context.getString(R.string.ok)

        layout.findViewById<Button>(R.id.customPopupButtonDiscard).apply {
            val secondButtonText = window.secondButtonText
            if (secondButtonText != null) {
                visibility = View.VISIBLE
                text = secondButtonText
            } else {
                visibility = View.GONE
            }
        }.setOnClickListener { _ ->
            secondButtonClick?.invoke() ?: dismiss()
        }

        // Only when a custom layout id is given is it inflated into the container and the
        // container made visible.
        window.customLayoutResId?.toInt()?.let { customLayout ->
            layout.findViewById<FrameLayout>(R.id.customLayoutContainer)
                .addView(inflater.inflate(customLayout, null))
            layout.findViewById<FrameLayout>(R.id.customLayoutContainer).visibility = View.VISIBLE
        }

        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x

        contentView = layout
        // Set width of this popup window
        this.width = width - 2 * activity.resources.getDimensionPixelSize(R.dimen.margin_activity)
        // Set height of popup window
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Closes the popup window when touch outside of it - when looses focus
        isFocusable = false
        isOutsideTouchable = true
        // Remove default background
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Show centered on screen
        showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        dimBehind()

        window.apply {
            // Focus is turned on only after the popup is shown; the update() call at the end
            // applies it.
            setFocusable(true)
            customPopupTitle = layout.findViewById(R.id.customPopupTitle)
            customPopupButtonOk = layout.findViewById(R.id.customPopupButtonOk)
            customPopupButtonContainer = layout.findViewById(R.id.customPopupButtonContainer)

            customPopupTitle?.setTextAppearance(R.style.Headline)
            customPopupButtonOk.apply {
                // The confirm button starts disabled and dimmed to 40% opacity.
                isEnabled = false
                alpha = 0.4F
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            with(params) {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_elements_medium)
                gravity = Gravity.CENTER
            }
            customPopupButtonContainer?.layoutParams = params

            ctiCep = layout.findViewById(R.id.ctiCep)
            ctiCep.run {
                fieldValidated = false
                // This handler runs later, on a validation error, so it can use the address views
                // assigned just below.
                onValidationError = {
                    tvAddressTitle.text = ""
                    tvAddressSubtitle.text = ""
                }
            }
            // address views
            tvAddressTitle = layout.findViewById(R.id.tvAddressTitle)
            tvAddressSubtitle = layout.findViewById(R.id.tvAddressSubtitle)

            customPopupButtonOk.setOnSingleClickListener {
                confirmAction.invoke()
            }
            // Sets confirmAction to call onClickCallback and dismiss, and secondButtonClick to
            // dismiss, replacing any value set before display().
            initViews({
                onClickCallback.invoke()
                dismiss()
            }) { dismiss() }
        }
        // Pushes the focus and layout changes made after showAtLocation to the popup already on
        // screen.
        update()
    }
}
