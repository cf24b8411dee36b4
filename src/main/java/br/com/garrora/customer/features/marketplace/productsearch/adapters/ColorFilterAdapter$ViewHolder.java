package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionViewHolder;
import br.com.garrora.customer.model.marketplace.Value;
import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.features.marketplace.util.ColorExtensionsKt;

/**
 * Binds one color value: the label comes from the accessibility label and the swatch is tinted
 * from the value.
 */
public final class ColorFilterAdapter$ViewHolder extends BaseValueSelectionViewHolder {
    @Override
    public final void bind(Value data, boolean isSelected) {
        View view = this.itemView;
        // Selecting the root view also marks its child views selected.
        view.setSelected(isSelected);

        TextView textView = view.findViewById(R.id.tvColorLabel);
        textView.setText(data.getAccessibilityLabel());

        AppCompatImageView colorIcon = view.findViewById(R.id.ivColorIcon);
        // The value is read as a hex color string and tints the icon's background, not its image.
        colorIcon.getBackground().mutate().setTint(ColorExtensionsKt.transformHexToColor(data.getValue()));
    }

    public ColorFilterAdapter$ViewHolder(View rootView) {
        super(rootView);
    }
}
