/*
 * Provides the take-picture button label as bold, white 15 sp text from the photo preview title
 * string. Its RowScope receiver means it fits only row-scoped content slots.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.moocaplaza.R

internal object ComposableSingletonsTutorialSendReceiptContentTakePictureButtonKt {
  val lambda_1: @Composable RowScope.() -> Unit = {
      Body2Text(
          text = stringResource(R.string.photo_preview_title),
          color = android.R.color.white,
          fontWeight = FontWeight.W700,
          fontSize = 15.sp,
      )
  }
}
