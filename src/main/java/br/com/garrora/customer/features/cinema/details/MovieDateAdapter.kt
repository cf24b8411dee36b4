/*
 * Builds each day cell in code and keeps the one selected position inside the adapter. A tap moves
 * that selection, redraws the old and the new cell, then reports the tapped position to the
 * caller. The caller is not asked for the selection, so a newly created adapter starts again at
 * position 0.
 */
package br.com.garrora.customer.features.cinema.details

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.cinema.MovieDate
import br.com.garrora.customer.moocaplaza.R

/**
 * The days a movie plays; a tap reports the day's position, which is also its session's index.
 */
class MovieDateAdapter(
    private val dates: List<MovieDate>,
    private val onDateClick: (Int) -> Unit
) : RecyclerView.Adapter<MovieDateAdapter.ViewHolder>() {

    // The first day is shown first, so it starts selected.
    private var selectedPosition = 0

    override fun getItemCount(): Int = dates.size

    /**
     * Cells are built in code rather than inflated from a layout. The holder keeps direct
     * references to both texts, so binding needs no view lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            isClickable = true
            setBackgroundResource(R.drawable.bg_movie_date)
            // The horizontal padding is the full dimension and the vertical padding is half of it.
            // If the dimension resolves to 16 px, the cell gets 16 px left and right and 8 px top
            // and bottom.
            resources.getDimensionPixelSize(R.dimen.padding_medium).let { setPadding(it, it / 2, it, it / 2) }
        }
        val dayOfWeek = TextView(parent.context).apply { gravity = Gravity.CENTER }
        val date = TextView(parent.context).apply { gravity = Gravity.CENTER }
        item.addView(dayOfWeek)
        item.addView(date)
        return ViewHolder(item, dayOfWeek, date)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movieDate = dates[position]
        holder.dayOfWeek.text = movieDate.getFormattedDayOfWeek()
        holder.date.text = movieDate.getFormattedDate()
        // The selected state is set again on every bind, so a recycled cell never keeps the
        // highlight of the day it showed before.
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The position is read at tap time instead of being captured at bind time, because
            // items may have moved since. NO_POSITION means the holder is no longer placed, so the
            // tap is dropped.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = clicked
            // Only the previous and the new cell are rebound. Tapping the day that is already
            // selected rebinds it twice and still reports it.
            notifyItemChanged(previous)
            notifyItemChanged(clicked)
            onDateClick(clicked)
        }
    }

    class ViewHolder(itemView: LinearLayout, val dayOfWeek: TextView, val date: TextView) :
        RecyclerView.ViewHolder(itemView)
}
