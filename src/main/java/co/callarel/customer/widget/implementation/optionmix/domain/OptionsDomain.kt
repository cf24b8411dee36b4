/*
 * Mutable domain record for one option, with a default value for every field.
 */
package co.callarel.customer.widget.implementation.optionmix.domain

import androidx.annotation.Keep

@Keep
data class OptionsDomain(
    var id: Int = 0,
    var icon: String = "",
    var navigationType: String = "",
    var title: String = ""
)
