/*
 * Common base for the suggestion row holders, so every row kind is bound through the same bind
 * call, which takes the item and the current search query.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem;

public abstract class AutoSuggestionViewHolder extends RecyclerView.ViewHolder {
    public AutoSuggestionViewHolder(View view) {
        super(view);
    }

    public abstract void bind(AutoSuggestionItem autoSuggestionItem, String searchQuery);
}
