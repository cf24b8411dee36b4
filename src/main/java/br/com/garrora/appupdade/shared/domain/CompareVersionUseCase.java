/*
 * Empty contract; getUpdateStatus casts it to CompareVersionUseCaseImpl, so any other
 * implementation throws ClassCastException there.
 */
package br.com.garrora.appupdade.shared.domain;

public interface CompareVersionUseCase {
}
