package com.garrora.designsystem.components.benefits.core.allos;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags$FlagField;

public final class AllosBenefitCardTagConfig$Raffle extends Flags$FlagField {
    /**
     * Each constant pairs a tag title string resource with an icon resource.
     */
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$1 = new AllosBenefitCardTagConfig$Raffle(R.string.buyandwin, R.drawable.ic_buyandwin);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$2 = new AllosBenefitCardTagConfig$Raffle(R.string.campaign, R.drawable.ic_bag_button);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$3 = new AllosBenefitCardTagConfig$Raffle(R.string.notify_me, R.drawable.ic_calendar);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$4 = new AllosBenefitCardTagConfig$Raffle(R.string.discount, R.drawable.ic_menu_cupom);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$5 = new AllosBenefitCardTagConfig$Raffle(R.string.experience, R.drawable.ic_flag_gools);
    /**
     * INSTANCE, with the raffle text, is declared between INSTANCE$5 and INSTANCE$6, so the
     * suffixes do not follow declaration order. Static initialization still runs top to bottom.
     */
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE = new AllosBenefitCardTagConfig$Raffle(R.string.raffle, R.drawable.ic_lucky_numbers);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$6 = new AllosBenefitCardTagConfig$Raffle(R.string.services, R.drawable.service);
    public static final AllosBenefitCardTagConfig$Raffle INSTANCE$7 = new AllosBenefitCardTagConfig$Raffle(R.string.unknown_benefit_type, R.drawable.ic_question_help);

    public AllosBenefitCardTagConfig$Raffle(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }
}
