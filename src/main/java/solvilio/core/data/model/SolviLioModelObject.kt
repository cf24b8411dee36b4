/*
 * Pairs an id, title and description with an optional nested advisor.
 */
package solvilio.core.data.model

import androidx.annotation.Keep

@Keep
data class SolviLioModelObject(
    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    val advisor: SolviLioModelAdvisor? = null
)
