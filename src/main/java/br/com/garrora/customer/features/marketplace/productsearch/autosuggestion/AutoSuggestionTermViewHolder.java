/*
 * Shows a plain term suggestion row. bind passes the term and the current query through
 * removeBoldFromText into its single text view, then makes the row clickable, so a tap reports
 * only the term through the callback given at construction.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.garrora.customer.extensions.SpanExtensionsKt;
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem;
import br.com.garrora.customer.moocaplaza.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class AutoSuggestionTermViewHolder extends AutoSuggestionViewHolder {
    public final Function1 onClickTerm;

    public AutoSuggestionTermViewHolder(View view, Function1 onClickTerm) {
        super(view);
        Objects.requireNonNull(onClickTerm, "onClickTerm");
        // A null callback is rejected here, so bind can invoke it without a check.
        this.onClickTerm = onClickTerm;
    }

    @Override
    public final void bind(AutoSuggestionItem item, String searchQuery) {
        Objects.requireNonNull(searchQuery, "searchQuery");
        View view = this.itemView;
        ((AppCompatTextView) view.findViewById(R.id.tvAutoSuggestionTerm)).setText(SpanExtensionsKt.removeBoldFromText(item.getTerm(), searchQuery));
        // A tap hands the row's item on to the click callback.
        view.setOnClickListener(v -> onClickTerm.invoke(item.getTerm()));
    }
}
