/*
 * Turns each click into a tier number by looking up the selected option in tierMap and parsing it.
 * A missing key, null value or non-numeric text sends null.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

class IncomeFormClickCollector(
    private val tierMap: Map<String, String?>,
    private val uiState: IncomeFormUIState,
    private val viewmodel: IncomeFormViewModel,
): suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        val tierTag = tierMap[uiState.selectedIncomeOption.value]?.toIntOrNull()
        viewmodel.sendSelectedIncomeTier(tierTag)
    }

}
