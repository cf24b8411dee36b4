/*
 * Declares the suspend call that supplies all options mix shortcuts as one domain object.
 */
package co.callarel.customer.widget.implementation.optionmix.data

import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain

/**
 * Loads the options mix shortcuts.
 */
interface OptionsMixRepository {
    suspend fun getOptionMix(): OptionsMixDomain
}
