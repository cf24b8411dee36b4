/*
 * Holds the callbacks for a product row and wires its listeners once, in the constructor. Text
 * edits call onTextChange with the new text and the current adapter position. Taps on the delete
 * icon call onRemoveItemClick. Each handler reads the position when its event fires, so the values
 * stay right after rows shift.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.TextViewKt;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalShopperProductsViewHolder extends RecyclerView.ViewHolder {
    public final Function2 onTextChange;
    public final Function1 onRemoveItemClick;

    public PersonalShopperProductsViewHolder(View view,
            Function2<? super String, ? super Integer, Unit> onTextChange,
            Function1<? super Integer, Unit> onRemoveItemClick) {
        super(view);
        this.onTextChange = onTextChange;
        this.onRemoveItemClick = onRemoveItemClick;
        EditText etProduct = (EditText) view.findViewById(R.id.etProduct);
        Intrinsics.checkNotNullExpressionValue(etProduct, "etProduct");
        TextViewKt.doOnTextChanged(etProduct, (text, start, before, count) -> {
            // String.valueOf turns null text into the string "null". The position is not checked
            // here, so it can be NO_POSITION (-1) while the holder is detached.
            onTextChange.invoke(String.valueOf(text), getAdapterPosition());
            return Unit.INSTANCE;
        });
        ((ImageView) view.findViewById(R.id.ivDelete)).setOnClickListener(v -> {
            int position = getAdapterPosition();
            // A holder with no adapter position reports NO_POSITION, so such taps are ignored
            // instead of passing -1 to the removal callback.
            if (position != RecyclerView.NO_POSITION) {
                onRemoveItemClick.invoke(position);
            }
        });
    }
}
