package br.com.garrora.customer.features.marketplace.orderdetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.horizontaltimeline.HorizontalTimelineView;
import br.com.garrora.customer.model.marketplace.orderdetails.TimeLine;
import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

/**
 * Holds the inflated row and sets its subtitle, forecast and timeline views.
 */
public final class OrderDetailsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public OrderDetailsAdapter$ViewHolder(View view) {
        super(view);
        this.view = view;
    }

    /**
     * Exactly one of tvOrderCanceled and tvOrderSubTitle goes through show; the other
     * goes through hide.
     */
    public final void setupSubTitle(String subTitle, boolean canceled) {
        View view = this.view;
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
     * The subtitle always uses the non-canceled view. Pair.second is read as an int and passed
     * before the list in Pair.first.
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
