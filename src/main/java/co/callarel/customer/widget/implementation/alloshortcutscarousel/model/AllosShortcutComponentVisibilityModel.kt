/*
 * Visibility rule of a shortcut, read from JSON through EnumByValueAdapter, with each constant's
 * wire string exposed as HasValue.value.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.model

import androidx.annotation.Keep

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue

import com.google.gson.annotations.JsonAdapter

@Keep
@JsonAdapter(EnumByValueAdapter::class)
enum class AllosShortcutComponentVisibilityModel(override val value: String) : HasValue {
    ALWAYS("always"),
    HIDDEN("hidden"),
    LOGGED_IN("loggedIn"),
    VISITOR("visitor")
}
