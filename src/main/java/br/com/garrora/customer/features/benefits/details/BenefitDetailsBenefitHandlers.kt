/*
 * Click handlers for the benefit details screen. Each one logs a tracking event built from the
 * benefit's title and store, then navigates or starts a coupon request through the activity's view
 * model. Activation picks the coupon path from the benefit type and channel, and attaches the
 * matching result observer before launching the request in the view model's scope.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import androidx.lifecycle.viewModelScope
import br.com.garrora.navigation.utils.IntentUtils
import kotlinx.coroutines.launch

internal fun handleLocationClick(activity: BenefitDetailsActivity, benefit: Benefit) {
    activity.tracking.clickLocation(benefit.title, benefit.store.name)
    // A store without lucName is opened with an empty string.
    activity.viewModel.marketplaceNavigation.openStoreInfoActivity(benefit.store.lucName ?: "", true)
}

internal fun handleRulesClick(
    activity: BenefitDetailsActivity,
    benefit: Benefit
) {
    activity.tracking.clickRules(benefit.title, benefit.store.name)
    activity.viewModel.benefitNavigation.openBenefitRulesActivity(benefit)
}

internal fun handleActivateClick(
    activity: BenefitDetailsActivity,
    benefit: Benefit,
    openDialog: MutableState<Boolean>,
    dialogTitle: MutableState<String>,
    dialogText: MutableState<String>,
    dialogButtonText: MutableState<String>,
    dialogDismissButtonText: MutableState<String>,
    couponOnline: MutableState<CouponOnlineDetail>
) {
    activity.tracking.sendClickActivateBenefitEvent(benefit.promotionTag, benefit.title)
    // An ONLINE benefit whose channel matches FIXED_CODE, compared case-insensitively,
    // takes only the offline path.
    if (benefit.type == BenefitType.OFFLINE ||
        benefit.channel.equals(activity.FIXED_CODE, ignoreCase = true) ||
        benefit.type == BenefitType.PERSONAL_SHOPPER
    ) {
        // Offline, personal shopper and fixed-code benefits all request an offline coupon, and the
        // result arrives through offlineCouponLiveData.
        activity.setupOfflineCouponObservable(openDialog, dialogTitle, dialogText, dialogButtonText)
        activity.viewModel.viewModelScope.launch { activity.viewModel.useOfflineCoupon(benefit) }
    } else if (benefit.type == BenefitType.ONLINE) {
        activity.setupOnlineCouponObservable(
            openDialog, dialogTitle, dialogText, dialogButtonText, dialogDismissButtonText, couponOnline
        )
        activity.viewModel.viewModelScope.launch { activity.viewModel.useOnlineCoupon(benefit) }
    }
    // Checked independently of the branch above, so a PARKING benefit whose channel matches
    // FIXED_CODE both requests an offline coupon and opens the parking screen.
    if (benefit.type == BenefitType.PARKING) {
        IntentUtils.openFeatureIntent(activity, "br.com.garrora.customer.features.parking.home.ParkingHomeActivity") { it.putExtra("benefit_id", benefit.id) }
    }
    if (benefit.type == BenefitType.RAFFLE) {
        // A raffle opens the postal-code search and then closes the details screen.
        activity.viewModel.openPromotionSearchCEP(activity, benefit)
        activity.finish()
    }
}
