/*
 * Shows a list of Benefit cards in a RecyclerView whose selection is held by a
 * DefaultSelectionTracker keyed by coupon code. selectionTracker must be assigned before the first
 * holder is created, because onCreateViewHolder hands it to each BenefitCheckoutViewHolder
 * together with onSelectionChangedListener. Each bind refreshes the holder's item details, marks
 * the row activated when its coupon code is selected, reports that state to the listener, then
 * fills the texts and cover image.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.selection.DefaultSelectionTracker
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.viewholder.BenefitCheckoutViewHolder
import br.com.garrora.customer.features.marketplace.checkout.benefit.tracker.BenefitCheckoutItemDetails
import br.com.garrora.customer.model.marketplace.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

class BenefitCheckoutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Data

    var onSelectionChangedListener: (Benefit, Boolean) -> Unit = { _, _ -> }

    // Tracker

    lateinit var selectionTracker: DefaultSelectionTracker<String>

    /**
     * Ids are row positions, so an id names a slot, not a benefit.
     */
    override fun getItemId(position: Int) = position.toLong()

    // Data

    var listBenefit: ArrayList<Benefit> = ArrayList()

    /**
     * Assigning a new listBenefit does not notify the adapter by itself.
     */
    override fun getItemCount() = listBenefit.size

    // View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BenefitCheckoutViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_benefit_checkout,
                parent,
                false
            ),
            selectionTracker,
            onSelectionChangedListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is one view type, so every holder comes from onCreateViewHolder and the cast
        // holds.
        with(holder as BenefitCheckoutViewHolder) {
            val benefit = listBenefit[position]
            // Details
            this.benefitCheckoutItemDetails = BenefitCheckoutItemDetails(
                benefit,
                position
            )
            // Selection
            val selected = benefit.couponCode in selectionTracker.mSelection
            view.isActivated = selected
            // This runs on every bind, not only on change, so the listener hears about rows again
            // as they scroll back in, whether selected or not.
            onSelectionChangedListener(benefit, selected)
            // Bind
            view.findViewById<TextView>(R.id.textTitleBenefitCheckout).text =
                benefit.store.name
            view.findViewById<TextView>(R.id.textSubTitleBenefitCheckout).text =
                benefit.benefitType.capitalize()
            view.findViewById<TextView>(R.id.textMessageBenefitCheckout).text = benefit.title
            val expirationDate = view.findViewById<TextView>(R.id.textDateBenefitCheckout)
            val context = view.context
            val endDate = benefit.endDate
            // displayTime picks the pattern that includes the time; both branches put the same
            // expiry message and a space before the date.
            expirationDate.text = if (benefit.displayTime) {
                context.getString(R.string.date_message_expire_benefit_checkout) + " " + SimpleDateFormat(
                    context.getString(
                        R.string.date_expiration_time_format_benefit_checkout
                    )
                ).format(endDate)
            } else {
                context.getString(R.string.date_message_expire_benefit_checkout) + " " + SimpleDateFormat(
                    context.getString(
                        R.string.date_expiration_benefit_checkout
                    )
                ).format(endDate)
            }
            // The same drawable shows while loading and on failure.
            Glide.with(view.context).load(benefit.image)
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_store_landscape)
                .error(R.drawable.ic_placeholder_store_landscape)
                .into(view.findViewById<ImageView>(R.id.imageCoverBenefitCheckout))
        }
    }
}
