package dalsanex.presentation.viewmodel

import android.content.Context
import dalsanex.core.data.model.Data
import dalsanex.tracking.HappensAtMallTrackingViewModel

/**
 * Tracks the tap on a news card by its analytic tag, then opens that news' details.
 */
fun DalsaNexViewModel.navigateTo(
    activity: Context,
    data: Data,
    trackingViewModel: HappensAtMallTrackingViewModel,
) {
    trackingViewModel.tracking.trackingService.clickCta(data.analyticTag.orEmpty(), "fique-por-dentro")
    homeFeatureNavigation.openHappensDetailsActivity(data.id, "")
}
