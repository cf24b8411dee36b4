package com.garrora.designsystem.components.benefits.core;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags$FlagField;

public final class AllosBenefitCardCTAConfig$Active extends Flags$FlagField {
    /**
     * Shared instances, each pairing a title string resource with an icon resource, all with flags
     * 0. INSTANCE$1 and INSTANCE$4 are built from identical arguments.
     */
    public static final AllosBenefitCardCTAConfig$Active INSTANCE = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_active_cta_title, R.drawable.ic_check, 0);
    public static final AllosBenefitCardCTAConfig$Active INSTANCE$1 = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_raffle_opted_in_cta_title, R.drawable.ic_check, 0);
    public static final AllosBenefitCardCTAConfig$Active INSTANCE$2 = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_notify_cta_title, R.drawable.ic_notification_off, 0);
    public static final AllosBenefitCardCTAConfig$Active INSTANCE$3 = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_use_cta_title, R.drawable.parking, 0);
    public static final AllosBenefitCardCTAConfig$Active INSTANCE$4 = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_raffle_opted_in_cta_title, R.drawable.ic_check, 0);
    public static final AllosBenefitCardCTAConfig$Active INSTANCE$5 = new AllosBenefitCardCTAConfig$Active(R.string.home_benefit_raffle_result_cta_title, R.drawable.ic_fireworks, 0);

    /**
     * All three values go unchanged to the superclass.
     */
    public AllosBenefitCardCTAConfig$Active(int titleRes, int iconRes, int flags) {
        super(titleRes, iconRes, flags);
    }
}
