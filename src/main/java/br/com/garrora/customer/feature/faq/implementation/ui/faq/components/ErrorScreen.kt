/*
 * Wraps MallNewErrorScreen for the FAQ and fills in its defaults. For example, ErrorScreen(null,
 * 0, retry) renders ERROR_DEFAULT with the try_again text and calls retry on tap. With no handler,
 * the shared ErrorScreenNoOpClick swallows the tap.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.Composable
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen

/**
 * The FAQ's error screen; a null type or a zero label take the defaults.
 */
@Composable
fun ErrorScreen(
    errorType: MallErrorScreenStatus? = null,
    buttonLabel: Int = 0,
    onClickButton: () -> Unit = ErrorScreenNoOpClick.INSTANCE,
) {
    MallNewErrorScreen(
        buttonText = if (buttonLabel != 0) buttonLabel else R.string.try_again,
        onTryAgainClick = onClickButton,
        errorStatus = errorType ?: MallErrorScreenStatus.ERROR_DEFAULT,
    )
}
