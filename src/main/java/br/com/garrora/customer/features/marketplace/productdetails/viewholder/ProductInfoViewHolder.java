/*
 * Drives the open and closed states of a product information block. expand and collapse set the
 * item's isExpanded flag, animate the height of the inner content list over 200 ms with
 * ExpandAnimation, and rotate the expand button to 270 or 90 degrees. The content is animated only
 * when its visibility shows it is not already in the target state, while the flag and rotation are
 * applied on every call.
 */
package br.com.garrora.customer.features.marketplace.productdetails.viewholder;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.extensions.ExpandAnimation;
import br.com.garrora.customer.features.marketplace.productdetails.item.ProductInfoItem;
import br.com.garrora.customer.moocaplaza.R;

final public class ProductInfoViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ProductInfoViewHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public void collapse(ProductInfoItem productInfo) {
        productInfo.isExpanded = false;

        RecyclerView rvProductInfoContent = view.findViewById(R.id.rvProductInfoContent);
        // Only a visible list is animated, and its current measured height is the height the
        // animation shrinks from.
        if (rvProductInfoContent.getVisibility() == View.VISIBLE) {
            int measuredHeight = rvProductInfoContent.getMeasuredHeight();
            // Mode 1 animates the height down to zero
            Animation animation = new ExpandAnimation(rvProductInfoContent, measuredHeight, 1);
            animation.setDuration(200L);
            rvProductInfoContent.startAnimation(animation);
        }
        // rotation sets an absolute angle, so calling collapse twice leaves the button at 90
        // degrees rather than turning it further.
        view.findViewById(R.id.expandButton)
                .animate()
                .rotation(90F);
    }

    public void expand(ProductInfoItem productInfo) {
        productInfo.isExpanded = true;

        RecyclerView rvProductInfoContent = view.findViewById(R.id.rvProductInfoContent);
        if (rvProductInfoContent.getVisibility() != View.VISIBLE) {
            // Measures at the parent's exact width with unlimited height, which yields the full
            // height the content needs before it is shown.
            rvProductInfoContent.measure(
                    View.MeasureSpec.makeMeasureSpec(((View) rvProductInfoContent.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredHeight = rvProductInfoContent.getMeasuredHeight();
            // The height is set to zero before the list becomes visible, so it appears closed and
            // the animation grows it from nothing instead of first drawing at full size.
            rvProductInfoContent.getLayoutParams().height = 0;
            rvProductInfoContent.setVisibility(View.VISIBLE);
            // Mode 0 animates the height up to the measured height
            Animation animation = new ExpandAnimation(rvProductInfoContent, measuredHeight, 0);
            animation.setDuration(200L);
            rvProductInfoContent.startAnimation(animation);
        }
        // Again an absolute angle, so repeated expand calls leave the button at 270 degrees.
        view.findViewById(R.id.expandButton)
                .animate()
                .rotation(270F);
    }
}
