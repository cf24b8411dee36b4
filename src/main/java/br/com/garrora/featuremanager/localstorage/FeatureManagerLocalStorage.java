package br.com.garrora.featuremanager.localstorage;

/**
 * Declares no fields or methods.
 */
public final class FeatureManagerLocalStorage {
}
