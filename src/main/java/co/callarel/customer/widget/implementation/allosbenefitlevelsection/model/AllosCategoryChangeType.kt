/*
 * Names the two directions a current level's category change can take.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.model

import androidx.annotation.Keep

@Keep
enum class AllosCategoryChangeType {
    Upgrade,
    Downgrade
}
