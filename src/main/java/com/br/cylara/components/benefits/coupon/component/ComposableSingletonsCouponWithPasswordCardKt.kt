/*
 * Provides the coupon-with-password card's benefit rules button content as one composable lambda
 * held on an object, so repeated uses share an instance. Its layout is identical to the plain
 * coupon card's: a full-width row padded 20dp sideways and 16dp vertically, with label and arrow
 * split to opposite ends and vertically centered.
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

internal object ComposableSingletonsCouponWithPasswordCardKt {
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
      // The label comes from resources, so it follows the current configuration's locale, drawn at
      // 14sp.
      Body2Text(
        text = stringResource(R.string.benefit_rules_action),
        fontSize = 14.sp
      )
      // With no content description, the arrow is treated as decoration.
      Icon(
        painter = painterResource(R.drawable.ic_benefit_arrow_right),
        contentDescription = null,
        tint = colorResource(R.color.colorPrimary)
      )
    }
  }
}
