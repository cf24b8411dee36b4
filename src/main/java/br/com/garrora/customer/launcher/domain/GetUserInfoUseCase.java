/*
 * Use case contract with no members; GetUserInfoUseCaseImpl implements it.
 */
package br.com.garrora.customer.launcher.domain;

public interface GetUserInfoUseCase {
}
