package br.com.garrora.remoteconfig.shared.domain;

/**
 * Callers ask it as a function (useCase()); the implementation reads the remote flag.
 */
public interface IsBenefitsNewDesignSystemEnabledUseCase {
    boolean invoke();
}
