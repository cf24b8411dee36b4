package br.com.garrora.customer.features.home.othersmenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState

/**
 * Draws the state: the loading content until data comes, the success content with the loaded
 * data; the error state draws nothing.
 */
@Composable
internal fun <T> ViewState<T>.launch(
    modifier: Modifier = Modifier,
    onLoading: @Composable (Modifier) -> Unit = {},
    onSuccess: @Composable (T) -> Unit = {},
) {
    when (status) {
        Status.INITIAL, Status.LOADING -> onLoading(modifier)
        Status.SUCCESS -> data?.let { onSuccess(it) }
        else -> Unit
    }
}
