/*
 * Builds each room row in code: a vertical box holding the name, the joined types and a horizontal
 * strip of session times. The adapter keeps no state beyond its list. Each bind rebuilds the time
 * views from the room's sessions. The click callback receives the Session object itself, not a
 * position.
 */
package br.com.garrora.customer.features.cinema.details

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.cinema.Room
import br.com.garrora.customer.model.cinema.Session

/**
 * The rooms of one day: each row names the room and its types and lists its session times; a tap
 * on an enabled time reports that session.
 */
class MovieRoomsAdapter(
    private val rooms: List<Room>,
    private val onSessionClick: (Session) -> Unit
) : RecyclerView.Adapter<MovieRoomsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView layout params make each row as wide as the list and as tall as its
            // three children need.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val name = TextView(parent.context)
        val types = TextView(parent.context)
        val sessions = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
        item.addView(name)
        item.addView(types)
        item.addView(sessions)
        return ViewHolder(item, name, types, sessions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val room = rooms[position]
        holder.name.text = room.name
        // Types such as ["2D", "DUB"] show as "2D | DUB". An empty list leaves the line blank.
        holder.types.text = room.types.joinToString(" | ")
        // Rows are recycled, so the times of an earlier room are removed first.
        holder.sessions.removeAllViews()
        room.sessions.forEach { session ->
            holder.sessions.addView(TextView(holder.itemView.context).apply {
                text = session.time
                // The enabled flag comes from the session. Android does not deliver clicks to a
                // disabled view, so only enabled times reach onSessionClick, even though every
                // time gets a listener.
                isEnabled = session.enabled
                // The right padding is 32 raw pixels, not dp, so the gap between times changes
                // with screen density.
                setPadding(0, 0, 32, 0)
                setOnClickListener { onSessionClick(session) }
            })
        }
    }

    class ViewHolder(
        itemView: LinearLayout,
        val name: TextView,
        val types: TextView,
        val sessions: LinearLayout
    ) : RecyclerView.ViewHolder(itemView)
}
