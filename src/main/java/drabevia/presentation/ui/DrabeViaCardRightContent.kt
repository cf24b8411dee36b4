/*
 * Fills its space with a row padded by 16dp, placing CardLeft first and then CardRight, which
 * receives the shopping info. The row aligns children to the top by default.
 */
package drabevia.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.info.ShoppingInfo

import co.callarel.apolo.core.theme.Dimensions

@Composable
internal fun DrabeViaCardRightContent(
  info: ShoppingInfo
) {
  Row(
    modifier = Modifier.fillMaxSize().padding(Dimensions.dimen_16dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // This alignment overrides the row's Top alignment for CardLeft only, so it is centered
    // vertically while CardRight stays at the top.
    CardLeft(
      Modifier.align(
        Alignment.CenterVertically
      )
    )
    CardRight(
      shoppingInfo = info
    )
  }
}
