/*
 * Serves as a no-argument dismiss callback that, by id, hides a dialog through shared Compose
 * state and runs an optional dismiss action, in differing orders. The second constructor only
 * swaps argument order.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.MutableState

// classId selects which dialog callback this instance stands for.
class ImageAlertDialogAction(
    private val openDialog: MutableState<Boolean>,
    private val onDefaultDismiss: (() -> Unit)?,
    private val classId: Int
) : () -> Unit {
    constructor(
        onDefaultDismiss: (() -> Unit)?,
        openDialog: MutableState<Boolean>,
        classId: Int
    ) : this(openDialog, onDefaultDismiss, classId)

    fun setOpenDialog(){
        when(this.classId){
            0 -> when(this.onDefaultDismiss){
                null -> this.openDialog.value = false
                else-> {
                    if(this.onDefaultDismiss.invoke() == null) {
                        this.openDialog.value = false
                    }
                }
            }
            // These ids hide the dialog before running the action, which must be non-null.
            1, 4, 7 -> {
                this.openDialog.value = false
                this.onDefaultDismiss!!.invoke()
            }
            // For id 2 a given action replaces hiding, so that action decides whether the dialog
            // closes.
            2 -> {
                if (this.onDefaultDismiss != null) {
                    this.onDefaultDismiss.invoke()
                } else {
                    this.openDialog.value = false
                }
            }
            // Hides first, then runs the action only if one was given.
            3, 5, 6 -> {
                this.openDialog.value = false
                this.onDefaultDismiss?.invoke()
            }
            else -> {
                // Every other id runs the required action before hiding the dialog.
                this.onDefaultDismiss!!.invoke()
                this.openDialog.value = false
            }
        }
    }
    override fun invoke() = setOpenDialog()
}
