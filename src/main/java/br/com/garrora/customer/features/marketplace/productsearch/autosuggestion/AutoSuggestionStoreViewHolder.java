/*
 * Shows one store suggestion row. bind writes the term and a filter label built from the item's
 * store, then makes the row clickable, so a tap reports the term and the item's seller id through
 * the callback given at construction.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.garrora.customer.extensions.SpanExtensionsKt;
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem;
import br.com.garrora.customer.moocaplaza.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class AutoSuggestionStoreViewHolder extends AutoSuggestionViewHolder {
    /**
     * Receives the term first and the seller id second, not the store value shown in the label.
     */
    public final Function2 onClickStore;

    public AutoSuggestionStoreViewHolder(View view, Function2 onClickStore) {
        super(view);
        Objects.requireNonNull(onClickStore, "onClickStore");
        this.onClickStore = onClickStore;
    }

    @Override
    public final void bind(AutoSuggestionItem item, String searchQuery) {
        Objects.requireNonNull(searchQuery, "searchQuery");
        View view = this.itemView;
        ((AppCompatTextView) view.findViewById(R.id.tvTerm)).setText(SpanExtensionsKt.removeBoldFromText(item.getTerm(), searchQuery));
        ((AppCompatTextView) view.findViewById(R.id.tvFilter)).setText(view.getContext().getString(R.string.auto_suggestion_filter, item.getStore()));
        // A tap hands the row's item on to the click callback.
        view.setOnClickListener(v -> onClickStore.invoke(item.getTerm(), item.getSellerId()));
    }
}
