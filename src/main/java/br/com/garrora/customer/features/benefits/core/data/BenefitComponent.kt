/*
 * Holds a benefits component's order type, which may be null, its visibility and an
 * initial-category flag; @Keep preserves it from shrinking.
 */
package br.com.garrora.customer.features.benefits.core.data

import androidx.annotation.Keep
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import br.com.garrora.customer.model.home.VisibilityEnumHomeOrder

@Keep
data class BenefitComponent(
    val hasInitialCategory: Boolean,
    val type: TypeEnumHomeOrder?,
    val visibility: VisibilityEnumHomeOrder
)
