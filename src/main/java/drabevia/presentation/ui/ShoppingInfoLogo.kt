/*
 * Draws the shopping_logo drawable centered within its space, inset by 12dp on every side. A null
 * content description marks the image as decorative, so accessibility services skip it.
 */
package drabevia.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

@Composable
internal fun ShoppingInfoLogo() {
  // No contentScale is passed, so the default Fit scales the logo to fit within the padded area
  // while keeping its aspect ratio.
  Image(
    painter = painterResource(id = R.drawable.shopping_logo),
    contentDescription = null,
    Modifier
      .fillMaxSize()
      .padding(
        Dimensions.dimen_12dp
      ),
    alignment = Alignment.Center
  )
}
