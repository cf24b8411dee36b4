/*
 * Defines the tag variants a benefit card can show, each joining a string resource for the tag
 * text with a drawable resource for its icon. Every constant is created once at class load and
 * passes both ids to the superclass. Some variants share an icon and differ only in their label,
 * so the label is what tells those tags apart.
 */
package co.callarel.customer.benefits.widget.implementation.core.domain;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags$FlagField;

public final class AllosBenefitCardTagConfigDomain$Raffle extends Flags$FlagField {

    /**
     * Each constant's first argument is the label string resource and its second is the icon
     * drawable, matching the constructor's (label, icon) order.
     */
    public static final AllosBenefitCardTagConfigDomain$Raffle BUY_AND_WIN = new AllosBenefitCardTagConfigDomain$Raffle(R.string.buyandwin, R.drawable.ic_buyandwin);
    public static final AllosBenefitCardTagConfigDomain$Raffle CAMPAIGN = new AllosBenefitCardTagConfigDomain$Raffle(R.string.campaign, R.drawable.ic_bag_button);
    public static final AllosBenefitCardTagConfigDomain$Raffle NOTIFY_ME = new AllosBenefitCardTagConfigDomain$Raffle(R.string.notify_me, R.drawable.ic_calendar);
    public static final AllosBenefitCardTagConfigDomain$Raffle DISCOUNT = new AllosBenefitCardTagConfigDomain$Raffle(R.string.discount, R.drawable.ic_menu_cupom);
    public static final AllosBenefitCardTagConfigDomain$Raffle EXPERIENCE = new AllosBenefitCardTagConfigDomain$Raffle(R.string.experience, R.drawable.ic_flag_gools);
    /**
     * FINISHED_CAMPAIGN reuses the CAMPAIGN icon, so only the label shows that the campaign has
     * ended.
     */
    public static final AllosBenefitCardTagConfigDomain$Raffle FINISHED_CAMPAIGN = new AllosBenefitCardTagConfigDomain$Raffle(R.string.finished_campaign, R.drawable.ic_bag_button);
    public static final AllosBenefitCardTagConfigDomain$Raffle FINISHED_RAFFLE = new AllosBenefitCardTagConfigDomain$Raffle(R.string.finished_raffle, R.drawable.ic_prizedraw);
    public static final AllosBenefitCardTagConfigDomain$Raffle FREEBIE = new AllosBenefitCardTagConfigDomain$Raffle(R.string.freebie, R.drawable.gift);
    /**
     * INSTANCE and FINISHED_RAFFLE share the ic_prizedraw icon and differ only in their string
     * resource.
     */
    public static final AllosBenefitCardTagConfigDomain$Raffle INSTANCE = new AllosBenefitCardTagConfigDomain$Raffle(R.string.raffle, R.drawable.ic_prizedraw);
    public static final AllosBenefitCardTagConfigDomain$Raffle SERVICES = new AllosBenefitCardTagConfigDomain$Raffle(R.string.services, R.drawable.service);
    public static final AllosBenefitCardTagConfigDomain$Raffle STOREKEEPER_ONLY = new AllosBenefitCardTagConfigDomain$Raffle(R.string.storekeeper_only, R.drawable.store);

    /**
     * Both ids go straight to the superclass. No range or validity check is made here.
     */
    public AllosBenefitCardTagConfigDomain$Raffle(int label, int icon) {
        super(label, icon);
    }
}
