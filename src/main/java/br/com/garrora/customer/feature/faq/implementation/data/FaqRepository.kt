/*
 * Contract whose single suspend call yields the whole FAQ as one FaqListItemDomain.
 */
package br.com.garrora.customer.feature.faq.implementation.data

import br.com.garrora.customer.feature.faq.implementation.domain.FaqListItemDomain

/** Faq repository contract */
interface FaqRepository {
    suspend fun getFaqList(): FaqListItemDomain
}
