package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules;

public final class BenefitRulesTaggingScrollState$Initial extends BenefitRulesTaggingScrollState {
    public static final BenefitRulesTaggingScrollState$Initial INSTANCE = new BenefitRulesTaggingScrollState$Initial();
    /**
     * This is a separate object, so an identity check against INSTANCE is false for it.
     */
    public static final BenefitRulesTaggingScrollState$Initial ALTERNATE_INSTANCE = new BenefitRulesTaggingScrollState$Initial();
}
