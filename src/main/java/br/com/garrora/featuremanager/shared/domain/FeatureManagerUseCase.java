package br.com.garrora.featuremanager.shared.domain;

/**
 * Declares no methods.
 */
public interface FeatureManagerUseCase {
}
