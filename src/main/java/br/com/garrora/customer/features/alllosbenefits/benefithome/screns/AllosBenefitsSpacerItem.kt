/*
 * A lazy-list item that reserves 92dp of empty vertical space. The LazyItemScope receiver is
 * unused and only limits calls to lazy-list item content.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.screns

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UnusedReceiverParameter")
@Composable
fun LazyItemScope.AllosBenefitsSpacerItem() {
    Spacer(modifier = Modifier.height(92.dp))
}
