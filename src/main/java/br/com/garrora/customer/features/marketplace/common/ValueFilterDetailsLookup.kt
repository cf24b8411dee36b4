/*
 * Maps a touch event to the selection details of the row under it, so the SelectionTracker can act
 * on taps inside the list.
 */
package br.com.garrora.customer.features.marketplace.common

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ValueFilterDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        recyclerView.findChildViewUnder(event.x, event.y)?.let { view ->
            with(recyclerView.getChildViewHolder(view)){
                return (this as BaseValueSelectionViewHolder).itemDetails
            }
        }
        // Touches that miss every row get this sentinel, with position Int.MAX_VALUE and a fixed
        // key, instead of null.
        return EmptySelection
    }

    object EmptySelection : ItemDetails<String>() {
        override fun getPosition(): Int = Int.MAX_VALUE
        override fun getSelectionKey(): String = "empty_selection"
    }
}
