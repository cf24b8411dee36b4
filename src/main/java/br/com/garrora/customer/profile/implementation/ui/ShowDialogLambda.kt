/*
 * Wraps one of two dialogs as a composable lambda. classId 0 shows ShowErrorDialog and any other
 * value shows ShowSuccessDeleteUserDialog; both get the same title, text, open flag and confirm
 * action.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ShowDialogLambda(private val title: MutableState<String>, private val text: MutableState<String>,
					   private val openDialog: MutableState<Boolean>, private val confirmAction: Function0<Unit>, private val changedFlags: Int,
					   private val classId: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override operator fun invoke(composer: Composer, currentChanged: Int) {
		// currentChanged is ignored, and the stored flags always gain bit 0x1, so 2 becomes 3.
		val changed = changedFlags or 0x1
		when (classId) {
			0 -> ShowErrorDialog(title, text, openDialog, confirmAction, composer, changed)
			else -> ShowSuccessDeleteUserDialog(title, text, openDialog, confirmAction, composer, changed)
		}
	}
}
