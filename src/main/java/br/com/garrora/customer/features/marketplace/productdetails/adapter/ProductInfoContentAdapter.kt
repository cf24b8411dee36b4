/*
 * Shows a list of text entries in a RecyclerView, one inflated TextView row per entry. Each entry
 * pairs an InfoContentType with its text: HEADER rows get the Headline style and BODY rows the
 * Body style. Rows after the first also pass a type-specific margin dimension to setMargin.
 */
package br.com.garrora.customer.features.marketplace.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.features.marketplace.productdetails.item.InfoContentType
import br.com.garrora.customer.moocaplaza.R
import kotlin.Pair
import kotlinx.android.synthetic.main.item_product_info_content.view.tvProductInfoContent

class ProductInfoContentAdapter(
    val items: List<Pair<InfoContentType, Any>>
) : RecyclerView.Adapter<ProductInfoContentAdapter.ViewHolder>() {

    class ViewHolder(val view: View): RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.view.run {
            // The second value of every pair must be a CharSequence, or this cast throws
            // ClassCastException.
            tvProductInfoContent.text = item.second as CharSequence
            when (item.first) {
                InfoContentType.HEADER -> {
                    tvProductInfoContent.setTextAppearance(R.style.Headline)
                    // Only rows after the first call setMargin, so a header at position 0 skips
                    // it.
                    if (position > 0) {
                        val margin = holder.view.context.resources.getDimensionPixelSize(R.dimen.margin_elements_middle)
                        setMargin(margin)
                    }
                }
                InfoContentType.BODY -> {
                    tvProductInfoContent.setTextAppearance(R.style.Body)
                    // A body at position 1 gets margin_elements_small, while a header there would
                    // get margin_elements_middle.
                    if (position > 0) {
                        val margin = holder.view.context.resources.getDimensionPixelSize(R.dimen.margin_elements_small)
                        setMargin(margin)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_info_content, parent, false))
    }
}
