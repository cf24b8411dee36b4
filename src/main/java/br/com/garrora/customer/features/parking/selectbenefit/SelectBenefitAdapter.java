/*
 * Shows a list of Benefit items in a RecyclerView, each bound into a card inflated from the
 * benefit list layout. onCreateViewHolder gives every holder the same NavigationCallback built
 * from this adapter. onBindViewHolder fills the card's image, title, promotion tags, date, lock
 * and outline from the Benefit and from holder flags such as disabled and callToAction. The list
 * and the selected position are mutable adapter state. The list starts empty and positionSelected
 * starts at -1, so no card is outlined as selected at first.
 */
package br.com.garrora.customer.features.parking.selectbenefit;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.benefitcomponent.BenefitViewHolder;
import br.com.garrora.customer.extensions.SingleClickListener;
import br.com.garrora.customer.launcher.navigation.NavigationCallback;
import br.com.garrora.customer.model.benefit.Benefit;
import br.com.garrora.customer.model.benefit.BenefitType;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.tapume.BenefitSelectionCallback;
import br.com.garrora.customer.utils.ExpirationDateFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import br.com.garrora.customer.extensions.ViewExtesionsKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import unnamed.BenefitItemClickAction;

public final class SelectBenefitAdapter extends RecyclerView.Adapter {
    public final Function2 onBenefitSelected;
    public final NavigationCallback onListener;
    /**
     * Raw list read by position. getItemCount returns its size, and onBindViewHolder casts each
     * element to Benefit, so entries must be Benefit instances or null.
     */
    public final ArrayList parkingBenefitList;
    /**
     * -1 means nothing is selected. Each bind compares this with its position to choose the card's
     * stroke color.
     */
    public int positionSelected;

    public SelectBenefitAdapter(BenefitSelectionCallback onBenefitSelected) {
        this.onBenefitSelected = onBenefitSelected;
        this.parkingBenefitList = new ArrayList<>();
        this.positionSelected = -1;
        // Built once with this adapter and handed to every holder that onCreateViewHolder creates.
        this.onListener = new NavigationCallback(this, 22);
    }

    @Override
    public final int getItemCount() {
        return this.parkingBenefitList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a BenefitViewHolder.
        BenefitViewHolder benefitHolder = (BenefitViewHolder) holder;
        Benefit benefit = (Benefit) this.parkingBenefitList.get(position);
        // Read once per bind, so the stroke color below reflects the selection at bind time.
        boolean isSelected = position == this.positionSelected;
        // A null entry skips all binding, and the recycled view keeps whatever its previous item
        // showed.
        if (benefit != null) {
            // Glide loads the image into benefitItemImage asynchronously and shows the landscape
            // placeholder both while loading and on error. Clipping to the outline lets the view's
            // outline shape the image.
            View itemView = benefitHolder.itemView;
            ((RequestBuilder) ((RequestBuilder) Glide.with(itemView).load(benefit.getImage())
                    .placeholder(R.drawable.ic_placeholder_store_landscape))
                    .error(R.drawable.ic_placeholder_store_landscape))
                    .into((ImageView) itemView.findViewById(R.id.benefitItemImage));
            ((ImageView) itemView.findViewById(R.id.benefitItemImage)).setClipToOutline(true);
            ((TextView) itemView.findViewById(R.id.benefitItemTitle)).setText(benefit.getStore().getName());
            // Storekeeper-only benefits get the shopkeeper suffix on every promotion tag
            ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag))
                    .setText(benefit.getStorekeeperOnly()
                    ? benefit.getPromotionTag() + " " + itemView.getResources().getString(R.string.shopkeeper)
                    : benefit.getPromotionTag());
            ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag))
                    .setText(benefit.getStorekeeperOnly()
                    ? benefit.getPromotionTag() + " " + itemView.getResources().getString(R.string.shopkeeper)
                    : benefit.getPromotionTag());
            ((TextView) itemView.findViewById(R.id.benefitItemOrangePromotionTag))
                    .setText(benefit.getStorekeeperOnly()
                    ? benefit.getPromotionTag() + " " + itemView.getResources().getString(R.string.shopkeeper)
                    : benefit.getPromotionTag());
            ((TextView) itemView.findViewById(R.id.benefitItemDescription)).setText(benefit.getTitle());
            // callToAction holds a string resource id. When it is present, the text is set and
            // both the text and the bottom divider are shown. When it is null, this block is
            // skipped and their visibility is left as it was.
            Number callToAction = benefitHolder.callToAction;
            if (callToAction != null) {
                int callToActionRes = callToAction.intValue();
                ((TextView) itemView.findViewById(R.id.txtCallToAction))
                        .setText(itemView.getContext().getString(callToActionRes));
                TextView callToActionView = (TextView) itemView.findViewById(R.id.txtCallToAction);
                // Fails fast, with the view's name as the message, if the inflated layout has no
                // such view.
                Objects.requireNonNull(callToActionView, "txtCallToAction");
                ViewExtesionsKt.show(callToActionView);
                View bottomDivider = itemView.findViewById(R.id.bottomDivider);
                Objects.requireNonNull(bottomDivider, "bottomDivider");
                ViewExtesionsKt.show(bottomDivider);
            }
            // Coming-soon benefits show a coming-soon tag, hide all three promotion tags and show
            // the start date. Other benefits hide both coming-soon tags and show the expiration
            // date.
            boolean comingSoon = benefit.isComingSoon();
            // The holder's Lazy formatter is created on the first getValue and reused after that.
            Lazy expirationDateFormat = benefitHolder.expirationDateFormat$delegate;
            if (comingSoon) {
                // The values 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden tags still
                // take up their space in the layout.
                if (benefit.getStorekeeperOnly()) {
                    ((TextView) itemView.findViewById(R.id.benefitItemStoreKeeperComingSoonTag)).setVisibility(0);
                } else {
                    ((TextView) itemView.findViewById(R.id.benefitItemComingSoonTag)).setVisibility(0);
                }
                ((TextView) itemView.findViewById(R.id.benefitItemOrangePromotionTag)).setVisibility(4);
                ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setVisibility(4);
                ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).setVisibility(4);
                ((TextView) itemView.findViewById(R.id.benefitItemDate))
                        .setText(((ExpirationDateFormat) expirationDateFormat.getValue())
                        .formatStartingDate(benefit.getInitialDate(), benefit.getDisplayTime()));
                // The notification icon is hidden on both branches.
                ImageView notificationView = (ImageView) itemView.findViewById(R.id.benefitItemNotification);
                Objects.requireNonNull(notificationView, "benefitItemNotification");
                ViewExtesionsKt.hide(notificationView);
            } else {
                ImageView notificationView = (ImageView) itemView.findViewById(R.id.benefitItemNotification);
                Objects.requireNonNull(notificationView, "benefitItemNotification");
                ViewExtesionsKt.hide(notificationView);
                ((TextView) itemView.findViewById(R.id.benefitItemStoreKeeperComingSoonTag)).setVisibility(4);
                ((TextView) itemView.findViewById(R.id.benefitItemComingSoonTag)).setVisibility(4);
                // Exactly one promotion tag ends up visible: the orange one for raffles; the plain
                // tag, restyled, for campaigns; and for other types, the storekeeper or plain tag
                // depending on storekeeperOnly.
                if (benefit.getType() == BenefitType.RAFFLE) {
                    ((TextView) itemView.findViewById(R.id.benefitItemOrangePromotionTag)).setVisibility(0);
                    ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setVisibility(4);
                    ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).setVisibility(4);
                } else if (benefit.getType() == BenefitType.CAMPAIGN) {
                    ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag))
                            .setBackground(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.bg_promotion_tag_campaign));
                    // This campaign background and orange text stay on the recycled view until a
                    // later bind reaches the default branch. In the raffle branch the plain tag is
                    // invisible anyway.
                    TextView promotionTag = (TextView) itemView.findViewById(R.id.benefitItemPromotionTag);
                    Context context = itemView.getContext();
                    promotionTag.setTextColor(ContextCompat.getColor(context, R.color.stepOrange));
                    ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setVisibility(0);
                    ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).setVisibility(4);
                    ((TextView) itemView.findViewById(R.id.benefitItemOrangePromotionTag)).setVisibility(4);
                } else {
                    ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setBackground(null);
                    ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag))
                            .setTextColor(((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).getTextColors());
                    ((TextView) itemView.findViewById(R.id.benefitItemOrangePromotionTag)).setVisibility(4);
                    // Just before this, the plain tag's background was cleared and its text color
                    // copied from the storekeeper tag, which undoes any campaign styling left on a
                    // recycled view.
                    if (benefit.getStorekeeperOnly()) {
                        ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).setVisibility(0);
                        ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setVisibility(4);
                    } else {
                        ((TextView) itemView.findViewById(R.id.benefitItemPromotionTag)).setVisibility(0);
                        ((TextView) itemView.findViewById(R.id.benefitItemStorekeeperPromotionTag)).setVisibility(4);
                    }
                }
                ((TextView) itemView.findViewById(R.id.benefitItemDate))
                        .setText(((ExpirationDateFormat) expirationDateFormat.getValue())
                        .formatExpirationDate(benefit.getFinalDate(), benefit.getDisplayTime()));
            }
            // Only the disabled look is applied here. When disabled is false, the lock and alpha
            // values are left untouched.
            if (benefitHolder.disabled) {
                AppCompatImageView lockView = (AppCompatImageView) itemView.findViewById(R.id.benefitItemLock);
                Objects.requireNonNull(lockView, "benefitItemLock");
                ViewExtesionsKt.show(lockView);
                ((ConstraintLayout) itemView.findViewById(R.id.contentItemBenefit)).setAlpha(0.5F);
                ((ImageView) itemView.findViewById(R.id.benefitItemImage)).setAlpha(0.3F);
            }
            // The selected benefit's card is outlined in the primary color
            int strokeColor = isSelected ? R.color.colorPrimary : R.color.stepGrayMedium;
            // The stroke is set on every bind, so a recycled card loses any outline from an
            // earlier selection.
            MaterialCardView card = (MaterialCardView) itemView.findViewById(R.id.benefitItemCard);
            Context context = itemView.getContext();
            card.setStrokeColor(ContextCompat.getColor(context, strokeColor));
            // A new click action is built on each bind with this holder and benefit. Replacing the
            // listener makes a recycled view act on its current benefit, not the previous one.
            BenefitItemClickAction clickAction = new BenefitItemClickAction(benefitHolder, 24, benefit);
            itemView.setOnClickListener(new SingleClickListener(clickAction));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws, naming parent, if the RecyclerView passes null.
        Objects.requireNonNull(parent, "parent");
        // Inflating with attachToRoot set to false lets RecyclerView attach the view itself while
        // still using the parent's layout params.
        return new BenefitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_benefit_list, parent, false), this.onListener);
    }
}
