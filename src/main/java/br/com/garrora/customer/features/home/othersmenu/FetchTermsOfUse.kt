/*
 * Calls the V2 terms-of-use endpoint when the remote config flag is on, otherwise the older one.
 */
package br.com.garrora.customer.features.home.othersmenu

internal suspend fun OthersMenuViewModel.fetchTermsOfUse() =
    if (termsOfUseRepository.remoteConfig.isEnabled("is_terms_of_use_enabled")) {
        termsOfUseRepository.api.getTermsOfUseV2()
    } else {
        termsOfUseRepository.api.getTermsOfUse()
    }
