/*
 * Holds the days and hours text views of one item_schedule row, looked up once when
 * ScheduleAdapter creates the holder.
 */
package br.com.garrora.customer.features.home.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
  public final TextView scheduleDaysTitle;
  public final TextView scheduleDaysHours;

  public ScheduleViewHolder(View itemView) {
    super(itemView);
    // A missing id throws here at construction rather than on the first bind; both views must be
    // TextViews or the casts fail.
    View titleView = itemView.findViewById(R.id.scheduleDaysTitle);
    Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.scheduleDaysTitle)");
    this.scheduleDaysTitle = (TextView)titleView;
    View hoursView = itemView.findViewById(R.id.scheduleDaysHours);
    Intrinsics.checkNotNullExpressionValue(
        hoursView, "itemView.findViewById(R.id.scheduleDaysHours)");
    this.scheduleDaysHours = (TextView)hoursView;
  }
}
