/*
 * Describes an advisor with an id, name, picture and optional reviews.
 */
package solvilio.core.data.model

import androidx.annotation.Keep

@Keep
data class SolviLioModelAdvisor(
    val id: Int? = 0,
    val name: String = "",
    val picture: String = "",
    val reviews: List<SolviLioModelReview>? = null
)
