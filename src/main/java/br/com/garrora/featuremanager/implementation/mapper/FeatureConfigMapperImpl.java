/*
 * Declares a final class that has no fields or methods of its own.
 */
package br.com.garrora.featuremanager.implementation.mapper;

public final class FeatureConfigMapperImpl {
}
