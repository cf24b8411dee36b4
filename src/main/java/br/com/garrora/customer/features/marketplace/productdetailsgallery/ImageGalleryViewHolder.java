/*
 * Plain holder for a gallery row; the adapter reads the image view straight from itemView.
 */
package br.com.garrora.customer.features.marketplace.productdetailsgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageGalleryViewHolder extends RecyclerView.ViewHolder {
  public ImageGalleryViewHolder(View itemView) {
    super(itemView);
  }
}
