/*
 * Serves as a no-argument callback that writes a shared Compose boolean, showing or hiding a
 * dialog by id.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.runtime.MutableState

// classId selects which dialog callback this instance stands for.
class CustomAlertDialogCloseAction(
    private val openDialog: MutableState<Boolean>,
    private val classId: Int
) : () -> Unit {
    fun setOpenDialog(){
        when(this.classId){
            // Only these four ids hide the dialog; any other id shows it.
            0, 2, 6, 8 -> this.openDialog.value = false
            else -> this.openDialog.value = true
        }
    }
    override fun invoke() = setOpenDialog()
}
