/*
 * Implements ShouldShowTooltipUseCase with no fields, constructor arguments or methods.
 */
package br.com.garrora.promotions.implementation.home.usecases;

public final class ShouldShowTooltipUseCaseImpl implements ShouldShowTooltipUseCase {
}
