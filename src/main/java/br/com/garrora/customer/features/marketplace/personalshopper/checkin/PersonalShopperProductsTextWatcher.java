/*
 * Forwards the final text of a product field to the owning holder's onTextChange callback,
 * together with the row position captured when the watcher was created.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin;

import android.text.Editable;
import android.text.TextWatcher;

public final class PersonalShopperProductsTextWatcher implements TextWatcher {
    public final PersonalShopperProductsViewHolder holder;
    /**
     * Fixed at construction; if the row later moves, callbacks still report this original
     * position.
     */
    public final int position;

    /**
     * Only afterTextChanged reacts; the two earlier hooks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public PersonalShopperProductsTextWatcher(PersonalShopperProductsViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text;
        // A null Editable is skipped, so the callback receives only real strings, passed with the
        // position boxed as an Integer.
        if (editable != null && (text = editable.toString()) != null) {
            this.holder.onTextChange.invoke(text, Integer.valueOf(this.position));
        }
    }
}
