/*
 * Lists the days and hours of one schedule section, one row per Schedule. ScheduleSectionAdapter
 * creates one of these for each section, fills items and attaches it to a nested RecyclerView.
 */
package br.com.garrora.customer.features.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.info.Schedule;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScheduleAdapter extends RecyclerView.Adapter<ScheduleViewHolder> {
  /**
   * Raw list: entries are cast to Schedule on bind, so an entry of any other type fails there with
   * ClassCastException.
   */
  public final ArrayList items = new ArrayList();

  public void onBindViewHolder(ScheduleViewHolder holder, int position) {
    final Schedule sheduleItem = (Schedule)items.get(position);
    Intrinsics.checkNotNullExpressionValue(sheduleItem, "items[position]");

    // Days and time are shown as given, with no formatting.
    holder.scheduleDaysTitle.setText(sheduleItem.getDays());
    holder.scheduleDaysHours.setText(sheduleItem.getTime());
  }

  public int getItemCount() {
    return items.size();
  }

  public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new ScheduleViewHolder(view);
  }
}
