/*
 * Tells the selection library which list row a touch event lands on. It hit-tests the RecyclerView
 * at the event's coordinates and returns the item details held by that row's view holder.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.viewholder.BenefitCheckoutViewHolder

class BenefitCheckoutDetailsLookup(
    val recyclerView: RecyclerView
) : ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<String>? {
        // Returns null when no child view lies under the touch point; the cast throws if that
        // row's holder is not a BenefitCheckoutViewHolder.
        return recyclerView.findChildViewUnder(event.x, event.y)?.let { view ->
            (
                    recyclerView.getChildViewHolder(view) as BenefitCheckoutViewHolder
                    ).benefitCheckoutItemDetails
        }
    }

}
