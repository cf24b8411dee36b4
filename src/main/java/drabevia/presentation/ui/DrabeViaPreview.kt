/*
 * Shows DrabeVia in the Compose tooling preview at a fixed 152dp height with a sample address.
 */
package drabevia.presentation.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.info.ShoppingInfo

@Composable
@Preview
internal fun DrabeViaPreview() {
  DrabeVia(
    modifier = Modifier.height(152.dp),
    shoppingInfo = ShoppingInfo(
      address = "Rua Exemplo, 100, Centro, Cidade Exemplo - EX 00000-000"
    )
  )
}
