/*
 * Stateless implementation of the save-benefit-level contract, with no members.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase;

public final class SaveCurrentBenefitLevelUseCaseImpl implements SaveCurrentBenefitLevelUseCase {
}
