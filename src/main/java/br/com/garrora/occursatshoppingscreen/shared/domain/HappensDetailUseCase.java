/*
 * Interface with no methods. HappensDetailUseCaseImpl is the implementation shown.
 */
package br.com.garrora.occursatshoppingscreen.shared.domain;

public interface HappensDetailUseCase {
}
