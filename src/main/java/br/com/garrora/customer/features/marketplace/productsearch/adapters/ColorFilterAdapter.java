/*
 * Fills each color row with its label and a swatch tinted from the value's color string, and
 * reflects the selection flag that the base adapter passes to bind. The adapter itself only
 * answers the three hooks the base class calls.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionViewHolder;
import br.com.garrora.customer.features.marketplace.util.ColorExtensionsKt;
import br.com.garrora.customer.model.marketplace.Value;
import br.com.garrora.customer.moocaplaza.R;

/**
 * Color filter list. Rows inflate item_color_filter and bind through
 * ColorFilterAdapter.ViewHolder, and selections are tracked under "color-filter-selection".
 */
public final class ColorFilterAdapter extends BaseValueSelectionAdapter {

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public final String getTrackerSelectionID() {
        return "color-filter-selection";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_color_filter;
    }

    public ColorFilterAdapter() {
    }

    public static final class ViewHolder extends BaseValueSelectionViewHolder {
        @Override
        public final void bind(Value data, boolean isSelected) {
            View view = this.itemView;
            // Marking the whole row as selected lets any state-dependent drawables or colors in
            // the row layout follow the selection.
            view.setSelected(isSelected);

            TextView textView = view.findViewById(R.id.tvColorLabel);
            textView.setText(data.getAccessibilityLabel());

            AppCompatImageView colorIcon = view.findViewById(R.id.ivColorIcon);
            // mutate() gives this row its own copy of the background drawable, so tinting one
            // swatch does not recolor other rows that share the same resource.
            colorIcon.getBackground().mutate().setTint(ColorExtensionsKt.transformHexToColor(data.getValue()));
        }

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
