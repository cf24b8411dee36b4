/*
 * Shows a mixed list of search suggestions, picking a row layout and view holder per item type.
 * Each item's type ordinal is its view type, which onCreateViewHolder maps back to a holder.
 * onBindViewHolder passes every row the shared searchQuery.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionType
import br.com.garrora.customer.moocaplaza.R

class AutoSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<AutoSuggestionItem>()
    /**
     * Read only when a row is bound, so changing it alone doesn't redraw rows already on screen.
     */
    var searchQuery = ""

    /**
     * Set these before rows exist, because each holder keeps the callback it was given at
     * creation.
     */
    var onClickTerm: (String) -> Unit = {}
    var onClickCategory: (String, String) -> Unit = { _, _ -> }
    var onClickStore: (String, String?) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    /**
     * Every holder made below must be an AutoSuggestionViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AutoSuggestionViewHolder).bind(items[position], searchQuery)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than SECTION, STORE or CATEGORY, TERM included, falls to the else branch
        // and gets a term row.
        return when (viewType) {
            AutoSuggestionType.SECTION.ordinal -> AutoSuggestionSectionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_autosuggestion_section, parent, false)
            )
            AutoSuggestionType.STORE.ordinal -> AutoSuggestionStoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_autosuggestion_filter, parent, false),
                onClickStore
            )
            AutoSuggestionType.CATEGORY.ordinal -> AutoSuggestionCategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_autosuggestion_filter, parent, false),
                onClickCategory
            )
            else -> AutoSuggestionTermViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_autosuggestion_term, parent, false),
                onClickTerm
            )
        }
    }
}
