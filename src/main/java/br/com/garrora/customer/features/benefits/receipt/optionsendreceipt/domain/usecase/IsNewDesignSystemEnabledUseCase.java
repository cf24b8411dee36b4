package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase;

/**
 * Marker interface with no members; callers need the Impl type to reach invoke.
 */
public interface IsNewDesignSystemEnabledUseCase {
}
