/*
 * Stores a modifier and a benefit and, when invoked from composable code, renders BenefitTitleRow
 * with exactly those two arguments.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.Benefit


class BenefitTitleRowCall(
    private val modifier: Modifier,
    private val benefit: Benefit
) {

    @Composable
    operator fun invoke() {
        BenefitTitleRow(modifier = modifier, benefit = benefit)
    }
}
