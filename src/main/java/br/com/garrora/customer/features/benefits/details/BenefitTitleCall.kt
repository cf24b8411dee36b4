/*
 * Stores a benefit and a modifier and, when invoked from composable code, renders the Title
 * composable with exactly those two values.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.Benefit

class BenefitTitleCall(
    private val benefit: Benefit,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        Title(
            modifier = modifier,
            benefit = benefit
        )
    }
}
