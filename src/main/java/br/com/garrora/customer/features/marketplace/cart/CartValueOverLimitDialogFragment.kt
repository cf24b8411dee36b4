/*
 * Shows a cart error as a modal dialog, using the message's title and its first text line. The
 * single OK button runs the optional `onPositiveButtonClick` callback and then dismisses the
 * dialog, so the callback has to be set before the user taps.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.view.View
import br.com.garrora.customer.basedialog.BaseDialogFragment
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.model.marketplace.cart.CartErrorMessage
import br.com.garrora.customer.moocaplaza.R

class CartValueOverLimitDialogFragment(private val cartErrorMessage: CartErrorMessage) :
    BaseDialogFragment() {

    private val positiveButton by lazy {
        dialogLayout.findViewById<ButtonLoading>(R.id.btPositive)
    }

    var onPositiveButtonClick: (() -> Unit)? = null

    override fun initViews() {
        super.initViews()
        // With cancelling turned off, the OK button is the only way to close the dialog.
        isCancelable = false
        setTitle(cartErrorMessage.title)
        // `first()` throws if `text` is empty, so the message must carry at least one line.
        setSubtitle(cartErrorMessage.text.first())

        positiveButton.isEnabled = true

        val positiveText = getString(R.string.ok)
        // Looks up the same view as `positiveButton`.
        dialogLayout.findViewById<ButtonLoading>(R.id.btPositive).apply {
            visibility = View.VISIBLE
            setText(positiveText)
            setOnClickListener {
                onPositiveButtonClick?.invoke()
                dismiss()
            }
        }
    }
}
