package br.com.garrora.featuremanager.shared.data;

/**
 * Declares no methods.
 */
public interface FeatureManagerRepository {
}
