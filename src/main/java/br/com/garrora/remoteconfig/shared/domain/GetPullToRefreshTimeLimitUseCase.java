/*
 * Method-less interface, implemented by GetPullToRefreshTimeLimitUseCaseImpl, which adds no
 * methods either.
 */
package br.com.garrora.remoteconfig.shared.domain;

public interface GetPullToRefreshTimeLimitUseCase {
}
