/*
 * Binds each benefit of parkingBenefitList into a card and sets its tags, tag style and date text
 * from three things: the coming-soon flag, the benefit type and the storekeeper flag. It also
 * outlines the card at positionSelected. A tap stores the tapped position, asks for every row to
 * be rebound so the outline moves, and hands the benefit to onBenefitSelected. The caller fills
 * parkingBenefitList directly, while positionSelected changes only from the click listener or from
 * outside.
 */
package br.com.garrora.customer.features.parking.selectbenefit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.benefitcomponent.BenefitViewHolder
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

/**
 * Lists parking benefits for selection. The card at positionSelected gets the primary stroke;
 * every other card gets the gray one.
 */
class SelectBenefitAdapter(private val onBenefitSelected: (Benefit) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: whoever adds, removes or replaces entries must call a notify method,
     * because the ArrayList does not tell the adapter about changes.
     */
    val parkingBenefitList = ArrayList<Benefit?>()

    // -1 matches no position, so no card starts out highlighted.
    var positionSelected = -1

    override fun getItemCount(): Int = parkingBenefitList.size

    /**
     * Every row uses the same view type, and the lambda passed to BenefitViewHolder does nothing,
     * so selection is handled only by the listener set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BenefitViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_benefit_list, parent, false)
        ) { }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry binds nothing, so the recycled holder keeps its previous content.
        val benefit = parkingBenefitList[position] ?: return
        val itemView = holder.itemView
        val image = itemView.findViewById<ImageView>(R.id.benefitItemImage)
        // Glide shows the store placeholder while loading and the same drawable when benefit.image
        // fails to load.
        Glide.with(itemView).load(benefit.image)
            .placeholder(R.drawable.ic_placeholder_store_landscape)
            .error(R.drawable.ic_placeholder_store_landscape)
            .into(image)
        // Clips the drawn picture to the image view's outline.
        image.clipToOutline = true
        itemView.findViewById<TextView>(R.id.benefitItemTitle).text = benefit.store.name
        // Storekeeper-only benefits get the shopkeeper suffix on every promotion tag
        val tag = if (benefit.storekeeperOnly) {
            benefit.promotionTag + " " + itemView.resources.getString(R.string.shopkeeper)
        } else {
            benefit.promotionTag
        }
        val promotionTag = itemView.findViewById<TextView>(R.id.benefitItemPromotionTag)
        val storekeeperTag = itemView.findViewById<TextView>(R.id.benefitItemStorekeeperPromotionTag)
        val orangeTag = itemView.findViewById<TextView>(R.id.benefitItemOrangePromotionTag)
        // All three tags hold the same text; the branches below only choose which of them is
        // visible.
        promotionTag.text = tag
        storekeeperTag.text = tag
        orangeTag.text = tag
        itemView.findViewById<TextView>(R.id.benefitItemDescription).text = benefit.title
        // The notification icon is hidden on every row of this list.
        itemView.findViewById<ImageView>(R.id.benefitItemNotification).hide()

        val dateFormat = ExpirationDateFormat(itemView.context)
        val date = itemView.findViewById<TextView>(R.id.benefitItemDate)
        // Coming-soon benefits hide every promotion tag and show a start date. Others show an
        // expiration date.
        if (benefit.isComingSoon) {
            val comingSoonTag =
                if (benefit.storekeeperOnly) R.id.benefitItemStoreKeeperComingSoonTag else R.id.benefitItemComingSoonTag
            itemView.findViewById<TextView>(comingSoonTag).visibility = View.VISIBLE
            orangeTag.visibility = View.INVISIBLE
            promotionTag.visibility = View.INVISIBLE
            storekeeperTag.visibility = View.INVISIBLE
            date.text = dateFormat.formatStartingDate(benefit.initialDate, benefit.displayTime)
        } else {
            // Both coming-soon tags are reset here because a recycled row may have shown one of
            // them.
            itemView.findViewById<TextView>(R.id.benefitItemComingSoonTag).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.benefitItemStoreKeeperComingSoonTag).visibility = View.INVISIBLE
            // Raffles show only the orange tag, and campaigns restyle the regular tag. Any other
            // type shows either the storekeeper or the regular tag.
            when (benefit.type) {
                BenefitType.RAFFLE -> {
                    orangeTag.visibility = View.VISIBLE
                    promotionTag.visibility = View.INVISIBLE
                    storekeeperTag.visibility = View.INVISIBLE
                }
                BenefitType.CAMPAIGN -> {
                    // The campaign style is set on the shared promotionTag view, so the else
                    // branch has to undo it for rows that are recycled from a campaign.
                    promotionTag.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_promotion_tag_campaign)
                    promotionTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.stepOrange))
                    orangeTag.visibility = View.INVISIBLE
                    promotionTag.visibility = View.VISIBLE
                    storekeeperTag.visibility = View.INVISIBLE
                }
                else -> {
                    // Removes a campaign background left on a recycled view.
                    promotionTag.background = null
                    // Copies the whole color state list from storekeeperTag, which no branch
                    // restyles, as the regular tag's color.
                    promotionTag.setTextColor(storekeeperTag.textColors)
                    orangeTag.visibility = View.INVISIBLE
                    // For example, storekeeperOnly true shows the storekeeper tag and hides the
                    // regular one; false does the reverse.
                    promotionTag.visibility = if (benefit.storekeeperOnly) View.INVISIBLE else View.VISIBLE
                    storekeeperTag.visibility = if (benefit.storekeeperOnly) View.VISIBLE else View.INVISIBLE
                }
            }
            date.text = dateFormat.formatExpirationDate(benefit.finalDate, benefit.displayTime)
        }

        // The selected benefit's card is outlined in the primary color
        val strokeColor = if (position == positionSelected) R.color.colorPrimary else R.color.stepGrayMedium
        itemView.findViewById<MaterialCardView>(R.id.benefitItemCard)
            .setStrokeColor(ContextCompat.getColor(itemView.context, strokeColor))
        // The listener is set again on each bind so that it captures this row's benefit.
        itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time because position may be stale after
            // items move; it is RecyclerView.NO_POSITION (-1) when the holder is not bound, and
            // then no card is highlighted.
            positionSelected = holder.bindingAdapterPosition
            // Rebinding every row is what removes the outline from the previously selected card
            // and draws it on this one.
            notifyDataSetChanged()
            onBenefitSelected(benefit)
        }
    }
}
