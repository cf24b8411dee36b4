/*
 * Base for the tagging scroll states Initial and ReadyToPublish. Neither overrides equals, so
 * states compare by reference.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules;

public abstract class BenefitRulesTaggingScrollState {

    public static final class Initial extends BenefitRulesTaggingScrollState {
        public static final Initial INSTANCE = new Initial();
        public static final Initial ALTERNATE_INSTANCE = new Initial();
    }

    public static final class ReadyToPublish extends BenefitRulesTaggingScrollState {
        public static final ReadyToPublish INSTANCE = new ReadyToPublish();
    }
}
