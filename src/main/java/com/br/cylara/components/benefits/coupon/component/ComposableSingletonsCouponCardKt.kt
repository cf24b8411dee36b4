/*
 * Supplies a single shared composable lambda for the coupon card's benefit rules button, stored
 * once on an object so every use gets the same instance. It lays out a full-width padded row that
 * pushes the label to the start and a tinted arrow to the end, both centered vertically.
 */
package com.br.cylara.components.benefits.coupon.component

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R

internal object ComposableSingletonsCouponCardKt {
  /** Button content with the benefit rules label and an arrow icon. */
  @JvmField
  val benefitRulesButtonContent: @Composable RowScope.() -> Unit = {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // SpaceBetween places this label at the row's start.
      Body2Text(
        text = stringResource(R.string.benefit_rules_action),
        fontSize = 14.sp
      )
      // Decorative only: a null contentDescription keeps accessibility services from announcing
      // the arrow.
      Icon(
        painter = painterResource(R.drawable.ic_benefit_arrow_right),
        contentDescription = null,
        tint = colorResource(R.color.colorPrimary)
      )
    }
  }
}
