/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package br.com.garrora.insider.shared.usecase;

public interface SetUserDataUseCase {

}
