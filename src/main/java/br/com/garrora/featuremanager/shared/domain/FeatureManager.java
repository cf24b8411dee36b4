package br.com.garrora.featuremanager.shared.domain;

import br.com.garrora.featuremanager.shared.model.FeatureConfigModel;
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel;
import br.com.garrora.featuremanager.shared.model.GoalAchievedAlertManagerModel;

public interface FeatureManager {
    Object convertMetadataToObject(String metadata);

    FeatureConfigModel getFeatureConfigByName();

    FeatureManagerLocalModel getFeatureManagerLocal();

    boolean isFeatureEnabled(String feature);

    boolean isFeatureInBottomBar();

    void saveGoalAchievedAlertManager(GoalAchievedAlertManagerModel goalAchievedAlertManagerModel);
}
