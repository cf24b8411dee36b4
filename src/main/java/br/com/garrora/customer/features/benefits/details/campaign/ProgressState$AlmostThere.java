package br.com.garrora.customer.features.benefits.details.campaign;

/**
 * There is no equals override, so state checks must use this shared INSTANCE.
 */
public final class ProgressState$AlmostThere extends ProgressState {
    public static final ProgressState$AlmostThere INSTANCE = new ProgressState$AlmostThere();
}
