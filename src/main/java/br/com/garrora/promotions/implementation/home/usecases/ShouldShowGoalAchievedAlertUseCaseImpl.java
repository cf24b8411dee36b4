/*
 * Stores the FeatureManager passed to the constructor in a public final field; the class declares
 * no other members.
 */
package br.com.garrora.promotions.implementation.home.usecases;

import br.com.garrora.featuremanager.shared.domain.FeatureManager;

public final class ShouldShowGoalAchievedAlertUseCaseImpl implements ShouldShowGoalAchievedAlertUseCase {
   public final FeatureManager featureManager;

   public ShouldShowGoalAchievedAlertUseCaseImpl(FeatureManager featureManager) {
      this.featureManager = featureManager;
   }
}
