package br.com.garrora.customer.features.benefits.details.campaign;

/**
 * There is no equals override, so checks must compare against this shared INSTANCE.
 */
public final class ProgressState$MissingCampaign extends ProgressState {
    public static final ProgressState$MissingCampaign INSTANCE = new ProgressState$MissingCampaign();
}
