/*
 * Implements HappensDetailUseCase over a HappensDetailRepository supplied by the constructor. With
 * no methods declared, the final repository field is all it offers.
 */
package br.com.garrora.occursatshoppingscreen.implementation.domain;

import br.com.garrora.occursatshoppingscreen.shared.data.HappensDetailRepository;
import br.com.garrora.occursatshoppingscreen.shared.domain.HappensDetailUseCase;

public final class HappensDetailUseCaseImpl implements HappensDetailUseCase {

    public final HappensDetailRepository repository;

    public HappensDetailUseCaseImpl(HappensDetailRepository repository) {
        this.repository = repository;
    }
}
