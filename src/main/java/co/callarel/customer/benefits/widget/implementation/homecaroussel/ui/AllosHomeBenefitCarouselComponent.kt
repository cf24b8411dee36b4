package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.navigation.BenefitNavigation
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components.AllosHomeBenefitCarouselComponentContent
import org.koin.compose.koinInject

/**
 * The loaded carousel. Visitors at the initial level (or not logged in) see the benefits they can
 * earn; a tap on a card asks a visitor to log in, else opens the benefit's details; a promotion
 * card starts the activation of the lucky number; the title opens the benefit listing.
 */
@Composable
internal fun AllosHomeBenefitCarouselComponent(
    list: List<AllosBenefitDomain>,
    initialLevel: Boolean,
    isBasicLevel: Boolean,
    onClickLogin: () -> Unit,
    onBenefitDetailsClick: (AllosBenefitDomain) -> Unit,
    onActivateAllosNumber: (String) -> Unit,
) {
    val context = LocalContext.current
    val benefitNavigation: BenefitNavigation = koinInject()
    AllosHomeBenefitCarouselComponentContent(
        isDisabled = initialLevel,
        onSeeMoreClick = { benefitNavigation.openBenefitListingActivity(context, null) },
        listHomeBenefits = list,
        isInitialLevel = isBasicLevel,
        onItemClick = { benefit ->
            if (!UserLocalStorage.isUserLogged()) {
                onClickLogin()
            } else {
                onBenefitDetailsClick(benefit)
                benefitNavigation.openBenefitDetailsActivity(benefit.id, context, benefit.type.value)
            }
        },
        onPromotionClick = { onActivateAllosNumber(AnalyticsAllosHomeBenefitsCardList.ACTIVATE_ALLOS_NUMBER) },
    )
}
