package br.com.garrora.customer.model.benefit.benefitremotecontroller

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue

import com.google.gson.annotations.JsonAdapter

/**
 * Enum that represents which type of component should be displayed in the ranked benefit area
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class BenefitTypeRanked(override val value: String) : HasValue {
    HEADER_STARS(value = "headerStars"),
    /**
     * The value "headerShortcuts" does not follow the constant name; they are independent.
     */
    HEADER_SHORT_CUTS(value = "headerShortcuts"),
    /**
     * EnumByValueAdapter works with these value strings through HasValue, so editing one changes
     * which JSON text maps here.
     */
    BENEFITS_LIST(value = "benefitsList"),
}
