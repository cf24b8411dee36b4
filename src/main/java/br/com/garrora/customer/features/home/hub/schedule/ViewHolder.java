/*
 * Caches the three child views of one schedule-section row once, when the holder is created.
 * ScheduleSectionAdapter can then set the icon, the title and the nested hours list on each bind
 * without looking them up again.
 */
package br.com.garrora.customer.features.home.hub.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView scheduleSectionIcon;
    public final TextView scheduleSectionTitle;
    public final RecyclerView scheduleSectionList;

    public ViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked before its cast, so a layout missing one of these ids fails at
        // creation; a view of another type fails with ClassCastException.
        View iconView = itemView.findViewById(R.id.scheduleSectionIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.scheduleSectionIcon)");
        this.scheduleSectionIcon = (AppCompatImageView) iconView;
        View titleView = itemView.findViewById(R.id.scheduleSectionTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.scheduleSectionTitle)");
        this.scheduleSectionTitle = (TextView) titleView;
        View listView = itemView.findViewById(R.id.scheduleSectionList);
        Intrinsics.checkNotNullExpressionValue(listView, "itemView.findViewById(R.id.scheduleSectionList)");
        this.scheduleSectionList = (RecyclerView) listView;
    }
}
