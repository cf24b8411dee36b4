/*
 * Lets one lambda class stand for six input fields. classId picks the G member to call: 0 is
 * CPFInput, 1 to 4 are Birthday, Cellphone, Email and Name, and any other value is ZipCodeInput.
 * Each one receives the same ErrorTextFieldState.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.Composer
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import com.useinsider.insider.G
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProfileInputLambda(private val cpfValidate: ErrorTextFieldState, private val changedFlags: Int, private val classId: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override operator fun invoke(composer: Composer, currentChanged: Int) {
		// currentChanged is ignored, and bit 0x1 is always forced on, so stored flags 4 become 5.
		val changed = changedFlags or 0x1
		when (classId) {
			0 -> G.CPFInput(cpfValidate, composer, changed)
			1 -> G.BirthdayInput(cpfValidate, composer, changed)
			2 -> G.CellphoneInput(cpfValidate, composer, changed)
			3 -> G.EmailInput(cpfValidate, composer, changed)
			4 -> G.NameInput(cpfValidate, composer, changed)
			else -> G.ZipCodeInput(cpfValidate, composer, changed)
		}
	}
}
