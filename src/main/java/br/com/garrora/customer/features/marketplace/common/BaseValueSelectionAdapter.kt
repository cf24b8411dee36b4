/*
 * Base RecyclerView adapter for multi-selecting Value items through a SelectionTracker keyed by
 * each item's value string, with subclasses supplying the layout, view holder and tracker id.
 * setupTracker must run after itemList is set, because the key provider is built from that list,
 * and it re-applies initialSelectionList. saveSelection snapshots the current keys into that list
 * so a selection survives a rebuilt tracker, while selection reports the keys joined by ';'
 * together with their count.
 */
package br.com.garrora.customer.features.marketplace.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.model.marketplace.Value

abstract class BaseValueSelectionAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tracker: SelectionTracker<String>? = null
    var itemList: List<Value> = mutableListOf()
    var initialSelectionList: ArrayList<String>? = null
    var onSelectionChangedListener: ((selected: Int) -> Unit)? = null

    protected abstract fun getViewHolder(view: View): RecyclerView.ViewHolder
    protected abstract val layoutResId: Int
    protected abstract val trackerSelectionID: String

    /**
     * @return Pair<$selectedValues concatenated values by ';', selected values count>
     */
    val selection: Pair<String?, Int>
        get() {
            val selected = tracker?.selection
            val selectedValues = selected?.joinToString(";")
            // For example, keys a and b give Pair("a;b", 2). An empty selection joins to "", which
            // takeIf turns into null, giving Pair(null, 0), and a null tracker gives the same
            // result.
            return Pair(selectedValues?.takeIf { it.isNotEmpty() }, selected?.size() ?: 0)
        }

    fun clearSelection() {
        tracker?.clearSelection()
        // Saving right after clearing replaces initialSelectionList with an empty list, so a later
        // setupTracker does not restore the old keys.
        saveSelection()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(layoutResId, parent, false)
        return getViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        val itemDetails = ValueFilterItemDetails(item, position)
        // Nothing is bound until setupTracker has created a tracker, and the listener receives the
        // current selected count on every bind, not only when the selection changes.
        tracker?.let { currentTracker ->
            val selected = currentTracker.isSelected(itemDetails.item.value)
            onSelectionChangedListener?.invoke(currentTracker.selection.size())
            // getViewHolder must return a BaseValueSelectionViewHolder, or this cast throws.
            val baseHolder = holder as BaseValueSelectionViewHolder
            baseHolder.itemDetails = itemDetails
            baseHolder.bind(item, selected)
        }
    }

    fun saveSelection() {
        tracker?.selection?.let {
            // Copying into a fresh list keeps the snapshot apart from the tracker's live
            // selection, which clearSelection or a new tracker would otherwise change.
            val savedSelection = ArrayList<String>()
            for (item in it) {
                savedSelection.add(item)
            }
            initialSelectionList = savedSelection
        }
    }

    fun setupTracker(view: RecyclerView) {
        tracker = SelectionTracker
            .Builder(
                    trackerSelectionID,
                    view,
                    ValueFilterKeyProvider(itemList),
                    ValueFilterDetailsLookup(view),
                    StorageStrategy.createStringStorage()
            )
            .withSelectionPredicate(BaseSelectionPredicate())
            .build()

        initialSelectionList?.let {
            // Restores keys saved by saveSelection, or keys the caller set before the tracker
            // existed.
            tracker?.setItemsSelected(it, true)
        }
    }
}
