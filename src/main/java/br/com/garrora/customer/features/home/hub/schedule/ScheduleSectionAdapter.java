/*
 * Shows a list of schedule sections in a RecyclerView, one row for each InfoSchedule in the public
 * items list. Binding a row builds a nested ScheduleAdapter that holds that section's Schedule
 * entries and attaches it to the row's inner list. It then picks a title and icon from the
 * section's type string. Callers fill items and notify this adapter themselves; getItemCount reads
 * the list directly, so items should not change without a notification.
 */
package br.com.garrora.customer.features.home.hub.schedule;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.home.info.ScheduleAdapter;
import br.com.garrora.customer.features.home.info.ShoppingInfoListDivider;
import br.com.garrora.customer.model.home.ScheduleType;
import br.com.garrora.customer.model.info.InfoSchedule;
import br.com.garrora.customer.model.info.Schedule;
import br.com.garrora.customer.moocaplaza.R;

import com.fullstory.FS;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleSectionAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final ArrayList<InfoSchedule> items = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_section_schedule without attaching it, because RecyclerView attaches the
        // row itself; ViewHolder then looks up the icon, title and inner list in that view.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_schedule, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ScheduleAdapter adapter;
        final List<Schedule> schedules;
        final InfoSchedule schedule;

        // Throws if position is past the end of items or the entry is null, so items must match
        // the count the adapter last reported.
        schedule = items.get(position);
        Intrinsics.checkNotNullExpressionValue(schedule, "items[position]");
        schedules = schedule.getSchedule();
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // section's hours; for example, a section with two Schedule entries gives an inner adapter
        // that reports 2 items.
        adapter = new ScheduleAdapter();
        adapter.items.clear();
        adapter.items.addAll(schedules);
        adapter.notifyDataSetChanged();
        holder.scheduleSectionList.setAdapter(adapter);
        holder.scheduleSectionList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        // The drawable is loaded through FS; if it comes back null, the divider is skipped and the
        // list still binds.
        Drawable dividerDrawable = FS.Resources_getDrawable(holder.itemView.getContext(), R.drawable.divider_schedule_item_list);
        if (dividerDrawable != null) {
            holder.scheduleSectionList.addItemDecoration(
                    new ShoppingInfoListDivider(dividerDrawable));
        }

        // The type string is compared with each ScheduleType value in turn; any other value clears
        // both title and icon.
        if (Intrinsics.areEqual(schedule.getType(), ScheduleType.STORE.getValue())) {
            // The title comes from string resources, so it follows the device locale.
            holder.scheduleSectionTitle.setText(holder.itemView.getContext().getString(R.string.section_store_title));
            FS.Resources_setImageResource(
                    holder.scheduleSectionIcon, R.drawable.ic_store);
        } else if (Intrinsics.areEqual(schedule.getType(), ScheduleType.RESTAURANTS.getValue())) {
            holder.scheduleSectionTitle.setText(holder.itemView.getContext().getString(R.string.section_restaurant_title));
            FS.Resources_setImageResource(
                    holder.scheduleSectionIcon, R.drawable.ic_restaurant);
        } else if (Intrinsics.areEqual(schedule.getType(), ScheduleType.MOVIES.getValue())) {
            holder.scheduleSectionTitle.setText(holder.itemView.getContext().getString(R.string.section_movies_title));
            FS.Resources_setImageResource(
                    holder.scheduleSectionIcon, R.drawable.ic_movies);
        } else {
            // Reset explicitly because the holder may be recycled from a row that showed a known
            // section type.
            holder.scheduleSectionTitle.setText("");
            holder.scheduleSectionIcon.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A list of 3 sections gives positions 0 to 2 for onBindViewHolder.
        return items.size();
    }
}
