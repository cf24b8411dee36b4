/*
 * Binds a list of order items to rows inflated from item_order_details, where each item is cast to
 * StatusArrays and each holder to the nested ViewHolder. A bind first fills the product image,
 * name, SKU, seller, price and optional amount. It then picks one branch by the status group.
 * CONFIRMED, IN_TRANSIT and PAYMENT go to setupValidStatus, which shows the subtitle, forecast and
 * timeline. CANCELED shows the canceled text and hides the rest, FINISHED shows the subtitle and
 * timeline without the forecast, and any other group shows a tracking-unavailable text. Rows are
 * recycled, so every branch sets the visibility of each view it toggles itself.
 */
package br.com.garrora.customer.features.marketplace.orderdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.horizontaltimeline.HorizontalTimelineView;
import br.com.garrora.customer.model.marketplace.order.OrderStatus;
import br.com.garrora.customer.model.marketplace.order.OrderStatusGroup;
import br.com.garrora.customer.model.marketplace.orderdetails.StatusArrays;
import br.com.garrora.customer.model.marketplace.orderdetails.TimeLine;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

/**
 * Declared against the raw RecyclerView.Adapter, so the holder and item types are fixed only by
 * the casts in onBindViewHolder.
 */
public final class OrderDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference as given, and getItemCount reads its size on every call.
     */
    public final List itemList;

    public OrderDetailsAdapter(List itemList) {
        // A null list throws here, before any row can be built.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        boolean amountPresent;
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        viewHolder = (ViewHolder) holder;
        StatusArrays statusArrays = (StatusArrays) this.itemList.get(position);
        // A null element in itemList throws here instead of failing later inside the view code.
        Intrinsics.checkNotNullParameter(statusArrays, "item");
        View view = viewHolder.view;
        // Glide shows the gray placeholder both while the image loads and when loading fails.
        RequestBuilder error = Glide.with(view).load(statusArrays.getProduct().getImage()).placeholder(R.drawable.bg_placeholder_gray).error(R.drawable.bg_placeholder_gray);
        // The image's alpha is set next, 0.5 when the status group is CANCELED and 1.0 otherwise,
        // so a recycled row always gets one of the two values.
        error.into((AppCompatImageView) view.findViewById(R.id.imgOrderDetails));
        ((AppCompatImageView) view.findViewById(R.id.imgOrderDetails)).setAlpha(statusArrays.getTimeLine().getGetStatus().getStatusGroup() == OrderStatus.CANCELED ? 0.5f : 1.0f);
        ((TextView) view.findViewById(R.id.tvProductName)).setText(statusArrays.getProduct().getName());
        ((TextView) view.findViewById(R.id.tvSku)).setText(statusArrays.getProduct().getSkuData());
        ((TextView) view.findViewById(R.id.tvSeller)).setText(statusArrays.getProduct().getSeller());
        ((TextView) view.findViewById(R.id.tvPrice)).setText(statusArrays.getProduct().getPrice());
        // A null amount and an empty amount both go to hide; only a non-empty amount is
        // set and shown.
        String amount = statusArrays.getProduct().getAmount();
        if (amount != null) {
            if (amount.length() > 0) {
                ((TextView) view.findViewById(R.id.tvOrderAmount)).setText(statusArrays.getProduct().getAmount());
                TextView amountView = (TextView) view.findViewById(R.id.tvOrderAmount);
                Intrinsics.checkNotNullExpressionValue(amountView, "tvOrderAmount");
                ViewExtesionsKt.show(amountView);
            } else {
                TextView amountView = (TextView) view.findViewById(R.id.tvOrderAmount);
                Intrinsics.checkNotNullExpressionValue(amountView, "tvOrderAmount");
                ViewExtesionsKt.hide(amountView);
            }
            // amountPresent records only that the amount was non-null, since the empty case has
            // already been hidden above.
            amountPresent = true;
        } else {
            amountPresent = false;
        }
        if (!amountPresent) {
            TextView amountView = (TextView) view.findViewById(R.id.tvOrderAmount);
            Intrinsics.checkNotNullExpressionValue(amountView, "tvOrderAmount");
            ViewExtesionsKt.hide(amountView);
        }
        // Each branch below returns, so exactly one runs. For example, a CANCELED group skips the
        // first three checks and stops after the fourth.
        OrderStatusGroup group = statusArrays.getTimeLine().getGetStatus().getStatusGroup().getGroup();
        // CONFIRMED, IN_TRANSIT and PAYMENT all take the same path through setupValidStatus.
        if (group == OrderStatusGroup.CONFIRMED) {
            viewHolder.setupValidStatus(statusArrays.getTimeLine());
            return;
        }
        if (group == OrderStatusGroup.IN_TRANSIT) {
            viewHolder.setupValidStatus(statusArrays.getTimeLine());
            return;
        }
        if (group == OrderStatusGroup.PAYMENT) {
            viewHolder.setupValidStatus(statusArrays.getTimeLine());
            return;
        }
        // The subtitle goes to tvOrderCanceled, and the forecast title, date and timeline are all
        // hidden.
        if (group == OrderStatusGroup.CANCELED) {
            viewHolder.setupSubTitle(statusArrays.getTimeLine().getGetStatus().getSubTitle(), true);
            TextView forecastTitleView = (TextView) view.findViewById(R.id.tvForecastDateTitle);
            Intrinsics.checkNotNullExpressionValue(forecastTitleView, "tvForecastDateTitle");
            ViewExtesionsKt.hide(forecastTitleView);
            TextView forecastDateView = (TextView) view.findViewById(R.id.tvForecastDate);
            Intrinsics.checkNotNullExpressionValue(forecastDateView, "tvForecastDate");
            ViewExtesionsKt.hide(forecastDateView);
            HorizontalTimelineView horizontalTimelineView = (HorizontalTimelineView) view.findViewById(R.id.orderTimeline);
            Intrinsics.checkNotNullExpressionValue(horizontalTimelineView, "orderTimeline");
            ViewExtesionsKt.hide(horizontalTimelineView);
            return;
        }
        // Catches every group not tested above, including a null group, because == never matches
        // null against FINISHED.
        if (group != OrderStatusGroup.FINISHED) {
            String unavailableText = view.getResources().getString(R.string.tracking_unavailable);
            Intrinsics.checkNotNullExpressionValue(unavailableText, "view.resources.getString\u2026ing.tracking_unavailable)");
            // false routes the text to tvOrderSubTitle and hides tvOrderCanceled.
            viewHolder.setupSubTitle(unavailableText, false);
            TextView forecastTitleView = (TextView) view.findViewById(R.id.tvForecastDateTitle);
            Intrinsics.checkNotNullExpressionValue(forecastTitleView, "tvForecastDateTitle");
            ViewExtesionsKt.hide(forecastTitleView);
            TextView forecastDateView = (TextView) view.findViewById(R.id.tvForecastDate);
            Intrinsics.checkNotNullExpressionValue(forecastDateView, "tvForecastDate");
            ViewExtesionsKt.hide(forecastDateView);
            HorizontalTimelineView horizontalTimelineView = (HorizontalTimelineView) view.findViewById(R.id.orderTimeline);
            Intrinsics.checkNotNullExpressionValue(horizontalTimelineView, "orderTimeline");
            ViewExtesionsKt.hide(horizontalTimelineView);
            return;
        }
        // Only FINISHED reaches here, where it shows the subtitle and timeline like a valid status
        // but keeps the forecast hidden.
        TimeLine timeLine = statusArrays.getTimeLine();
        viewHolder.setupSubTitle(timeLine.getGetStatus().getSubTitle(), false);
        Pair timelineData = timeLine.getGetStatus().getTimelineData();
        // When timelineData is null, setItems is not called, but the timeline still goes through
        // show below.
        if (timelineData != null) {
            ((HorizontalTimelineView) view.findViewById(R.id.orderTimeline)).setItems(((Number) timelineData.getSecond()).intValue(), (List) timelineData.getFirst());
        }
        // Unlike setupValidStatus, this branch never sets the forecast date text and hides both
        // forecast views.
        TextView forecastTitleView = (TextView) view.findViewById(R.id.tvForecastDateTitle);
        Intrinsics.checkNotNullExpressionValue(forecastTitleView, "tvForecastDateTitle");
        ViewExtesionsKt.hide(forecastTitleView);
        TextView forecastDateView = (TextView) view.findViewById(R.id.tvForecastDate);
        Intrinsics.checkNotNullExpressionValue(forecastDateView, "tvForecastDate");
        ViewExtesionsKt.hide(forecastDateView);
        HorizontalTimelineView horizontalTimelineView = (HorizontalTimelineView) view.findViewById(R.id.orderTimeline);
        Intrinsics.checkNotNullExpressionValue(horizontalTimelineView, "orderTimeline");
        ViewExtesionsKt.show(horizontalTimelineView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_order_details, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026r_details, parent, false)");
        return new ViewHolder(itemView);
    }

    /**
     * Keeps only the row's root view and looks up each child with findViewById on every use.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Exactly one of tvOrderCanceled and tvOrderSubTitle goes through show; the other
         * goes through hide.
         */
        public final void setupSubTitle(String subTitle, boolean canceled) {
            View view = this.view;
            // With canceled true the text goes to tvOrderCanceled. Otherwise it goes to
            // tvOrderSubTitle, so callers choose the target view with this flag.
            if (canceled) {
                ((TextView) view.findViewById(R.id.tvOrderCanceled)).setText(subTitle);
                TextView canceledView = (TextView) view.findViewById(R.id.tvOrderCanceled);
                Intrinsics.checkNotNullExpressionValue(canceledView, "tvOrderCanceled");
                ViewExtesionsKt.show(canceledView);
                TextView subTitleView = (TextView) view.findViewById(R.id.tvOrderSubTitle);
                Intrinsics.checkNotNullExpressionValue(subTitleView, "tvOrderSubTitle");
                ViewExtesionsKt.hide(subTitleView);
                return;
            }
            ((TextView) view.findViewById(R.id.tvOrderSubTitle)).setText(subTitle);
            TextView subTitleView = (TextView) view.findViewById(R.id.tvOrderSubTitle);
            Intrinsics.checkNotNullExpressionValue(subTitleView, "tvOrderSubTitle");
            ViewExtesionsKt.show(subTitleView);
            TextView canceledView = (TextView) view.findViewById(R.id.tvOrderCanceled);
            Intrinsics.checkNotNullExpressionValue(canceledView, "tvOrderCanceled");
            ViewExtesionsKt.hide(canceledView);
        }

        /**
         * Shared by the CONFIRMED, IN_TRANSIT and PAYMENT groups, and always uses the non-canceled
         * subtitle view.
         */
        public final void setupValidStatus(TimeLine timeLine) {
            setupSubTitle(timeLine.getGetStatus().getSubTitle(), false);
            Pair timelineData = timeLine.getGetStatus().getTimelineData();
            if (timelineData != null) {
                ((HorizontalTimelineView) this.view.findViewById(R.id.orderTimeline)).setItems(((Number) timelineData.getSecond()).intValue(), (List) timelineData.getFirst());
            }
            ((TextView) this.view.findViewById(R.id.tvForecastDate)).setText(timeLine.getForecastDate());
            // Forecast title, date and timeline all go through show, undoing the hide calls
            // made when this row showed another status.
            TextView forecastTitleView = (TextView) this.view.findViewById(R.id.tvForecastDateTitle);
            Intrinsics.checkNotNullExpressionValue(forecastTitleView, "tvForecastDateTitle");
            ViewExtesionsKt.show(forecastTitleView);
            TextView forecastDateView = (TextView) this.view.findViewById(R.id.tvForecastDate);
            Intrinsics.checkNotNullExpressionValue(forecastDateView, "tvForecastDate");
            ViewExtesionsKt.show(forecastDateView);
            HorizontalTimelineView horizontalTimelineView = (HorizontalTimelineView) this.view.findViewById(R.id.orderTimeline);
            Intrinsics.checkNotNullExpressionValue(horizontalTimelineView, "orderTimeline");
            ViewExtesionsKt.show(horizontalTimelineView);
        }
    }
}
