/*
 * One callable that holds up to seven untyped values and picks its behaviour by classId when
 * invoked with a single argument. The typed constructor fixes classId 0 and stores the objects
 * needed to build the CEP continue button. The generic constructor reorders its arguments into the
 * same seven slots, so each slot's real type depends on the branch that reads it. Every branch
 * casts slots back to concrete types, so a slot holding another type throws ClassCastException at
 * invoke time.
 */
package br.com.garrora.promotions.implementation.cep.ui

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTrackingViewModel
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel

/**
 * Shared one-argument action selected by classId:
 * 0 builds the CEP continue button, 1 opens the benefit details dialog for a coupon,
 * any other value handles the Bluetooth permission result.
 */
@Suppress("UNCHECKED_CAST")
class PromotionCEPSectionButtonFactory private constructor(
    private val classId: Int,
    private val cepViewModel: Any?,
    private val tracking: Any?,
    private val context: Any?,
    private val promotionDomain: Any?,
    private val viewModel: Any?,
    private val promotionTagInfo: Any?,
    private val cepState: Any?
) : (Any?) -> Any {

    constructor(
        cepViewModel: PromotionCEPViewModel,
        tracking: PromotionTrackingViewModel,
        context: Context,
        promotionDomain: PromotionDomain,
        viewModel: PromotionCEPViewModel,
        promotionTagInfo: PromotionTagInfoDomain,
        cepState: ErrorTextFieldState
    ) : this(0, cepViewModel, tracking, context, promotionDomain, viewModel, promotionTagInfo, cepState)

    /**
     * Slot mapping: owner becomes cepViewModel and callback becomes viewModel. The three values
     * fill tracking, context and promotionDomain, and the two states fill promotionTagInfo and
     * cepState.
     */
    constructor(
        owner: Any?,
        callback: Any?,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        classId: Int
    ) : this(classId, owner, firstValue, secondValue, thirdValue, callback, firstState, secondState)

    override fun invoke(argument: Any?): Any {
        return when (classId) {
            0 -> {
                // Here the argument is the Context supplied by AndroidView; the stored context
                // slot is a separate Context that goes to the click listener.
                val context = argument as Context
                val buttonLoading = ButtonLoading(context)
                val cepViewModel = this.cepViewModel as PromotionCEPViewModel
                val tracking = this.tracking as PromotionTrackingViewModel
                val listenerContext = this.context as Context
                val promotionDomain = this.promotionDomain as PromotionDomain
                val viewModel = this.viewModel as PromotionCEPViewModel
                val promotionTagInfo = this.promotionTagInfo as PromotionTagInfoDomain
                val cepState = this.cepState as ErrorTextFieldState
                // The view is always enabled, so every tap reaches the listener, which re-checks
                // the enabled flag itself.
                buttonLoading.setEnabled(true)
                // The colour reflects the flag only at the moment this view is built; later
                // changes to the flag do not recolour it here.
                val colorRes = if (cepViewModel.isLocationAndButtonEnabled.value == true) {
                    R.color.colorPrimary
                } else {
                    R.color.colorPrimaryAlpha
                }
                val color = context.getColor(colorRes)
                buttonLoading.setColor(color)
                buttonLoading.setTextStyle(R.style.Headline_Button_White)
                buttonLoading.setOnClickListener(
                    PromotionCEPContinueClickListener(cepViewModel, tracking, listenerContext, promotionDomain, viewModel, promotionTagInfo, cepState)
                )
                val buttonText = context.getString(R.string.promotion_CEP_continue_button)
                buttonLoading.setText(buttonText)
                buttonLoading
            }
            1 -> {
                // Fills the title, description, button name and coupon states from string
                // resources and the coupon. The show flag is set last, so the dialog finds its
                // content already in place.
                val detail = argument as CouponOnlineDetail
                val activity = cepViewModel as BenefitDetailsActivity
                val showDialogState = viewModel as MutableState<Any?>
                val titleState = tracking as MutableState<Any?>
                val descriptionState = context as MutableState<Any?>
                val buttonNameState = promotionDomain as MutableState<Any?>
                val couponState = cepState as MutableState<Any?>
                titleState.value = activity.getString(R.string.title_benefit_details_dialog)
                descriptionState.value = activity.getString(R.string.description_benefit_details_dialog)
                buttonNameState.value = activity.getString(R.string.name_button_benefit_details_dialog)
                couponState.value = detail
                showDialogState.value = true
                Unit
            }
            else -> {
                val permissionsMap = argument as Map<*, *>
                val connectState = promotionTagInfo as MutableState<Any?>
                // A missing key or a null entry counts as denied.
                val connectGranted = permissionsMap["android.permission.BLUETOOTH_CONNECT"] as Boolean?
                connectState.value = connectGranted ?: false
                val scanState = cepState as MutableState<Any?>
                val scanGranted = permissionsMap["android.permission.BLUETOOTH_SCAN"] as Boolean?
                scanState.value = scanGranted ?: false
                // The activation is tracked as false and the callback is run only when both
                // permissions are denied. If either is granted and an adapter exists but is off,
                // the stored intent is launched. Example: connect true and scan false takes the
                // launch path.
                if (!(connectState.value as Boolean) && !(scanState.value as Boolean)) {
                    (cepViewModel as MapIndoorTrackingViewModel).bluetoothActivationEvent(false)
                    (viewModel as Function0<*>).invoke()
                } else {
                    // A null adapter means nothing is launched.
                    val adapter = tracking as BluetoothAdapter?
                    if (adapter != null && !adapter.isEnabled) {
                        (context as ManagedActivityResultLauncher<Intent, *>).launch(promotionDomain as Intent)
                    }
                }
                Unit
            }
        }
    }
}
