/*
 * Shows a section heading row in the suggestion list: bind puts the item's name into the title
 * view and sets no click handling.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

public final class AutoSuggestionSectionViewHolder extends AutoSuggestionViewHolder {
    public AutoSuggestionSectionViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(AutoSuggestionItem item, String searchQuery) {
        // The query must be non-null even though this row never displays it.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        ((AppCompatTextView) this.itemView.findViewById(R.id.tvSectionTitle)).setText(item.getName());
    }
}
