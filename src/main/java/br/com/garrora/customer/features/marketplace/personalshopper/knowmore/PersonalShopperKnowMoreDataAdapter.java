/*
 * Binds detail items for one info section; the outer adapter fills knowMoreDataList and notifies.
 * Each row shows the item's content as its description. The subtitle is shown with the item's
 * title, or hidden when the title is empty.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreItem;
import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PersonalShopperKnowMoreDataAdapter extends RecyclerView.Adapter<PersonalShopperKnowMoreDataViewHolder> {
    /**
     * Raw list filled by the outer adapter's clear and addAll; entries are cast to
     * PersonalShopperKnowMoreItem on bind.
     */
    public final java.util.ArrayList knowMoreDataList = new ArrayList();

    @Override
    public int getItemCount() {
        return this.knowMoreDataList.size();
    }

    @Override
    public PersonalShopperKnowMoreDataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detail_know_more_ps, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026w_more_ps, parent, false)");
        return new PersonalShopperKnowMoreDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonalShopperKnowMoreDataViewHolder personalShopperKnowMoreDataViewHolder, int i) {
        PersonalShopperKnowMoreItem item = (PersonalShopperKnowMoreItem) this.knowMoreDataList.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        // An empty title hides the subtitle; a null title throws here when length is called.
        int length = item.getTitle().length();
        View itemView = personalShopperKnowMoreDataViewHolder.itemView;
        if (length == 0) {
            TextView tvPsSubtitle = (TextView) itemView.findViewById(R.id.tvPsSubtitle);
            Intrinsics.checkNotNullExpressionValue(tvPsSubtitle, "tvPsSubtitle");
            ViewExtesionsKt.hide(tvPsSubtitle);
        } else {
            TextView tvPsSubtitle = (TextView) itemView.findViewById(R.id.tvPsSubtitle);
            Intrinsics.checkNotNullExpressionValue(tvPsSubtitle, "tvPsSubtitle");
            ViewExtesionsKt.show(tvPsSubtitle);
            ((TextView) itemView.findViewById(R.id.tvPsSubtitle)).setText(item.getTitle());
        }
        ((TextView) itemView.findViewById(R.id.tvPsDescription)).setText(item.getContent());
    }
}
