/*
 * Starts loading next benefits by passing a fixed comma-separated type list and "NEXT" to the view
 * model.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startNextBenefits(viewModel: NextBenefitsViewModel) {
    viewModel.loadNextBenefits(
        "MARKETPLACE,MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE",
        "NEXT"
    )
}
