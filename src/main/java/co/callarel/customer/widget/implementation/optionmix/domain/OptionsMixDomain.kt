package co.callarel.customer.widget.implementation.optionmix.domain

import androidx.annotation.Keep

/**
 * The home's options mix shortcuts, in the server's order.
 */
@Keep
data class OptionsMixDomain(
    val data: List<OptionsDomain>
)
