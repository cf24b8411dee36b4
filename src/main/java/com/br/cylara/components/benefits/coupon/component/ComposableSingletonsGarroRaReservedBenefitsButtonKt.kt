/*
 * Keeps the reserved benefits button's content as one shared composable lambda: a single centered,
 * bold label in the garrora font, placed directly in the button's row scope without a wrapping
 * layout.
 */
package com.br.cylara.components.benefits.coupon.component

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R

/**
 * Without its own Row, the text's placement depends on the calling button's arrangement.
 */
internal object ComposableSingletonsGarroRaReservedBenefitsButtonKt {
  /** Button content showing the reserved benefits description. */
  @JvmField
  val reservedBenefitsButtonContent: @Composable RowScope.() -> Unit = {
    Body2Text(
      text = stringResource(R.string.reserved_benefits_description),
      color = R.color.colorWhite,
      fontSize = 15.sp,
      fontFamily = FontFamily(Font(R.font.garrora)),
      fontWeight = FontWeight.W700,
      textAlign = TextAlign.Center
    )
  }
}
