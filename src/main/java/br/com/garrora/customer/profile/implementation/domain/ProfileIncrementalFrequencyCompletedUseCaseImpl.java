/*
 * Implements ProfileIncrementalFrequencyCompletedUseCase with an empty body, adding no fields,
 * state or methods.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.features.shared.domain.ProfileIncrementalFrequencyCompletedUseCase;

public final class ProfileIncrementalFrequencyCompletedUseCaseImpl implements ProfileIncrementalFrequencyCompletedUseCase {
}
