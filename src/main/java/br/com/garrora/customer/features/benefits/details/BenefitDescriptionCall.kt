/*
 * Keeps a benefit, its action callbacks, the nullable notification helper, the expired-flag state
 * and a modifier. When invoked inside a composition, it hands all of them unchanged to the
 * Description composable.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.notification.NotificationUtil

class BenefitDescriptionCall(
    private val benefit: Benefit,
    private val openStoreDetails: () -> Unit,
    private val openBenefitRules: () -> Unit,
    private val redeemBenefit: () -> Unit,
    private val notificationOnClick: (Benefit) -> Unit,
    private val notificationUtil: NotificationUtil?,
    private val showBenefitExpired: MutableState<Boolean>,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        // showBenefitExpired is passed as the same MutableState object the caller supplied, not as
        // a copy of its value, so Description and the caller share one flag.
        Description(
            benefit = benefit,
            openStoreDetails = openStoreDetails,
            openBenefitRules = openBenefitRules,
            redeemBenefit = redeemBenefit,
            notificationOnClick = notificationOnClick,
            notificationUtil = notificationUtil,
            showBenefitExpired = showBenefitExpired,
            modifier = modifier,
        )
    }
}
