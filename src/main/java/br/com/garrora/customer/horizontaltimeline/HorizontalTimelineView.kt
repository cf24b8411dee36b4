/*
 * Shows labelled steps in a single-row grid, each marked as before, at or after the in-progress
 * step. The adapter is attached once at inflation. setItems builds the items and gives the grid
 * one column per label. setInProgressIndex then rewrites only the status of those same items in
 * place.
 */
package br.com.garrora.customer.horizontaltimeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R

class HorizontalTimelineView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val timelineAdapter = TimelineItemAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.horizontal_timeline, this)
        // In the layout editor the adapter is not attached.
        if (!isInEditMode) {
            val recyclerView = findViewById<RecyclerView>(R.id.rvTimeline)
            recyclerView.adapter = timelineAdapter
        }
    }

    fun setItems(inProgressIndex: Int, items: List<String>) {
        if (items.isEmpty()) return

        val recyclerView = findViewById<RecyclerView>(R.id.rvTimeline)
        // One column per label keeps every step on one row; four labels give a four-span grid.
        recyclerView.layoutManager = GridLayoutManager(context, items.size)
        // status: 3 = before the in-progress step, 2 = in progress, 1 = pending
        // position: 1 = first, 3 = last, 2 = in between
        timelineAdapter.items = items.mapIndexed { index, label ->
            val status = when {
                index < inProgressIndex -> 3
                index == inProgressIndex -> 2
                else -> 1
            }
            // With three labels, indexes 0, 1 and 2 become 1, 2 and 3; a lone label gets 1 because
            // index 0 matches first.
            val position = when (index) {
                0 -> 1
                items.size - 1 -> 3
                else -> 2
            }
            TimelineItem(label, status, position)
        }
        timelineAdapter.notifyDataSetChanged()
    }

    fun setInProgressIndex(inProgressIndex: Int) {
        // Before any setItems call there is nothing to update; labels and positions stay as
        // setItems built them.
        if (timelineAdapter.items.isEmpty()) return

        timelineAdapter.items.forEachIndexed { index, item ->
            item.status = when {
                index < inProgressIndex -> 3
                index == inProgressIndex -> 2
                else -> 1
            }
        }
        timelineAdapter.notifyDataSetChanged()
    }
}
