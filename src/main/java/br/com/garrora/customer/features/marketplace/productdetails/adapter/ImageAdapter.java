/*
 * Shows a list of image URLs, loading each into its item view with Glide, and reports taps as the
 * tapped position through a LiveData instead of a callback. Observers of onItemClickListener
 * receive adapter positions.
 */
package br.com.garrora.customer.features.marketplace.productdetails.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    /**
     * Carries the position of the last tapped image. Because postValue is used, a rapid second tap
     * may replace the first before observers see it.
     */
    public final MutableLiveData<Integer> onItemClickListener = new MutableLiveData<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder imageViewHolder = (ViewHolder) viewHolder;
        Object imageUrl = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(imageUrl, "items[position]");
        MutableLiveData itemClickListener = this.onItemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "onItemClickListener");
        View view = imageViewHolder.itemView;
        // The same placeholder shows while loading and on failure, and the image cross-fades in
        // when it arrives.
        RequestBuilder requestBuilder = Glide.with(view.getContext()).load((String) imageUrl).placeholder(R.drawable.bg_placeholder);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        ((RequestBuilder) requestBuilder.error(R.drawable.bg_placeholder)).into((AppCompatImageView) view);
        // The position is read at click time rather than captured at bind time, so it follows
        // later moves. It is -1 (NO_POSITION) if the item is no longer in the adapter.
        view.setOnClickListener(v -> itemClickListener.postValue(imageViewHolder.getAdapterPosition()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "view");
        return new ViewHolder(inflated);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final /* synthetic */ int $r8$clinit = 0;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
