/*
 * Declares, without implementing them, feature-manager operations: converting a metadata string,
 * querying features, returning the local model and a config model, and saving a goal-achieved
 * alert model.
 */
package br.com.garrora.featuremanager.shared.domain;

import br.com.garrora.featuremanager.shared.model.FeatureConfigModel;
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel;
import br.com.garrora.featuremanager.shared.model.GoalAchievedAlertManagerModel;
import br.com.garrora.featuremanager.shared.enumeration.FeaturesEnum;

import java.util.List;

public interface FeatureManager {
    /**
     * The return type is Object, so callers must cast the result to the type they expect.
     */
    Object convertMetadataToObject(String metadata);

    // The features of the bottom bar, in slot order.
    List<FeaturesEnum> getAvailableFeatures();

    FeatureConfigModel getFeatureConfigByName();

    FeatureManagerLocalModel getFeatureManagerLocal();

    boolean isFeatureEnabled(String feature);

    boolean isFeatureInBottomBar();

    void saveGoalAchievedAlertManager(GoalAchievedAlertManagerModel goalAchievedAlertManagerModel);
}
