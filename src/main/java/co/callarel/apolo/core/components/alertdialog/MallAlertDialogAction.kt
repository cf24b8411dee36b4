/*
 * A () -> Unit whose integer id picks a branch deciding how the shared dialog state is written and
 * whether the optional callback runs; the Any? state holds a Boolean in most branches and a
 * ButtonLoading in one.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

/**
 * Shared click/dismiss handler; [classId] selects which behaviour is run.
 */
class MallAlertDialogAction(
    private val openDialog: MutableState<Any?>,
    private val onDefaultDismiss: (() -> Unit)?,
    private val classId: Int
) : () -> Unit {

    /**
     * Takes the same parameters with the first two swapped and delegates to the primary
     * constructor.
     */
    constructor(
        onDefaultDismiss: (() -> Unit)?,
        openDialog: MutableState<Any?>,
        classId: Int
    ) : this(openDialog, onDefaultDismiss, classId)

    fun invoke_2() {
        when (classId) {
            0, 1, 6, 26, 27, 28 -> {
                openDialog.value = false
                onDefaultDismiss?.invoke()
            }
            4, 5 -> {
                // The fallback clears the state only when the callback is null, because a non-null
                // invoke returns Unit.
                onDefaultDismiss?.invoke()
                    ?: run { openDialog.value = false }
            }
            8, 9 -> {
                if (isUserLogged()) {
                    onDefaultDismiss!!.invoke()
                } else {
                    openDialog.value = true
                }
            }
            10, 11, 12, 13, 14, 15, 16, 17 -> {
                // Toggles the stored Boolean; the callback runs only when the new value is true,
                // e.g. false becomes true.
                openDialog.value = !(openDialog.value as Boolean)
                if (openDialog.value as Boolean) {
                    onDefaultDismiss!!.invoke()
                }
            }
            18, 19, 20, 23 -> {
                onDefaultDismiss!!.invoke()
                openDialog.value = false
            }
            24, 25 -> {
                // Re-enables the button before running the callback.
                val favoriteButtonLoading = openDialog.value as ButtonLoading
                favoriteButtonLoading.setClickable(true)
                onDefaultDismiss!!.invoke()
            }
            else -> {
                openDialog.value = false
                onDefaultDismiss!!.invoke()
            }
        }
    }

    /**
     * Lets instances be passed wherever a () -> Unit is expected.
     */
    override fun invoke() = invoke_2()
}
