/*
 * Holds the filter choices a chip carries. Channels, categories and benefit types default to empty
 * lists but may be null, while the two flags have no default.
 */
package br.com.garrora.customer.model.benefit

data class ChipItemFilterArguments(
    val channels: List<BenefitChannelsEnum>? = listOf(),
    val category: List<String>? = listOf(),
    val benefitType: List<BenefitTypesEnum>? = listOf(),
    val includeFutureBenefits: Boolean,
    val isCampaign: Boolean
)
