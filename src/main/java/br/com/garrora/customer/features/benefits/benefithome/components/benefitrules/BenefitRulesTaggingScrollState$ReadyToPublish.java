package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules;

public final class BenefitRulesTaggingScrollState$ReadyToPublish extends BenefitRulesTaggingScrollState {
    /**
     * A single shared instance that can be matched by identity.
     */
    public static final BenefitRulesTaggingScrollState$ReadyToPublish INSTANCE = new BenefitRulesTaggingScrollState$ReadyToPublish();
}
