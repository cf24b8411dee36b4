/*
 * Clears the load error, then leaves through the activity's back handling with RESULT_OK.
 */
package br.com.garrora.customer.features.benefits.details

internal fun finishAfterReset(activity: BenefitDetailsActivity) {
    activity.run {
        viewModel._benefitDetailsLoadErrorLiveData.value = null
        onBackPressed()
    }
}
