/*
 * Wraps the profile screen as a composable lambda. It holds the activity, both view models and
 * every MutableState the screen uses, and on each call it hands them to ScreenContent along with
 * the current value of currentState.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProfileScreenLambda(private val activity: ProfileActivity, private val user: MutableState<User?>, private val selectedGender: MutableState<String>,
						  private val zipCode: MutableState<String>, private val birthday: MutableState<String>, private val name: MutableState<String>,
						  private val phone: MutableState<String>, private val viewModel: ProfileViewModel, private val trackingViewModel: ProfileTrackingViewModel,
						  private val showSheet: MutableState<Boolean>, private val titleDialog: MutableState<String>, private val textDialog: MutableState<String>,
						  private val openDialog: MutableState<Boolean>, private val openSuccessDeleteDialog: MutableState<Boolean>, private val currentState: MutableState<ViewState<Nothing>>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override operator fun invoke(composer: Composer, changed: Int) {
		// With changed = 2 or 6 the mask gives 2, so a skipping composer jumps to the group end.
		// With changed = 3 the mask gives 3 and the content is drawn.
		if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
			composer.skipToGroupEnd()
		} else {
			// currentState.value is read at call time, so each recomposition passes whatever state
			// is current then.
			ScreenContent(activity, currentState.value, user, selectedGender, zipCode, birthday, name, phone, viewModel, trackingViewModel,
					showSheet, titleDialog, textDialog, openDialog, openSuccessDeleteDialog, composer, 1222340040, 28086)
		}
	}
}
