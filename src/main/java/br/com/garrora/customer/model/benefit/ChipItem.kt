/*
 * Holds a filter chip's label, optional benefit type, filters, count and icon, with Enable as the
 * starting status.
 */
package br.com.garrora.customer.model.benefit

data class ChipItem(
    val name: String,
    val type: BenefitTypesEnum? = null,
    val status: ChipStatus = ChipStatus.Enable,
    val filters: ChipItemFilterArguments? = null,
    val count: Int = 0,
    val icon: ChipItemIconEnum = ChipItemIconEnum.UNKNOWN
) {
    /**
     * Works from the constructor status, not from hasSelected, so it returns Selected for Enable
     * and Enable for both Selected and Disable.
     */
    var statusReverse: () -> ChipStatus = { if (status == ChipStatus.Enable) ChipStatus.Selected else ChipStatus.Enable }

    /**
     * Set from status at creation. As a body property it is outside equals and hashCode, and copy
     * recomputes it from status.
     */
    var hasSelected: Boolean = status == ChipStatus.Selected
}
