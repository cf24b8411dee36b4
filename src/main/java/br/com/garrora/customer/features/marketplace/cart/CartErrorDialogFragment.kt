/*
 * Shows a dialog that cannot be cancelled and pages through cart error messages, one title and
 * text pair at a time, built from the list given to the constructor. OK moves to the next pair,
 * and on the last pair asks CartErrorViewModel to delete the messages. "OK for all" deletes them
 * at once. The view model's loading, cart and error LiveData then drive the clicked button's
 * spinner and feedback before the dialog dismisses, and a returned cart is handed to the parent
 * CartFragment.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.graphics.ColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import br.com.garrora.customer.basedialog.BaseDialogFragment
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartErrorMessage
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartErrorDialogFragment(cartErrorMessages: List<CartErrorMessage>) : BaseDialogFragment() {

    private val viewModel by viewModel<CartErrorViewModel>()

    private val positiveButton: ButtonLoading by lazy { dialogLayout.findViewById<ButtonLoading>(R.id.btPositive) }
    private val negativeButton: ButtonLoading by lazy { dialogLayout.findViewById<ButtonLoading>(R.id.btNegative) }
    /**
     * One pair per text, each carrying its message's title, so a message with three texts gives
     * three pairs with the same title.
     */
    private val cartErrorMessages = ArrayList<Pair<String, String>>()
    /**
     * Starts at 0 and is read as soon as the views are set up, so at least one pair is needed.
     */
    private var selectedCartErrorMessageIndex = 0
    private lateinit var listener: CartErrorDialogFragmentListener
    /**
     * Set by every click handler; the observers in onCreate read it, so they rely on a click
     * having come first.
     */
    private lateinit var buttonClicked: ButtonLoading

    interface CartErrorDialogFragmentListener

    enum class Action { ACTION_CART_LIST_EMPTY, ACTION_POP_BACK_STACK }

    /**
     * Closes the dialog once the messages are gone ([Action.ACTION_CART_LIST_EMPTY], with the cart
     * left) or could not be deleted ([Action.ACTION_POP_BACK_STACK], with the error code); the
     * cart sheet that opened it shows the cart left.
     */
    private fun showValueOverLimitDialogAction(action: Action, value: Any?) {
        // Only a successful deletion that yields a Cart updates the parent cart sheet; the error
        // path just dismisses.
        if (action == Action.ACTION_CART_LIST_EMPTY && value is Cart) {
            (parentFragment as? CartFragment)?.apply {
                cartViewModel.cart.value = value
                loadCartInfo(value)
            }
        }
        dismiss()
    }

    /**
     * Runs during construction, so the pairs exist before initViews shows the first one.
     */
    init {
        for (cartErrorMessage in cartErrorMessages)
            for (text in cartErrorMessage.text)
                this.cartErrorMessages.add(Pair(cartErrorMessage.title, text))
    }

    override fun initViews() {
        super.initViews()
        isCancelable = false
        showSelectedCartErrorMessage()

        positiveButton.isEnabled = true
        val positiveButtonText = getString(R.string.ok)
        dialogLayout.findViewById<ButtonLoading>(R.id.btPositive).apply {
            visibility = View.VISIBLE
            setText(positiveButtonText)
            setOnClickListener {
                buttonClicked = positiveButton
                // With 3 pairs at index 1, index 2 ≤ 2 shows the last pair and hides "OK for all";
                // at index 2, index 3 > 2 triggers the deletion instead.
                val index = selectedCartErrorMessageIndex + 1

                if (index <= cartErrorMessages.size - 1) {
                    selectedCartErrorMessageIndex = index
                    showSelectedCartErrorMessage()
                    if (selectedCartErrorMessageIndex >= cartErrorMessages.size - 1) {
                        negativeButton.hide()
                    }
                } else {
                    viewModel.deleteCartMessages()
                }
            }
        }

        // With a single pair this button stays unset, and the first OK deletes the messages.
        if (cartErrorMessages.size > 1) {
            val negativeButtonText = getString(R.string.ok_for_all)
            dialogLayout.findViewById<ButtonLoading>(R.id.btNegative).apply {
                visibility = View.VISIBLE
                setText(negativeButtonText)
                setOnClickListener {
                    buttonClicked = negativeButton
                    viewModel.deleteCartMessages()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires only when deletion succeeds with a body; success feedback runs before the dialog
        // closes.
        viewModel.cart.observe(this) {
            buttonClicked.onClickWithSuccessFeedback {
                showValueOverLimitDialogAction(Action.ACTION_CART_LIST_EMPTY, it)
            }
        }
        viewModel.loadingLiveData.observe(this) { loading: Any? ->
            loading as Boolean
            positiveButton.isEnabled = !loading
            negativeButton.isEnabled = !loading
            if (loading) {
                // Fixes the layout width to the button's current width before the spinner replaces
                // its content.
                with(buttonClicked.layoutParams) {
                    width = buttonClicked.width
                }
                buttonClicked.showLoading()
                //Se a ação é OK para todos, muda a cor do loading para a cor de destaque
                if (buttonClicked == negativeButton) {
                    val color = buttonClicked.context.getColor(R.color.colorAccent)
                    buttonClicked.findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading)
                        .addValueCallback(
                            KeyPath("**"),
                            LottieProperty.COLOR_FILTER,
                            SimpleLottieValueCallback<ColorFilter> { SimpleColorFilter(color) }
                        )
                }
            }
        }
        // Receives an HTTP code, or 0 when no response came; error feedback runs, then the dialog
        // closes without touching the cart.
        viewModel.errorLiveData.observe(this) {
            buttonClicked.onClickWithErrorFeedback {
                showValueOverLimitDialogAction(Action.ACTION_POP_BACK_STACK, it)
            }
        }
    }


    private fun showSelectedCartErrorMessage() {
        setTitle(cartErrorMessages[selectedCartErrorMessageIndex].first)
        if (cartErrorMessages.size > 1) {
            // Shown 1-based: index 0 of 3 pairs formats as 1 and 3.
            val currentIndex = selectedCartErrorMessageIndex + 1
            val totalMessages = cartErrorMessages.size
            val titleObservationText = getString(R.string.cart_error_title_observation, currentIndex, totalMessages)

            dialogLayout.findViewById<AppCompatTextView>(R.id.tvTitleObservation).apply {
                // If the formatted string is empty, the view keeps whatever the layout gave it.
                if (titleObservationText.isNotEmpty()) {
                    text = titleObservationText
                    visibility = View.VISIBLE
                }
            }
        }
        setSubtitle(cartErrorMessages[selectedCartErrorMessageIndex].second)
    }


}
