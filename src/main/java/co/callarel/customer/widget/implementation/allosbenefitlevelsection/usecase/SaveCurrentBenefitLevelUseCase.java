/*
 * Empty use case contract for saving a benefit level; it declares no methods.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase;

public interface SaveCurrentBenefitLevelUseCase {
}
