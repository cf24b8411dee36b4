/*
 * Draws a full-width, unelevated Material button in the accent colour, 56dp tall with 16dp side
 * padding. Its inner content is the shared reservedBenefitsButtonContent lambda, so the caller
 * supplies only onClick.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.unelevated
import co.callarel.apolo.core.theme.Dimensions
import com.br.cylara.components.benefits.coupon.component.ComposableSingletonsGarroRaReservedBenefitsButtonKt

/**
 * Full-width button to the benefits reserved for the customer.
 */
@Composable
fun GarroRaReservedBenefitsButton(onClick: () -> Unit) {
    // Only the background colour is overridden; the content colour stays at ButtonDefaults'
    // default.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(Dimensions.dimen_56dp),
        elevation = unelevated(),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorAccent)),
        content = ComposableSingletonsGarroRaReservedBenefitsButtonKt.reservedBenefitsButtonContent
    )
}
