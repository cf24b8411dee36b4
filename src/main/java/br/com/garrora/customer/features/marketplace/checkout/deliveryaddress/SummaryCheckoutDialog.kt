/*
 * Shows the checkout's order summary in a dialog. newInstance packs the items, coupon message and
 * totalizers into the arguments Bundle, and onViewCreated reads them back and joins them into
 * plain text. Build the dialog only through newInstance: onViewCreated calls requireArguments,
 * which throws when no arguments were set.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.cart.Totalizers
import br.com.garrora.customer.moocaplaza.R

// The order summary of the checkout's summary step: its items, the coupon message and the totalizers
class SummaryCheckoutDialog : DialogFragment() {

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_summary_checkout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // A missing list falls back to empty, which leaves its text view blank.
        val items = arguments.getParcelableArrayList<CartItem>(ARG_ITEMS).orEmpty()
        val totalizers = arguments.getParcelableArrayList<Totalizers>(ARG_TOTALIZERS).orEmpty()
        val couponMessage = arguments.getString(ARG_COUPON_MESSAGE)

        // Each item makes one line of quantity, name and total price. For example, quantity 2,
        // name Shirt and total 10.00 give "2x Shirt  10.00".
        view.findViewById<TextView>(R.id.tvSummaryItems).text =
            items.joinToString("\n") { "${it.quantity}x ${it.name}  ${it.totalPrice}" }
        view.findViewById<TextView>(R.id.tvSummaryTotalizers).text =
            totalizers.joinToString("\n") { "${it.name}  ${it.value}" }
        view.findViewById<TextView>(R.id.tvSummaryCouponMessage).apply {
            text = couponMessage
            // A null or empty coupon message hides the view, so it takes no space.
            visibility = if (couponMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.btSummaryClose).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_COUPON_MESSAGE = "ARG_COUPON_MESSAGE"
        private const val ARG_TOTALIZERS = "ARG_TOTALIZERS"

        /**
         * putParcelableArrayList needs an ArrayList, so the totalizers list is copied into one
         * while the items are stored as passed.
         */
        fun newInstance(items: ArrayList<CartItem>, couponMessage: String?, totalizers: List<Totalizers>) =
            SummaryCheckoutDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_ITEMS, items)
                    putString(ARG_COUPON_MESSAGE, couponMessage)
                    putParcelableArrayList(ARG_TOTALIZERS, ArrayList(totalizers))
                }
            }
    }
}
