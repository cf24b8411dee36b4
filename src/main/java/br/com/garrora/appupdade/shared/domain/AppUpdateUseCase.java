/*
 * Declares an empty use-case contract that AppUpdateUseCaseImpl implements.
 */
package br.com.garrora.appupdade.shared.domain;

public interface AppUpdateUseCase {
}
