/*
 * Fetches campaign receipts by campaign name through an injected API and returns a Result instead
 * of throwing.
 */
package br.com.garrora.customer.repository

import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.model.benefit.campaign.CampaignInvoicesResponse
import javax.inject.Inject

class CampaignRepository {
    @Inject
    lateinit var api :BenefitApi


    /**
     * Any Exception, including access to an unset api, becomes Result.failure; a success result
     * may hold null.
     */
    suspend fun getCampaignReceipts(nomeCampanha :String)= try {
            Result.success<CampaignInvoicesResponse?>(api.getCampaignReceipts(nomeCampanha))
        }catch (e:Exception){
            Result.failure<CampaignInvoicesResponse>(e)
        }
}
