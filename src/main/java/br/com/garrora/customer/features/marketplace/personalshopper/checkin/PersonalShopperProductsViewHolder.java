package br.com.garrora.customer.features.marketplace.personalshopper.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.news.HomeNewsActivity$$ExternalSyntheticLambda0;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Row holder for the check-in product list. Text edits and delete taps go out through the two
 * callbacks the adapter supplies.
 */
public final class PersonalShopperProductsViewHolder extends RecyclerView.ViewHolder {
    public final Function2 onTextChange;
    public final Function1 onRemoveItemClick;

    public PersonalShopperProductsViewHolder(View view,
            PersonalShopperProductsAdapter$onCreateViewHolder$1 onTextChange,
            PersonalShopperProductsAdapter$onCreateViewHolder$2 onRemoveItemClick) {
        super(view);
        this.onTextChange = onTextChange;
        this.onRemoveItemClick = onRemoveItemClick;
        // Listeners are attached once per holder here, not on each bind.
        EditText etProduct = (EditText) view.findViewById(R.id.etProduct);
        // Fails fast, naming the view, if the inflated layout has no etProduct.
        Intrinsics.checkNotNullExpressionValue(etProduct, "etProduct");
        etProduct.addTextChangedListener(new PersonalShopperCheckInFragment$setOnTextChanged$$inlined$doOnTextChanged$1(view,
                view, 1));
        ((ImageView) view.findViewById(R.id.ivDelete)).setOnClickListener(new HomeNewsActivity$$ExternalSyntheticLambda0(this, 19));
    }
}
