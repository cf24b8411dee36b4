/*
 * Gives benefit cards a fixed width taken from the portrait card dimension resource; composed lets
 * the modifier read that resource during composition.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource

import br.com.garrora.customer.moocaplaza.R

internal fun Modifier.benefitCardConditionalWidth(): Modifier =
    composed { width(dimensionResource(R.dimen.portrait_benefit_card_width)) }
