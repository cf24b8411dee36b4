/*
 * Groups the list of categories found under a response's data field.
 */
package calvenix.core.data.model

import androidx.annotation.Keep

@Keep
data class CalveNixData(
    val categories: List<CalveNixCategories>
)
