/*
 * Builds two string lists once, in the constructor: every FeaturesEnum value and every
 * MenuFeatureItem value, each in declaration order.
 */
package br.com.garrora.featuremanager.implementation.transform;

import br.com.garrora.featuremanager.shared.enumeration.FeaturesEnum;
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem;

import java.util.ArrayList;

public final class FeatureManagerTransform {

    /**
     * Holds the FeaturesEnum strings, "menu" included, as set by the constructor.
     */
    public final ArrayList<String> implementedFeaturesBottomBar;

    public final ArrayList<String> implementedFeaturesMenu;

    public FeatureManagerTransform() {
        final FeaturesEnum[] features = FeaturesEnum.values();
        // Presized to the constant count, 12 here, so adding the values never regrows the backing
        // array.
        final ArrayList<String> featureValues = new ArrayList<>(features.length);
        for (final FeaturesEnum feature : features) {
            featureValues.add(feature.value);
        }
        implementedFeaturesBottomBar = featureValues;

        final MenuFeatureItem[] menuItems = MenuFeatureItem.values();
        // Takes all 25 items whatever their isVisibleWhenLogged flag.
        final ArrayList<String> menuValues = new ArrayList<>(menuItems.length);
        for (final MenuFeatureItem menuItem : menuItems) {
            menuValues.add(menuItem.value);
        }
        implementedFeaturesMenu = menuValues;
    }
}
