/*
 * Minimal holder that only keeps the item view; TutorialSlideAdapter finds child views by id at
 * bind time.
 */
package br.com.garrora.customer.benefitcomponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
