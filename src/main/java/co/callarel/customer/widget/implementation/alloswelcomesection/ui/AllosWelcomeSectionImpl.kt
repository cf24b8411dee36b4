/*
 * Renders the welcome section in two forms, one for logged-in users and one for visitors. The
 * logged-in form takes two view models from Koin. A launched effect writes the stored first name
 * into the welcome state and requests benefit levels unless they are already loaded. The
 * benefit-level status then picks a loading placeholder, full content or name-only content. On
 * success it also stores the level in Hawk and sets an analytics user property.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.toAnalyticsString

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged.AllosLoggedWelcomeComponent
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged.AllosLoggedWelcomeLoading
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.visitor.AllosVisitorWelcomeComponent
import br.com.garrora.customer.extensions.getFirstName

import com.orhanobut.hawk.Hawk

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

import ui.welcomesection.AllosWelcomeSection

import java.util.Locale

class AllosWelcomeSectionImpl : AllosWelcomeSection {
    @Composable
    override fun AllosLoggedWelcomeSectionComponent(onClickHelpButton: () -> Unit) {
        val allosWelcomeViewModel: AllosWelcomeViewModel = koinViewModel()
        val allosBenefitLevelViewModel: AllosBenefitLevelViewModel = koinViewModel()
        // The remember block keeps the same state holder across recompositions instead of fetching
        // it again.
        val allosWelcomeState by remember { allosWelcomeViewModel.stateUiLocal }
        val benefitLevelStateUiLocal by remember { allosBenefitLevelViewModel.stateUiLocal }
        val uiBenefitLevelState = benefitLevelStateUiLocal.benefitLevelState

        // Keyed on the view model, so it runs on first composition and again only when a different
        // instance is supplied; uiBenefitLevelState is the value captured at that launch.
        LaunchedEffect(allosWelcomeViewModel) {
            val stateUiLocal = allosWelcomeViewModel.stateUiLocal
            // Stored user name with its first letter in title case, reduced to the first name
            val firstName = if (UserLocalStorage.isUserLogged()) {
                Hawk.get<String>("USER_NAME", null)
                    ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    ?.getFirstName()
            } else {
                null
            }
            // The copy replaces only firstNameState, so a visitor or a missing stored name becomes
            // an empty string.
            stateUiLocal.value = stateUiLocal.value.copy(firstNameState = firstName ?: "")

            // Skips the request when levels already loaded successfully, so returning to the
            // section does not fetch again.
            if (uiBenefitLevelState.status != Status.SUCCESS) {
                allosBenefitLevelViewModel.getUserBenefitLevels()
            }
        }

        when (uiBenefitLevelState.status) {
            Status.SUCCESS -> {
                // The cast is to a nullable type, so null data passes a null benefitLevel to the
                // component.
                val benefitLevel = uiBenefitLevelState.data as AllosBenefitLevelDomain?

                AllosLoggedWelcomeComponent(
                    benefitLevel = benefitLevel,
                    userName = allosWelcomeState.firstNameState,
                    onClickHelpButton = {
                        allosBenefitLevelViewModel.showAllosBenefitsWebView()
                        onClickHelpButton()
                    }
                )

                // These writes run during composition, so they repeat on every recomposition while
                // the status stays SUCCESS.
                benefitLevel?.let {
                    Hawk.put("CURRENT_BENEFIT_LEVEL", benefitLevel)
                    benefitLevel.id?.let {
                        Hawk.put("CURRENT_LEVEL_BENEFIT", it.toInt())
                    }
                    benefitLevel.id?.let {
                        // The numeric id is mapped through BenefitLevelId.from to its analytics
                        // string under the "categoria_usuario" property.
                        allosBenefitLevelViewModel.tracking.tracking.setUserProperty(
                            "categoria_usuario",
                            BenefitLevelId.from(
                                it.toInt()
                            ).toAnalyticsString()
                        )
                    }
                }
            }

            // On error only the name is shown, with no benefit level.
            Status.ERROR -> {
                AllosLoggedWelcomeComponent(
                    userName = allosWelcomeState.firstNameState
                )
            }

            // INITIAL is drawn like LOADING, so the placeholder appears before the request starts;
            // other statuses render nothing.
            Status.LOADING, Status.INITIAL -> AllosLoggedWelcomeLoading()

            else -> {}
        }
    }

    @Composable
    override fun AllosVisitorWelcomeSectionComponent() {
        val resultActivityHelper: ResultActivityHelper = get()
        AllosVisitorWelcomeComponent {
            (resultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin?.launch(0)
        }
    }

}
