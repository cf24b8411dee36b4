/*
 * Builds timeline rows in code, without a layout file: each row is a vertical LinearLayout holding
 * a 12dp dot view and a centred title. Binding colours both children gray for status 1 and primary
 * otherwise, and makes the title bold only for status 2. items is a plain var, so callers must
 * notify the adapter after replacing it.
 */
package br.com.garrora.customer.horizontaltimeline

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R

/**
 * One column per step: a dot and the step's title. status: 3 = done, 2 = in progress, 1 = pending.
 */
class TimelineItemAdapter : RecyclerView.Adapter<TimelineItemAdapter.ViewHolder>() {

    var items: List<TimelineItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // 12dp converted to pixels; at density 2.0 this is 24px.
        val size = (12 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(View(context), LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply { gravity = Gravity.CENTER_HORIZONTAL })
        }
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Relies on the child order set in onCreateViewHolder: index 0 is the dot, index 1 the
        // title.
        val layout = holder.itemView as LinearLayout
        // Any status other than 1, including values outside 1 to 3, is drawn in the primary
        // colour.
        val color = ContextCompat.getColor(
            layout.context,
            if (item.status == 1) R.color.stepGray else R.color.colorPrimary
        )
        // A new oval drawable is made on each bind, so rows never share one drawable instance.
        layout.getChildAt(0).background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        (layout.getChildAt(1) as TextView).run {
            text = item.title
            setTextColor(color)
            setTypeface(null, if (item.status == 2) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
