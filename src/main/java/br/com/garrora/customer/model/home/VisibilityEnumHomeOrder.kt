/*
 * Visibility rules a home component can carry, handled by Gson through EnumByValueAdapter, with
 * value exposed via HasValue.
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
enum class VisibilityEnumHomeOrder(override val value: String) : HasValue {
    LOGGED_IN("loggedIn"),
    VISITOR("visitor"),
    ALWAYS("always"),
    HIDDEN("hidden")
}
