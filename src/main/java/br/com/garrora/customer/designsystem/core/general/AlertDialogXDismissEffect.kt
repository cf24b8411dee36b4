/*
 * A callable that runs onShowRequest only when openDialog is true at the moment it is invoked; it
 * ignores the scope argument.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AlertDialogXDismissEffect(
    private val openDialog: MutableState<Boolean>,
    private val onShowRequest: () -> Unit
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (openDialog.value) {
            onShowRequest.invoke()
        }
    }

}
