/*
 * Empty interface; SignUpRepositoryImpl is its implementation, built over a SignUpApi.
 */
package br.com.garrora.signup.implementation.signup.data;

public interface SignUpRepository {
}
