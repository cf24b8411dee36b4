/*
 * Supplies the layout, view holder and tracker ID that BaseValueSelectionAdapter needs to show
 * selectable reason values as a list. Each bound row mirrors the selection in its background's
 * selected state and switches the label between a selected and an unselected text appearance.
 * getViewHolder only uses the single-view constructor, so rows here bind as variant 0 with the
 * regular filter text styles; the other constructors change only which style pair bind applies.
 */
package br.com.garrora.customer.features.marketplace.orderrating;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionViewHolder;
import br.com.garrora.customer.model.marketplace.Value;
import br.com.garrora.customer.moocaplaza.R;

public final class OrderRatingReasonsAdapter extends BaseValueSelectionAdapter {
    @Override
    public final int getLayoutResId() {
        // The layout must contain itemBackground and tvItemLabel, because bind casts them to
        // ConstraintLayout and TextView without a null check.
        return R.layout.item_search_value_filter;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public final String getTrackerSelectionID() {
        // Fixed identifier handed to the base adapter through this override; it does not change
        // per row or per selection.
        return "order-rating-selection";
    }

    public static final class ViewHolder extends BaseValueSelectionViewHolder {

        // Chosen by the constructor overload; variant 2 uses the size filter text styles in bind
        public final int variant;
        /**
         * Kept so that bind can look up child views by id on every call instead of caching them.
         */
        public final View view;

        /**
         * Variant 0 is the constructor getViewHolder calls.
         */
        public ViewHolder(View view) {
            super(view);
            this.variant = 0;
            this.view = view;
        }

        /**
         * The int argument is not stored; it only selects variant 1.
         */
        public ViewHolder(View view, int tag) {
            super(view);
            this.variant = 1;
            this.view = view;
        }

        /**
         * The Void argument is not stored; it only selects variant 3, which bind handles in its
         * default branch.
         */
        public ViewHolder(View view, Void utility) {
            super(view);
            this.variant = 3;
            this.view = view;
        }

        /**
         * A null second argument resolves to the more specific Void overload, not this one.
         */
        public ViewHolder(View view, Object marker) {
            super(view);
            this.variant = 2;
            this.view = view;
        }

        @Override
        public final void bind(Value value, boolean isSelected) {
            // Variants 0, 1 and 3 (default) produce identical output; for example, variant 3 with
            // isSelected true sets Search_Filter_Text_Selected, and with false sets
            // Search_Filter_Text.
            int currentVariant = this.variant;
            int defaultStyle = R.style.Search_Filter_Text;
            View view = this.view;
            switch (currentVariant) {
                // Each branch sets the background state, then the label text, then the style, so a
                // recycled row is fully overwritten and keeps nothing from its previous value.
                case 0:
                    ((ConstraintLayout) view.findViewById(R.id.itemBackground)).setSelected(isSelected);
                    ((TextView) view.findViewById(R.id.tvItemLabel)).setText(value.getValue());
                    ((TextView) view.findViewById(R.id.tvItemLabel))
                            .setTextAppearance(isSelected ? R.style.Search_Filter_Text_Selected : defaultStyle);
                    return;
                case 1:
                    ((ConstraintLayout) view.findViewById(R.id.itemBackground)).setSelected(isSelected);
                    ((TextView) view.findViewById(R.id.tvItemLabel)).setText(value.getValue());
                    ((TextView) view.findViewById(R.id.tvItemLabel))
                            .setTextAppearance(isSelected ? R.style.Search_Filter_Text_Selected : defaultStyle);
                    return;
                case 2:
                    ((ConstraintLayout) view.findViewById(R.id.itemBackground)).setSelected(isSelected);
                    ((TextView) view.findViewById(R.id.tvItemLabel)).setText(value.getValue());
                    ((TextView) view.findViewById(R.id.tvItemLabel))
                            .setTextAppearance(isSelected ? R.style.Search_Size_Filter_Text_Selected
                            : R.style.Search_Size_Filter_Text);
                    return;
                default:
                    ((ConstraintLayout) view.findViewById(R.id.itemBackground)).setSelected(isSelected);
                    ((TextView) view.findViewById(R.id.tvItemLabel)).setText(value.getValue());
                    ((TextView) view.findViewById(R.id.tvItemLabel))
                            .setTextAppearance(isSelected ? R.style.Search_Filter_Text_Selected : defaultStyle);
                    return;
            }
        }
    }
}
