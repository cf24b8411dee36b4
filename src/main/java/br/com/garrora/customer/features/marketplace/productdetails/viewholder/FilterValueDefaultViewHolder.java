/*
 * Binds a plain text filter value into a row, showing the value string and setting the enabled and
 * selected states that the layout can style. Taps on an already selected value are ignored; any
 * other tap passes the value to the click callback.
 */
package br.com.garrora.customer.features.marketplace.productdetails.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class FilterValueDefaultViewHolder extends FilterValueViewHolder {
    public FilterValueDefaultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(FilterValueItem filterValue, Function1<? super FilterValueItem, Unit> onItemClickListener) {

        View view = itemView;
        // The enabled flag is set on the root, the container and the text separately, because
        // setEnabled on a parent does not pass down to its children.
        view.setEnabled(filterValue.isAvailable);

        ConstraintLayout viewContainer = view.findViewById(R.id.viewContainer);
        viewContainer.setEnabled(filterValue.isAvailable);

        AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
        tvValue.setEnabled(filterValue.isAvailable);
        tvValue.setText(filterValue.value);

        view.setSelected(filterValue.isSelected);
        view.setOnClickListener(v -> {
            if (!filterValue.isSelected) {
                onItemClickListener.invoke(filterValue);
            }
        });
    }
}
