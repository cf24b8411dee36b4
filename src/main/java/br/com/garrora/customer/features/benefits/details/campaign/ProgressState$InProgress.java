package br.com.garrora.customer.features.benefits.details.campaign;

public final class ProgressState$InProgress extends ProgressState {
    /**
     * Equality is by identity, so always reuse INSTANCE instead of a new object.
     */
    public static final ProgressState$InProgress INSTANCE = new ProgressState$InProgress();
}
