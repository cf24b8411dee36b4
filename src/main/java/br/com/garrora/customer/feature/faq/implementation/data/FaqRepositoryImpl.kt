/*
 * Loads the FAQ list from one of two API calls, chosen by a remote config flag, then maps the
 * response to FAQ items.
 */
package br.com.garrora.customer.feature.faq.implementation.data

import br.com.garrora.customer.feature.faq.implementation.service.FaqApi
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

internal class FaqRepositoryImpl(
    private val api: FaqApi,
    private val remoteConfig: RemoteConfigUseCase
) : FaqRepository {

    override suspend fun getFaqList() =
        when {
            remoteConfig.isEnabled("is_faq_enabled") -> {
                api.getFaqListV2()
            }
            else -> {
                api.getFaqList()
            }
        }.toFaqItemList()
}
