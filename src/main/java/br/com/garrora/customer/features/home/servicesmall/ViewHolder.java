/*
 * Plain RecyclerView holder with no cached views; binding looks up children by id.
 */
package br.com.garrora.customer.features.home.servicesmall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
