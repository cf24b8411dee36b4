/*
 * Chooses where a benefits tap leads: logged-in users above the initial level go to store detail,
 * others see benefit onboarding or the benefits screen.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

suspend fun AllosStoreCatalogViewModel.handleOpenBenefits(action: Action) {
        // Any current level that maps to INITIAL_LEVEL denies store detail access.
        val hasAccessStoreDetail =
            BenefitLevelId.from(benefitsUseCase.currentLevel()) != BenefitLevelId.INITIAL_LEVEL

        if (isUserLogged() && hasAccessStoreDetail) {
            _events.send(AllosStoreEvents.GoToStoreDetail((action as Action.OpenBenefits).lucName))
        } else {
            val firstTimeTutorialBenefit: Boolean =
                Hawk.get<Boolean>("FIRST_TIME_TUTORIAL_BENEFIT", true)
            val sessionFirstTimeTutorialBenefit: Boolean =
                Hawk.get<Boolean>(
                    "SESSION_FIRST_TIME_TUTORIAL_BENEFIT",
                    false
                )
            // Onboarding shows only while the stored flag is true and the session flag is false;
            // with neither key saved, the defaults yield onboarding.
            if (firstTimeTutorialBenefit && !sessionFirstTimeTutorialBenefit) {
                _events.send(AllosStoreEvents.OpenOnboardingBenefit.INSTANCE)
            } else {
                _events.send(AllosStoreEvents.GoToBenefits.INSTANCE)
            }
        }

}
