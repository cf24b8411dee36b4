/*
 * Shows a list of info sections, each with a title, an icon chosen from its type and a nested list
 * of detail items. Rows come from the public knowMoreList. Each holder lazily creates one
 * PersonalShopperKnowMoreDataAdapter and keeps it. Every bind attaches that nested adapter,
 * replaces its list with the section's items and calls notifyDataSetChanged, so a recycled holder
 * shows only the section it is bound to.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreInfo;
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreItem;
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreType;
import br.com.garrora.customer.moocaplaza.R;

import com.fullstory.FS;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

public final class PersonalShopperKnowMoreAdapter extends RecyclerView.Adapter<PersonalShopperKnowMoreViewHolder> {
    /**
     * A raw list; onBindViewHolder casts each entry to PersonalShopperKnowMoreInfo, so an entry of
     * any other type fails with ClassCastException at bind time.
     */
    public final java.util.ArrayList knowMoreList = new ArrayList();

    @Override
    public int getItemCount() {
        return this.knowMoreList.size();
    }

    @Override
    public PersonalShopperKnowMoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_personal_shopper_know_more, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026know_more, parent, false)");
        return new PersonalShopperKnowMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonalShopperKnowMoreViewHolder personalShopperKnowMoreViewHolder, int i) {
        PersonalShopperKnowMoreInfo info = (PersonalShopperKnowMoreInfo) this.knowMoreList.get(i);
        // Fails at once if the list holds a null entry, before any view is touched.
        Intrinsics.checkNotNullParameter(info, "item");
        View itemView = personalShopperKnowMoreViewHolder.itemView;
        ((AppCompatTextView) itemView.findViewById(R.id.tvPsTitle)).setText(info.getTitleItem());
        RecyclerView rvDetailsPs = (RecyclerView) itemView.findViewById(R.id.rvDetailsPs);
        Lazy dataAdapterLazy = personalShopperKnowMoreViewHolder.personalShopperKnowMoreDataAdapterDelegate;
        // The first getValue builds the nested adapter and later calls return that same instance,
        // so rebinding reattaches the same adapter.
        rvDetailsPs.setAdapter((PersonalShopperKnowMoreDataAdapter) dataAdapterLazy.getValue());
        PersonalShopperKnowMoreDataAdapter dataAdapter = (PersonalShopperKnowMoreDataAdapter) dataAdapterLazy.getValue();
        List<PersonalShopperKnowMoreItem> data = info.getData();
        Intrinsics.checkNotNullParameter(data, "newKnowDataMoreList");
        ArrayList knowMoreDataList = dataAdapter.knowMoreDataList;
        // Clearing before addAll replaces the contents; without it, a recycled holder would append
        // this section's items to the previous section's.
        knowMoreDataList.clear();
        knowMoreDataList.addAll(data);
        dataAdapter.notifyDataSetChanged();
        AppCompatImageView ivPsIcon = (AppCompatImageView) itemView.findViewById(R.id.ivPsIcon);
        PersonalShopperKnowMoreType typePersonalShopper = info.getTypePersonalShopper();
        int iconRes;
        // Switching on a null type throws NullPointerException, and a type value with no branch
        // reaches the default and throws NoWhenBranchMatchedException.
        switch (typePersonalShopper) {
            case OPERATION:
                iconRes = R.drawable.ic_observations;
                break;
            case CONTACT:
                iconRes = R.drawable.ic_whatsapp_phone;
                break;
            case DELIVERY:
                iconRes = R.drawable.ic_shipping;
                break;
            case PAYMENT:
                iconRes = R.drawable.ic_money_cart;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setImageResourceChecked(ivPsIcon, iconRes);
    }

    /**
     * AppCompatImageView extends ImageView, so any non-null view takes the FullStory FS path; only
     * a null view reaches the else branch, where the call throws.
     */
    public static void setImageResourceChecked(AppCompatImageView appCompatImageView, int i) {
        if (appCompatImageView instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) appCompatImageView, i);
        } else {
            appCompatImageView.setImageResource(i);
        }
    }
}
