package br.com.garrora.customer.features.benefits.benefitlisting.ui.component

import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import co.callarel.apolo.core.components.buttons.ButtonSecondarySm

/**
 * The filter button of FilterRow: "Filtrar", with the number of applied filters when there are any.
 */
@Composable
fun ButtonFilter(
    quantity: Int,
    onClickFilter: () -> Unit,
) {
    OutlinedButton(onClick = onClickFilter) {
        Text(text = filterLabel(quantity))
    }
}

@Composable
fun AllosButtonFilter(
    quantity: Int,
    onClickFilter: () -> Unit,
) {
    ButtonSecondarySm(text = filterLabel(quantity), onClick = onClickFilter)
}

internal fun filterLabel(quantity: Int) = if (quantity > 0) "Filtrar ($quantity)" else "Filtrar"
