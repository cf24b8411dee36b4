package co.callarel.customer.widget.implementation.optionmix.data

import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain
import co.callarel.customer.widget.implementation.optionmix.service.OptionsMixApi

class OptionsMixRepositoryImpl(
    private val api: OptionsMixApi
) : OptionsMixRepository {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    override suspend fun getOptionMix(): OptionsMixDomain {
        return api.getOptionsMix().toDomain()
    }
}
