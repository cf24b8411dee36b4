/*
 * Lays out a tab's load failure as a generic message over a retry button, centred horizontally in
 * a full-width column with 16dp padding.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/**
 * A tab that could not load its data: the message and the button that loads it again.
 */
@Composable
fun StoreTabError(onTryAgainClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.generic_error_dialog_subtitle))
        // The click goes through StoreTabErrorRetry wrapping onTryAgainClick. The column fills
        // only the width, so inside a tab it takes its content's height.
        Button(onClick = StoreTabErrorRetry(onTryAgainClick), modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.try_again))
        }
    }
}
