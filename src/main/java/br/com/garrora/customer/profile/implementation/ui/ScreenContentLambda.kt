/*
 * Packs three composable calls into one lambda class, chosen by classId. Value 0 re-invokes
 * ScreenContent with the profile values. Value 1 calls DBUtil.`_access$AllosPromotionContent`, and
 * any other value calls G.`_access$PromotionContent`; both take promotion values. Fields are named
 * for the profile case, so the promotion constructor stores its arguments under other names and
 * invoke casts each one back. Branches 1 and 2 differ only in their target and in the last
 * argument of the lambda built from user, model and selectedGender.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.room.util.DBUtil
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivityParams
import br.com.garrora.promotions.implementation.home.ui.`PromotionHomeContentKt$PromotionHomeContent$3$3$1`
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import com.useinsider.insider.G
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Every field is untyped except user, selectedGender and the two flag words. A classId that does
 * not match the constructor used shows up as a ClassCastException in invoke.
 */
class ScreenContentLambda private constructor(private val classId: Int, private val activity: Any?, private val currentState: Any?,
						  private val user: MutableState<*>, private val selectedGender: MutableState<*>, private val zipCode: Any?, private val birthday: Any?,
						  private val name: Any?, private val phone: Any?, private val viewModel: Any?, private val trackingViewModel: Any?,
						  private val showSheet: Any?, private val titleDialog: Any?, private val textDialog: Any?, private val openDialog: Any?, private val openSuccessDeleteDialog: Any?,
						  private val changed: Int, private val changed1: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	constructor(activity: ProfileActivity, currentState: ViewState<Nothing>, user: MutableState<User?>, selectedGender: MutableState<String>,
				zipCode: MutableState<String>, birthday: MutableState<String>, name: MutableState<String>, phone: MutableState<String>,
				viewModel: ProfileViewModel, trackingViewModel: ProfileTrackingViewModel, showSheet: MutableState<Boolean>,
				titleDialog: MutableState<String>, textDialog: MutableState<String>, openDialog: MutableState<Boolean>,
				openSuccessDeleteDialog: MutableState<Boolean>, changed: Int, changed1: Int) :
			this(0, activity, currentState, user, selectedGender, zipCode, birthday, name, phone, viewModel, trackingViewModel,
					showSheet, titleDialog, textDialog, openDialog, openSuccessDeleteDialog, changed, changed1)

	/**
	 * Arguments are stored as follows: activity = domain, currentState = model, user and
	 * selectedGender = the two states, zipCode = params, birthday = promotionActivity, name and
	 * phone = first and second actions, viewModel = lastAction, trackingViewModel = connection,
	 * and showSheet through openSuccessDeleteDialog = third to seventh actions. classId must be
	 * nonzero here, because branch 0 casts these fields to profile types.
	 */
	constructor(domain: PromotionDomain, model: PromotionViewModel, params: PromotionHomeActivityParams, promotionActivity: PromotionHomeActivity,
				firstAction: Function0<Unit>, secondAction: Function0<Unit>, thirdAction: Function0<Unit>, fourthAction: Function0<Unit>,
				fifthAction: Function0<Unit>, sixthAction: Function0<Unit>, seventhAction: Function0<Unit>, lastAction: Function0<Unit>,
				connection: NestedScrollConnection, changed: Int, changed1: Int, firstState: MutableState<*>, secondState: MutableState<*>, classId: Int) :
			this(classId, domain, model, firstState, secondState, params, promotionActivity, firstAction, secondAction, lastAction, connection,
					thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, changed, changed1)

	override operator fun invoke(composer: Composer, currentChanged: Int) {
		when (classId) {
			// currentChanged is unused here. The stored changed gets bit 0x1 forced on, and
			// changed1 passes through unchanged.
			0 -> ScreenContent((activity as ProfileActivity), (currentState as ViewState<Nothing>), user, selectedGender, (zipCode as MutableState<String>), (birthday as MutableState<String>), (name as MutableState<String>), (phone as MutableState<String>), (viewModel as ProfileViewModel), (trackingViewModel as ProfileTrackingViewModel), (showSheet as MutableState<Boolean>), (titleDialog as MutableState<String>), (textDialog as MutableState<String>), (openDialog as MutableState<Boolean>), (openSuccessDeleteDialog as MutableState<Boolean>), composer, changed or 0x1, changed1)
			1 -> {
				// With currentChanged = 2 or 6 the mask gives 2, and a skipping composer jumps to
				// the group end. With 3 the mask gives 3 and the content renders.
				if ((currentChanged and 0xb) == 2) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return
					}
				}
				val model = currentState as PromotionViewModel
				val shifted = changed shr 3
				// Both flag arguments are rebuilt from the stored words. The first word keeps
				// changed shifted right three, only within the listed masks, always ORs in 0x1048,
				// and adds changed1 moved up 27 bits. Example: with changed = 0x1C00 and changed1
				// = 2, shifted = 0x380, and the first word is 0x380 or 0x1048 or 0x10000000 =
				// 0x100013C8. For the second word, 2 shr 6 = 0 and 2 shl 3 = 0x10, which the 0x380
				// mask clears, giving 0x1000.
				DBUtil.`_access$AllosPromotionContent`(activity as PromotionDomain, model, zipCode as PromotionHomeActivityParams, birthday as PromotionHomeActivity,
						name as Function0<Unit>, phone as Function0<Unit>, showSheet as Function0<Unit>, titleDialog as Function0<Unit>, textDialog as Function0<Unit>,
						openDialog as Function0<Unit>, openSuccessDeleteDialog as Function0<Unit>,
						`PromotionHomeContentKt$PromotionHomeContent$3$3$1`(user, model, selectedGender, 1),
						viewModel as Function0<Unit>, trackingViewModel as NestedScrollConnection, composer,
						shifted and 0xe000000 or (shifted and 0x380 or 0x1048 or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000)) or (changed1 shl 27 and 0x70000000),
						changed1 shr 6 and 0xe or 0x1000 or (changed1 shl 3 and 0x380))
			}
			else -> {
				// Uses the same skip check and flag packing as branch 1, but passes 0 instead of 1
				// to the built lambda.
				if ((currentChanged and 0xb) == 2) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return
					}
				}
				val model = currentState as PromotionViewModel
				val shifted = changed shr 3
				G.`_access$PromotionContent`(activity as PromotionDomain, model, zipCode as PromotionHomeActivityParams, birthday as PromotionHomeActivity,
						name as Function0<Unit>, phone as Function0<Unit>, showSheet as Function0<Unit>, titleDialog as Function0<Unit>, textDialog as Function0<Unit>,
						openDialog as Function0<Unit>, openSuccessDeleteDialog as Function0<Unit>,
						`PromotionHomeContentKt$PromotionHomeContent$3$3$1`(user, model, selectedGender, 0),
						viewModel as Function0<Unit>, trackingViewModel as NestedScrollConnection, composer,
						shifted and 0xe000000 or (shifted and 0x380 or 0x1048 or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000)) or (changed1 shl 27 and 0x70000000),
						changed1 shr 6 and 0xe or 0x1000 or (changed1 shl 3 and 0x380))
			}
		}
	}
}
