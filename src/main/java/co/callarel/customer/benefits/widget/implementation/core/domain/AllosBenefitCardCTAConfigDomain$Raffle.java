/*
 * Defines a fixed set of shared call-to-action constants, each pairing a string resource for the
 * button label with a drawable resource for its icon. The constructor hands both resource ids to
 * the superclass and keeps nothing of its own. The constants are built once when the class
 * initializes and are meant to be reused rather than recreated.
 */
package co.callarel.customer.benefits.widget.implementation.core.domain;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags$FlagField;

public final class AllosBenefitCardCTAConfigDomain$Raffle extends Flags$FlagField {

    public static final AllosBenefitCardCTAConfigDomain$Raffle ACTIVATE_CTA = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_activate_cta_title, R.drawable.ic_tickets);
    public static final AllosBenefitCardCTAConfigDomain$Raffle OPT_IN_CTA = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_opt_in_cta_title, R.drawable.ic_tickets);
    public static final AllosBenefitCardCTAConfigDomain$Raffle NOTIFY_CTA = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_notify_cta_title, R.drawable.ic_notification_off);
    public static final AllosBenefitCardCTAConfigDomain$Raffle USE_CTA = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_use_cta_title, R.drawable.parking);
    /**
     * INSTANCE carries the same label and icon pair as OPT_IN_CTA, but it is a separate object, so
     * a reference comparison between the two is false.
     */
    public static final AllosBenefitCardCTAConfigDomain$Raffle INSTANCE = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_opt_in_cta_title, R.drawable.ic_tickets);
    public static final AllosBenefitCardCTAConfigDomain$Raffle RAFFLE_RESULT_CTA = new AllosBenefitCardCTAConfigDomain$Raffle(R.string.home_benefit_raffle_result_cta_title, R.drawable.ic_fireworks);

    /**
     * The constructor is public, so callers can still build pairs beyond the listed constants.
     */
    public AllosBenefitCardCTAConfigDomain$Raffle(int label, int icon) {
        super(label, icon);
    }
}
