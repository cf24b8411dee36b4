package br.com.garrora.remoteconfig.shared.domain;

/**
 * Declares no members, so the flag checks cast it to RemoteConfigUseCaseImpl to query it.
 */
public interface RemoteConfigUseCase {
}
