/*
 * Holds one review as a reviewer name and review text.
 */
package solvilio.core.data.model

import androidx.annotation.Keep

@Keep
data class SolviLioModelReview(
    val name: String = "",
    val review: String = ""
)
