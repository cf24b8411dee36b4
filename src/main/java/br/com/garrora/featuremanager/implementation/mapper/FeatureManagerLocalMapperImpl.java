/*
 * Converts the local feature-manager state between its domain form and its model form, in both
 * directions, by copying each field into newly built objects. Each method copies the feature names
 * and rebuilds the feature config list. It then rebuilds the bottom bar, menu and mosaic lists of
 * the navigation and wraps them with the main button action. It adds the version to finish the
 * result. The two methods mirror each other and share no state, so a field added to one form has
 * to be copied in both.
 */
package br.com.garrora.featuremanager.implementation.mapper;

import br.com.garrora.featuremanager.enumeration.MenuLocation;
import br.com.garrora.featuremanager.domain.BottomBarDomain;
import br.com.garrora.featuremanager.domain.FeatureConfigDomain;
import br.com.garrora.featuremanager.domain.FeatureDomain;
import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain;
import br.com.garrora.featuremanager.domain.MenuDomain;
import br.com.garrora.featuremanager.domain.MosaicDomain;
import br.com.garrora.featuremanager.domain.NavigationDomain;
import br.com.garrora.featuremanager.enumeration.MosaicItemName;
import br.com.garrora.featuremanager.shared.model.BottomBarModel;
import br.com.garrora.featuremanager.shared.model.FeatureConfigModel;
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel;
import br.com.garrora.featuremanager.shared.model.FeatureModel;
import br.com.garrora.featuremanager.shared.model.MenuModel;
import br.com.garrora.featuremanager.shared.model.MosaicModel;
import br.com.garrora.featuremanager.shared.model.NavigationModel;

import java.util.ArrayList;
import java.util.List;

public final class FeatureManagerLocalMapperImpl {

    /**
     * Set once by the constructor. It is public and final, so callers can read it but cannot
     * reassign it.
     */
    public final FeatureConfigMapperImpl featureConfigMapper;
    public final NavigationMapperImpl navigationMapper;

    /**
     * Stores both arguments as given, with no null check.
     */
    public FeatureManagerLocalMapperImpl(final FeatureConfigMapperImpl featureConfigMapper,
                                         final NavigationMapperImpl navigationMapper) {
        this.featureConfigMapper = featureConfigMapper;
        this.navigationMapper = navigationMapper;
    }

    /**
     * Preconditions: domain, its featuresConfig and its navigation must be non-null, or the loop
     * or getter calls throw NullPointerException. An empty config list gives an empty model list.
     */
    public final FeatureManagerLocalModel transformDomainToEntity(final FeatureManagerLocalDomain domain) {
        // The feature name list goes into the model as the getter returns it; it is not rebuilt
        // here.
        final List<String> featuresDomain = domain.getFeatures();
        final Iterable<FeatureConfigDomain> featuresConfigDomain = domain.getFeaturesConfig();
        final List<FeatureConfigModel> featuresConfigModel = new ArrayList<>();
        // Keeps source order: configs [a, b] become models [a, b], each built from metadata, then
        // name.
        for (final FeatureConfigDomain featureConfigDomain : featuresConfigDomain) {
            final String metadata = featureConfigDomain.getMetadata();
            final String name = featureConfigDomain.getName();
            featuresConfigModel.add(new FeatureConfigModel(metadata, name));
        }
        final NavigationDomain navigationDomain = domain.getNavigation();
        final String mainButtonAction = navigationDomain.getMainButtonAction();

        final Iterable<BottomBarDomain> bottomBarDomain = navigationDomain.getBottomBarDomain();
        // Left null when the source bar is null, so a missing bar stays missing instead of
        // becoming an empty list. An empty source gives an empty list.
        List<BottomBarModel> bottomBarModel = null;
        if (bottomBarDomain != null) {
            bottomBarModel = new ArrayList<>();
            for (final BottomBarDomain bottomBarItem : bottomBarDomain) {
                final String name = bottomBarItem.getName();
                final String title = bottomBarItem.getTitle();
                bottomBarModel.add(new BottomBarModel(name, title));
            }
        }

        final Iterable<MenuDomain> menuDomain = navigationDomain.getMenuDomain();
        List<MenuModel> menuModel = null;
        if (menuDomain != null) {
            menuModel = new ArrayList<>();
            // contextTitle, features and menuLocation are read from each menu item.
            for (final MenuDomain menuItem : menuDomain) {
                final String contextTitle = menuItem.getContextTitle();
                final Iterable<FeatureDomain> featuresOfMenu = menuItem.getFeatures();
                final List<FeatureModel> featuresModel = new ArrayList<>();
                // Each menu item's feature list must be non-null; only the outer menu list is
                // null-checked, so a null here throws NullPointerException.
                for (final FeatureDomain featureDomain : featuresOfMenu) {
                    final String title = featureDomain.getTitle();
                    final String name = featureDomain.getName();
                    featuresModel.add(new FeatureModel(name, title));
                }
                // Gson leaves a missing or unknown location null; it stays UNKNOWN, the default.
                final MenuLocation menuLocation = menuItem.getMenuLocation();
                // Example: two items, one with a null location and one with a non-null location,
                // become models with UNKNOWN and with the kept location. contextTitle and the new
                // feature list go in as read.
                menuModel.add(new MenuModel(contextTitle, featuresModel, menuLocation != null ? menuLocation : MenuLocation.UNKNOWN));
            }
        }

        final Iterable<MosaicDomain> mosaicDomain = navigationDomain.getMosaicDomain();
        // Null when the source mosaic is null, like the bar and menu lists above.
        List<MosaicModel> mosaicModel = null;
        if (mosaicDomain != null) {
            mosaicModel = new ArrayList<>();
            for (final MosaicDomain mosaicItem : mosaicDomain) {
                final String title = mosaicItem.getTitle();
                final MosaicItemName name = mosaicItem.getName();
                final String icon = mosaicItem.getIcon();
                mosaicModel.add(new MosaicModel(title, name, icon));
            }
        }

        // Any of the three lists may be null here, so readers of the model must allow for that.
        final NavigationModel navigationModel = new NavigationModel(mainButtonAction, bottomBarModel, menuModel, mosaicModel);

        // The version is copied unchanged from the domain.
        return new FeatureManagerLocalModel(
                featuresDomain,
                featuresConfigModel,
                navigationModel,
                domain.getVersion());
    }

    /**
     * Inverse of transformDomainToEntity: entity, its featuresConfig and its navigation must be
     * non-null. A null bar, menu or mosaic list stays null.
     */
    public final FeatureManagerLocalDomain transformEntityToDomain(final FeatureManagerLocalModel entity) {
        final List<String> features = entity.getFeatures();
        final Iterable<FeatureConfigModel> featuresConfigModel = entity.getFeaturesConfig();
        final List<FeatureConfigDomain> featureConfigModelList = new ArrayList<>();
        for (final FeatureConfigModel featureConfigModel : featuresConfigModel) {
            final String metadata = featureConfigModel.getMetadata();
            final String name = featureConfigModel.getName();
            featureConfigModelList.add(new FeatureConfigDomain(metadata, name));
        }
        final NavigationModel navigationModel = entity.getNavigation();
        final String mainButtonAction = navigationModel.getMainButtonAction();

        final Iterable<BottomBarModel> bottomBarModel = navigationModel.getBottomBar();
        List<BottomBarDomain> bottomBarDomain = null;
        if (bottomBarModel != null) {
            bottomBarDomain = new ArrayList<>();
            for (final BottomBarModel bottomBarItem : bottomBarModel) {
                final String name = bottomBarItem.getName();
                final String title = bottomBarItem.getTitle();
                bottomBarDomain.add(new BottomBarDomain(name, title));
            }
        }

        final Iterable<MenuModel> menuModel = navigationModel.getMenu();
        List<MenuDomain> menuDomain = null;
        if (menuModel != null) {
            menuDomain = new ArrayList<>();
            // The same fields are copied as in the other direction, so the two methods must be
            // changed together.
            for (final MenuModel menuItem : menuModel) {
                final String contextTitle = menuItem.getContextTitle();
                final Iterable<FeatureModel> featuresOfMenu = menuItem.getFeatures();
                final List<FeatureDomain> featuresDomain = new ArrayList<>();
                // A menu model with a null feature list throws NullPointerException here.
                for (final FeatureModel featureModel : featuresOfMenu) {
                    final String title = featureModel.getTitle();
                    final String name = featureModel.getName();
                    featuresDomain.add(new FeatureDomain(name, title));
                }
                // Unlike the other direction, a null menu location is passed through as null and
                // is not replaced with UNKNOWN.
                menuDomain.add(new MenuDomain(contextTitle, featuresDomain, menuItem.getMenuLocation()));
            }
        }

        final Iterable<MosaicModel> mosaicModel = navigationModel.getMosaic();
        List<MosaicDomain> mosaicDomain = null;
        if (mosaicModel != null) {
            mosaicDomain = new ArrayList<>();
            for (final MosaicModel mosaicItem : mosaicModel) {
                final String title = mosaicItem.getTitle();
                final MosaicItemName name = mosaicItem.getName();
                final String icon = mosaicItem.getIcon();
                mosaicDomain.add(new MosaicDomain(title, name, icon));
            }
        }

        // Example: a model with a null bottom bar and a two-item mosaic yields a domain with a
        // null bottom bar and a new two-item mosaic list in the same order.
        final NavigationDomain navigationDomain = new NavigationDomain(mainButtonAction, bottomBarDomain, menuDomain, mosaicDomain);

        // The features list and the version are handed over as read; the config list is the newly
        // built one.
        return new FeatureManagerLocalDomain(features, featureConfigModelList, navigationDomain, entity.getVersion());
    }
}
