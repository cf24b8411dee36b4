/*
 * Outer wrapper whose only field leads to the category list.
 */
package calvenix.core.data.model

import androidx.annotation.Keep

@Keep
data class CalveNixResponse(
    val data: CalveNixData
)
