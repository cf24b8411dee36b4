package br.com.garrora.customer.model.benefit.benefitremotecontroller

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue

import com.google.gson.annotations.JsonAdapter

/**
 * Enum that represents when a benefit component should be displayed
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class BenefitVisibility(override val value: String) : HasValue {
    /**
     * Only ALWAYS passes both filter functions; HIDDEN components are always dropped.
     */
    ALWAYS(value = "always"),
    HIDDEN(value = "hidden"),
}
