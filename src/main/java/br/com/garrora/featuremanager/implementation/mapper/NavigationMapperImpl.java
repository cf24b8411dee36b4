/*
 * Holds the bottom bar, menu and mosaic mappers given to its constructor in public final fields,
 * and has no other methods.
 */
package br.com.garrora.featuremanager.implementation.mapper;

public final class NavigationMapperImpl {

    public final BottomBarMapperImpl bottomBarMapper;
    public final MenuMapperImpl menuMapper;
    public final MosaicMapperImpl mosaicMapper;

    /**
     * Stores each argument as given; null arguments are accepted without a check.
     */
    public NavigationMapperImpl(final BottomBarMapperImpl bottomBarMapper,
                                final MenuMapperImpl menuMapper,
                                final MosaicMapperImpl mosaicMapper) {
        this.bottomBarMapper = bottomBarMapper;
        this.menuMapper = menuMapper;
        this.mosaicMapper = mosaicMapper;
    }
}
