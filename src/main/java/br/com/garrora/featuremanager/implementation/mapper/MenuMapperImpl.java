/*
 * Holds the feature mapper passed to its constructor in a public final field.
 */
package br.com.garrora.featuremanager.implementation.mapper;

public final class MenuMapperImpl {

    public final FeatureMapperImpl featureMapper;

    public MenuMapperImpl(final FeatureMapperImpl featureMapper) {
        this.featureMapper = featureMapper;
    }
}
