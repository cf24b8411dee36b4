/*
 * Binds one order row: image, status, product name, date, group, item amount, and an optional
 * evaluation area for finished orders. Rows are recycled, so bind resets everything it may have
 * changed before. It re-sets image alpha and amount visibility, and empties and hides
 * frameOrderEvaluation, so nothing carries over from a previous order. A pending evaluation
 * inflates a rating bar that reports through onItemRatingSelected, while a done or expired one
 * goes through setupEvaluation to show an icon and text. Clicking the row container passes the
 * item to onItemClickListener.
 */
package br.com.garrora.customer.features.marketplace.order;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.order.OrderEvaluationType;
import br.com.garrora.customer.model.marketplace.order.OrderResponse;
import br.com.garrora.customer.model.marketplace.order.OrderStatusGroup;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderItemViewHolder extends ViewHolder {

    /**
     * Used only for its context when inflating the evaluation layouts.
     */
    public final ViewGroup parentViewGroup;

    public final Function1<? super OrderResponse, Unit> onItemClickListener;

    public final Function2<? super OrderResponse, ? super Integer, Unit> onItemRatingSelected;

    public OrderItemViewHolder(View view, RecyclerView parentViewGroup, Function1<? super OrderResponse, Unit> onItemClickListener, Function2<? super OrderResponse, ? super Integer, Unit> onItemRatingSelected) {
        super(view);
        Intrinsics.checkNotNullParameter(parentViewGroup, "parentViewGroup");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(onItemRatingSelected, "onItemRatingSelected");
        this.parentViewGroup = parentViewGroup;
        this.onItemClickListener = onItemClickListener;
        this.onItemRatingSelected = onItemRatingSelected;
    }
    
    @Override
    public void bind(OrderResponse item, int position) {
        View view = this.view;
        // The same gray drawable covers both loading and failure. Right after, status type 2 rows
        // are drawn at half opacity and all others at full; this is set on every bind.
        Glide.with(view).load(item.getImageItem()).placeholder(R.drawable.bg_placeholder_gray).error(R.drawable.bg_placeholder_gray).into((AppCompatImageView) view.findViewById(R.id.imgOrder));
        ((AppCompatImageView) view.findViewById(R.id.imgOrder)).setAlpha(item.getStatus().getType() == 2 ? 0.5f : 1.0f);
        ((TextView) view.findViewById(R.id.tvOrderStatus)).setText(item.getStatus().getTitle());
        ((TextView) view.findViewById(R.id.tvProductName)).setText(item.getProductName());
        ((TextView) view.findViewById(R.id.tvOrderDate)).setText(item.getDateOrder());
        ((TextView) view.findViewById(R.id.tvOrderGroup)).setText(view.getContext().getString(R.string.orders_listing_group_pattern, item.getOrderGroup()));
        String amount = item.getAmount();
        // Both branches set visibility explicitly; a null or empty amount hides tvOrderItems,
        // otherwise its text is set and it is shown.
        if (amount == null || amount.length() == 0) {
            TextView textView = (TextView) view.findViewById(R.id.tvOrderItems);
            Intrinsics.checkNotNullExpressionValue(textView, "tvOrderItems");
            ViewExtesionsKt.hide(textView);
        } else {
            ((TextView) view.findViewById(R.id.tvOrderItems)).setText(item.getAmount());
            TextView textView = (TextView) view.findViewById(R.id.tvOrderItems);
            Intrinsics.checkNotNullExpressionValue(textView, "tvOrderItems");
            ViewExtesionsKt.show(textView);
        }
        ((FrameLayout) view.findViewById(R.id.frameOrderEvaluation)).removeAllViews();
        // The frame was just emptied and is now hidden. It stays hidden unless a branch below adds
        // content and shows it, so non-finished orders, a null evaluation and any other enum value
        // leave it hidden.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameOrderEvaluation);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameOrderEvaluation");
        ViewExtesionsKt.hide(frameLayout);
        // Only orders in the FINISHED status group get an evaluation area.
        if (item.getStatus().getStatusGroup().getGroup() == OrderStatusGroup.FINISHED) {
            Drawable drawable = null;
            OrderEvaluationType evaluation = item.getEvaluation();
            if (evaluation != null) {
                switch (evaluation) {
                    case PENDING:
                        // Inflated with no parent, then added to the frame by hand just below.
                        View evaluationItemView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.item_orders_pending_evaluation, null);
                        View viewContainer = this.view;
                        ((FrameLayout) viewContainer.findViewById(R.id.frameOrderEvaluation)).addView(evaluationItemView);
                        ((AppCompatRatingBar) evaluationItemView.findViewById(R.id.orderRatingBar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                            @Override
                            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                                Intrinsics.checkNotNullParameter(OrderItemViewHolder.this, "this$0");
                                Intrinsics.checkNotNullParameter(item, "$item");
                                // The float rating is truncated, so 3.5 stars reports 3. fromUser
                                // is not consulted, so every rating change reaches the callback.
                                onItemRatingSelected.invoke(item, (int) rating);
                            }
                        });

                        FrameLayout evaluationFrame = (FrameLayout) viewContainer.findViewById(R.id.frameOrderEvaluation);
                        Intrinsics.checkNotNullExpressionValue(evaluationFrame, "frameOrderEvaluation");
                        ViewExtesionsKt.show(evaluationFrame);
                        break;
                    case DONE:
                        // DONE and EXPIRED differ only in the icon and string they hand to
                        // setupEvaluation.
                        int evaluationIcon = R.drawable.ic_evaluation_done;
                        drawable = ContextCompat.getDrawable(view.getContext(), evaluationIcon);
                        String evaluationStatus = view.getContext().getString(R.string.evaluation_done);
                        Intrinsics.checkNotNullExpressionValue(evaluationStatus, "context.getString(R.string.evaluation_done)");
                        setupEvaluation(drawable, evaluationStatus);
                        break;
                    case EXPIRED:
                        int evaluationIcon1 = R.drawable.ic_evaluation_expired;
                        drawable = ContextCompat.getDrawable(view.getContext(), evaluationIcon1);
                        String evaluationStatus1 = view.getContext().getString(R.string.evaluation_expired);
                        Intrinsics.checkNotNullExpressionValue(evaluationStatus1, "context.getString(R.string.evaluation_expired)");
                        setupEvaluation(drawable, evaluationStatus1);
                        break;
                    // Any other evaluation value adds nothing, so the frame stays hidden.
                    default:
                        break;
                }
            }
        }

        ((ConstraintLayout) view.findViewById(R.id.orderContainer)).setOnClickListener(v -> onItemClickListener.invoke(item));
    }

    /**
     * Appends rather than replaces, so it relies on bind having emptied frameOrderEvaluation
     * first; otherwise each call would stack another icon-and-text row. It shows the frame once
     * the row is added.
     */
    public final void setupEvaluation(Drawable evaluationIcon, String evaluationStatus) {
        View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.item_orders_evaluation, null);
        View viewContainer = this.view;
        ((FrameLayout) viewContainer.findViewById(R.id.frameOrderEvaluation)).addView(view);
        ((AppCompatImageView) view.findViewById(R.id.imgEvaluationIcon)).setImageDrawable(evaluationIcon);
        ((TextView) view.findViewById(R.id.tvEvaluationStatus)).setText(evaluationStatus);
        FrameLayout frameLayout = (FrameLayout) viewContainer.findViewById(R.id.frameOrderEvaluation);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameOrderEvaluation");
        ViewExtesionsKt.show(frameLayout);
    }
}
