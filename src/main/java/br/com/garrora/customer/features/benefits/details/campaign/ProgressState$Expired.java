package br.com.garrora.customer.features.benefits.details.campaign;

/**
 * Equality is by identity, so compare against INSTANCE and never construct anew.
 */
public final class ProgressState$Expired extends ProgressState {
    public static final ProgressState$Expired INSTANCE = new ProgressState$Expired();
}
