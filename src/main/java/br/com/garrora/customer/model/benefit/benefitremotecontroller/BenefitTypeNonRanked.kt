package br.com.garrora.customer.model.benefit.benefitremotecontroller

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue

import com.google.gson.annotations.JsonAdapter

/**
 * Enum that represents which type of component should be displayed in the non ranked benefit area
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class BenefitTypeNonRanked(override val value: String) : HasValue {
    /**
     * EnumByValueAdapter works with these value strings through HasValue, so editing one changes
     * which JSON text maps here.
     */
    UPGRADE_INCENTIVE(value = "upgradeIncentive"),
    LOCKED_BENEFITS_LIST(value = "lockedBenefitsList"),
}
