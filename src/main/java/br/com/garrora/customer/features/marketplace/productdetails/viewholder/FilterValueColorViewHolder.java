/*
 * Binds one colour filter value into a row. The accessibility label becomes the visible text, the
 * value string is turned into a colour by transformHexToColor to tint the icon background, and an
 * overlay icon shows only while the value is unavailable. A tap reports the value through the
 * callback unless it is already selected.
 */
package br.com.garrora.customer.features.marketplace.productdetails.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;
import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.features.marketplace.util.ColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class FilterValueColorViewHolder extends FilterValueViewHolder {
    public FilterValueColorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(FilterValueItem filterValue, Function1<? super FilterValueItem, Unit> onItemClickListener) {

        View view = itemView;

        TextView tvColorLabel = view.findViewById(R.id.tvColorLabel);
        tvColorLabel.setText(filterValue.accessibilityLabel);
        tvColorLabel.setEnabled(filterValue.isAvailable);

        AppCompatImageView ivColorIcon = view.findViewById(R.id.ivColorIcon);
        ivColorIcon.getBackground()
                .setTint(ColorExtensionsKt.transformHexToColor(filterValue.value));

        AppCompatImageView ivUnavailable = view.findViewById(R.id.ivUnavailable);
        // GONE takes the overlay out of the layout entirely when the value is available.
        ivUnavailable.setVisibility(filterValue.isAvailable ? View.GONE : View.VISIBLE);

        view.setEnabled(filterValue.isAvailable);
        view.setSelected(filterValue.isSelected);
        // Tapping an already selected value does nothing, so the callback only sees changes of
        // selection.
        view.setOnClickListener(v -> {
            if (!filterValue.isSelected) {
                onItemClickListener.invoke(filterValue);
            }
        });
    }
}
