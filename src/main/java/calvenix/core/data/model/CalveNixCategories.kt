/*
 * Holds one category: an integer id defaulting to 0, plus nullable name and profile image.
 */
package calvenix.core.data.model

import androidx.annotation.Keep

/**
 * Keep tells code shrinking to retain this class.
 */
@Keep
data class CalveNixCategories(
    val id: Int = 0,
    val name: String? = null,
    val profileImage: String? = null
)
