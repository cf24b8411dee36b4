/*
 * Binds a list of image strings to image views, one per row, loading each with Glide. Callers fill
 * the public items list and notify the adapter themselves. Each row's inflated root is cast to
 * AppCompatImageView, so the item layout's root must be that type.
 */
package br.com.garrora.customer.features.marketplace.productdetailsgallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryViewHolder> {
  /**
   * Filled directly by callers; nothing here calls notify, so changes show only after the caller
   * notifies the adapter.
   */
  public final ArrayList<String> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ImageGalleryViewHolder holder, int position) {
    String image = items.get(position);
    View itemView = holder.itemView;
    // Glide shows the loading drawable while it fetches, cross-fades the loaded image in, and
    // shows the error drawable if loading fails.
    Glide.with(itemView.getContext())
        .load(image)
        .placeholder(R.drawable.bg_load_image_gallery)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(R.drawable.bg_error_image_gallery)
        .into((AppCompatImageView) itemView);
  }

  @NonNull
  @Override
  public ImageGalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ImageGalleryViewHolder viewHolder;
    View view;
    view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_image_gallery, parent, false);
    viewHolder = new ImageGalleryViewHolder(view);
    return viewHolder;
  }
}
