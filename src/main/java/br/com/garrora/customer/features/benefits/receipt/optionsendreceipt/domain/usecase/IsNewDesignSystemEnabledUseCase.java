package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase;

/**
 * True when the receipt screens use the new design system.
 */
public interface IsNewDesignSystemEnabledUseCase {
    boolean invoke();
}
