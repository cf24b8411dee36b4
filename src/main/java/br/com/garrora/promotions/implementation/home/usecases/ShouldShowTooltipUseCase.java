/*
 * Empty interface implemented by ShouldShowTooltipUseCaseImpl; it declares no methods.
 */
package br.com.garrora.promotions.implementation.home.usecases;

public interface ShouldShowTooltipUseCase {
}
