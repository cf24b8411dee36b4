/*
 * Empty use case contract for saving a level benefit id; it declares no methods.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase;

public interface SaveCurrentLevelBenefitIdUseCase {
}
