/*
 * Binds tutorial steps held in stepList to item_tutorial_slide_step views in a RecyclerView.
 * onCreateViewHolder only inflates the layout and wraps it in a plain ViewHolder, so all per-item
 * work happens in onBindViewHolder, which looks up child views by id on every bind. Each step
 * shows either its bottom image or its title, then a description with an optionally bolded hint,
 * then a main image set as a static drawable or as a Lottie animation depending on the resource
 * type. No notify call is made here, so callers that fill stepList must notify the adapter
 * themselves.
 */
package br.com.garrora.customer.benefitcomponent;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.benefitcomponent.data.StepItem;
import br.com.garrora.customer.moocaplaza.R;

import com.airbnb.lottie.LottieAnimationView;
import com.fullstory.FS;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class TutorialSlideAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable; getItemCount reads its size directly, so it must not change without a
     * matching adapter notification.
     */
    public final ArrayList<StepItem> stepList = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StepItem item = this.stepList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "stepList[position]");
        View itemView = holder.itemView;
        // Non-null only when a bottom image was set, which selects the fallback branch below.
        Unit unit;
        if (item.bottomImage != null) {
            int drawable = item.bottomImage.intValue();
            ((ImageView) itemView.findViewById(R.id.imageBottomItemStep)).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.textTitleItemStep)).setVisibility(View.GONE);
            Drawable imageDrawable = FS.Resources_getDrawable(itemView.getContext(), drawable);
            ((ImageView) itemView.findViewById(R.id.imageBottomItemStep)).setImageDrawable(imageDrawable);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // No bottom image: show the title and hide the image, undoing the visibility a recycled
        // view may keep from a step that had a bottom image.
        if (unit == null) {
            ((TextView) itemView.findViewById(R.id.textTitleItemStep)).setVisibility(View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.imageBottomItemStep)).setVisibility(View.GONE);
        }
        // Worked example for the span below: description "Tap OK." (length 7) with hint "OK" bolds
        // indices 4 to 6, so "OK" is bold and the final "." stays plain.
        SpannableString termsSpannable = new SpannableString(item.description);
        if (item.hint.length() > 0) {
            // Bold the hint, which sits just before the last character of the description
            termsSpannable.setSpan(
                    new StyleSpan(Typeface.BOLD), (item.description.length() - 1) - item.hint.length(), item.description.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) itemView.findViewById(R.id.textTitleItemStep)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.textDescriptionItemStep)).setText(termsSpannable);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // getResourceTypeName gives the type part of the resource id, so ids from the drawable
        // folder are set as static images and any other type is passed to setAnimation.
        if (Intrinsics.areEqual(context.getResources().getResourceTypeName(item.mainImage), "drawable")) {
            FS.Resources_setImageResource(((LottieAnimationView) itemView.findViewById(R.id.imageMainItemStep)), item.mainImage);
        } else {
            ((LottieAnimationView) itemView.findViewById(R.id.imageMainItemStep)).setAnimation(item.mainImage);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tutorial_slide_step, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.stepList.size();
    }

}
