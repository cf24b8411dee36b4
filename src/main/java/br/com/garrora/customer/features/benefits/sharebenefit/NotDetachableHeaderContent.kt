/*
 * Holds a user name and coupon description and, when invoked as a composable, passes them to
 * NotDetachableHeader inside a Column.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal class NotDetachableHeaderContent(
    private val userName: String,
    private val couponBenefitDescription: String,
) {
    @Composable
    operator fun invoke() {
        Column {
            NotDetachableHeader(userName, couponBenefitDescription)
        }
    }
}
