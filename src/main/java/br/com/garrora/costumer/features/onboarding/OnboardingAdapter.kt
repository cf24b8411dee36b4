/*
 * Supplies pager pages built in code, without XML layouts. Each page is a full-size, centered
 * vertical LinearLayout holding an image, a larger title text and a smaller description text.
 */
package br.com.garrora.costumer.features.onboarding

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The onboarding's pages: each shows its image, title and description.
 */
class OnboardingAdapter(val items: List<OnboardingItem>) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(ImageView(context))
            addView(TextView(context).apply { gravity = Gravity.CENTER; textSize = 22f })
            addView(TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f })
        }
        return ViewHolder(page)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Binding depends on the child order set in onCreateViewHolder: 0 is the image, 1 the
        // title, 2 the description. Reordering the addView calls breaks these casts.
        val page = holder.itemView as LinearLayout
        (page.getChildAt(0) as ImageView).setImageResource(item.rawAnimation)
        (page.getChildAt(1) as TextView).text = item.title
        (page.getChildAt(2) as TextView).text = item.description
    }

    override fun getItemCount(): Int = items.size
}
