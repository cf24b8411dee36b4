/*
 * Shows LojaListItem entries as rows in a RecyclerView. The activity fills the public stores list
 * directly and then calls notifyDataSetChanged. Each row loads the store logo with Glide and shows
 * the name, subcategories and floors. A tap opens the store detail screen for that row.
 */
package br.com.garrora.customer.features.store.search

import java.util.Locale
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.features.store.detail.StoreDetailActivity
import br.com.garrora.customer.model.store.LojaListItem
import br.com.garrora.customer.moocaplaza.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.android.synthetic.main.layout_item_store_search.view.*

class StoreSearchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The activity owns the contents of this list; the adapter never notifies itself, so every
    // change must be followed by a notify call.
    val stores = arrayListOf<LojaListItem>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_store_search, parent,
                false
            )
        )
    }

    override fun getItemCount() = stores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            // Only the first row hides its top divider. The other branch sets it visible again,
            // because a recycled view may come from row 0 with its divider still hidden.
            if (position == 0) {
                storeSearchImageTopDivider.hide()
            } else {
                storeSearchImageTopDivider.visibility = View.VISIBLE
            }

            val store = stores[position]

            val glide = Glide.get(context)
            // The logo URL is wrapped in a GlideUrl so that the image request carries the extra
            // header; ic_bag serves as both the placeholder and the error image.
            val logoUrl = GlideUrl(
                store.logoPath,
                LazyHeaders.Builder()
                    .addHeader("GarroRa-Subscription-Key-Backend", "YOUR_SUBSCRIPTION_KEY")
                    .build()
            )
            Glide.with(glide.context)
                .load(logoUrl)
                .placeholder(R.drawable.ic_bag)
                .fitCenter()
                .error(R.drawable.ic_bag)
                .into(storeSearchItemImageLogo)

            storeSearchItemLabelTitle.text = store.name
            // Null entries are dropped and the rest joined with ", ". The whole string is
            // lowercased, then only its first letter is capitalised, so ["FOOD", null, "Drinks"]
            // becomes "Food, drinks".
            storeSearchItemLabelCategory.text =
                store.subCategory.filterNotNull().joinToString().lowercase(Locale.getDefault()).capitalize()
            storeSearchItemLabelFloor.text = store.floors.joinToString()

            // Each bind sets a new listener, so a recycled row opens the store it currently shows.
            setOnClickListener { context.startActivity(StoreDetailActivity.newIntent(context, store)) }
        }
    }
}
