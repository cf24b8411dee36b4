/*
 * Binds a list of card models to recycled views inflated from a layout the caller chooses, and
 * reports clicks back with each card's source object. RecyclerView calls getItemCount for the
 * size, onCreateViewHolder to inflate a holder, and onBindViewHolder to fill it for a position.
 * Binding reads optional child views through the holder's lazy lookups and shows or hides each one
 * from the matching nullable field. The list is used as passed, so its contents at bind time
 * decide what appears.
 */
package br.com.garrora.customer.customhorizontallist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class HorizontalListAdapter extends RecyclerView.Adapter {
    public final List<HorizontalItemList> itemList;
    /**
     * call receives item.originalItem, which is null when bit 256 was set in that item's mask.
     */
    public final Function1<Object, Unit> call;
    public final HorizontalListViewHolder viewHolder;
    /**
     * A layout resource id. Its children with ids titleText, footerText, imageBackground,
     * imageFooter, badgeImage and imageOutline are filled when present.
     */
    public final int viewHolderLayout;

    public HorizontalListAdapter(List<HorizontalItemList> itemList, Function1<Object, Unit> call, int viewHolderLayout) {
        this.itemList = itemList;
        this.call = call;
        this.viewHolder = null;
        this.viewHolderLayout = viewHolderLayout;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HorizontalListViewHolder
        // instances.
        HorizontalListViewHolder itemHolder = (HorizontalListViewHolder) holder;
        HorizontalItemList item = this.itemList.get(position);
        Function1<Object, Unit> call = this.call;
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is set on every bind because holders are recycled, and an older listener
        // would still capture the previous item. The call gets the item the card was made from.
        itemHolder.itemView.setOnClickListener(v -> call.invoke(item.originalItem));
        TextView textView = (TextView) itemHolder.titleTextDelegate.getValue();
        // Every child view is optional, and a null lookup skips that step. A null field hides the
        // view without clearing its previous text.
        if (textView != null) {
            String title = item.title;
            int visibility = View.GONE;
            if (title != null) {
                visibility = View.VISIBLE;
                textView.setText(title);
            }
            textView.setVisibility(visibility);
        }
        TextView footerTextView = (TextView) itemHolder.footerTextDelegate.getValue();
        if (footerTextView != null) {
            String footerTitle = item.footerTitle;
            int visibility = View.GONE;
            if (footerTitle != null) {
                visibility = View.VISIBLE;
                footerTextView.setText(footerTitle);
            }
            footerTextView.setVisibility(visibility);
        }
        ImageView imageView = (ImageView) itemHolder.imageBackgroundDelegate.getValue();
        if (imageView != null) {
            // Glide ties the request to itemView's lifecycle. Calling into replaces any earlier
            // load on the same recycled ImageView, so a reused card does not keep loading the
            // previous image.
            BaseRequestOptions requestBuilder = Glide.with(itemHolder.itemView).load(item.image);
            Context context = itemHolder.itemView.getContext();
            Integer placeholder = item.placeholder;
            // The fallback applies to every item built by the HorizontalItemList constructor,
            // since placeholder is null there. ic_clapperboard is also the error image, so a
            // failed load shows the same drawable as the loading state.
            int placeholderRes = placeholder == null ? R.drawable.ic_clapperboard : placeholder.intValue();
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(ContextCompat.getDrawable(context, placeholderRes))).centerCrop()).error(R.drawable.ic_clapperboard)).into(imageView);
        }
        LinearLayout linearLayout = (LinearLayout) itemHolder.imageFooterDelegate.getValue();
        if (linearLayout != null) {
            Integer footerBackground = item.footerBackground;
            // footerBackground is a drawable resource id, not a color, and becomes the footer
            // bar's background.
            if (footerBackground != null) {
                int backgroundRes = footerBackground.intValue();
                Context context = itemHolder.itemView.getContext();
                linearLayout.setBackground(ContextCompat.getDrawable(context, backgroundRes));
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        ImageView badgeImageView = (ImageView) itemHolder.badgeImageDelegate.getValue();
        if (badgeImageView != null) {
            Integer badge = item.badge;
            int visibility = View.GONE;
            if (badge != null) {
                // badge is a drawable resource id, resolved through ContextCompat against the item
                // view's context.
                int badgeRes = badge.intValue();
                Context context = itemHolder.itemView.getContext();
                badgeImageView.setImageDrawable(ContextCompat.getDrawable(context, badgeRes));
                visibility = View.VISIBLE;
            }
            badgeImageView.setVisibility(visibility);
        }
        ImageView outlineImageView = (ImageView) itemHolder.imageOutlineDelegate.getValue();
        if (outlineImageView != null) {
            Integer outline = item.outline;
            int visibility = View.GONE;
            if (outline != null) {
                int colorRes = outline.intValue();
                // outline is a color resource applied as a tint to the drawable already in the
                // layout. The outline view must declare a drawable, or the null drawable is
                // dereferenced and throws.
                Drawable drawable = outlineImageView.getDrawable().mutate();
                Context context = itemHolder.itemView.getContext();
                drawable.setTint(ContextCompat.getColor(context, colorRes));
                visibility = View.VISIBLE;
            }
            outlineImageView.setVisibility(visibility);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewHolder is null from the constructor, so each call inflates viewHolderLayout into a
        // new holder.
        HorizontalListViewHolder horizontalListViewHolder = this.viewHolder;
        if (horizontalListViewHolder == null) {
            // attachToRoot is false because RecyclerView attaches the view itself. parent is still
            // passed so the layout params are resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(this.viewHolderLayout, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…  false\n                )");
            horizontalListViewHolder = new HorizontalListViewHolder(view);
        }
        return horizontalListViewHolder;
    }
}
