/*
 * Draws one of two Compose layouts from a single three-argument lambda, chosen by the classId that
 * each constructor fixes. The first constructor sets classId 0 and keeps the sign-up screen's
 * state holders and view models; the second sets classId 1 and stores the card-payment inputs in
 * the same untyped fields under unrelated names. Each branch casts the fields back to the types
 * its constructor received, so the field a value lands in matters more than its name. The generic
 * invoke unpacks padding, composer and change flags and forwards to the typed invoke, which opens
 * layout groups and nodes directly on ComposerImpl and closes them with matching end calls.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.`ConstraintSetForInlineDsl$applyTo$1`
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.`AwaitingPaymentScreenKt$AwaitingPaymentScreen$5`
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.`TicketPaymentFormScreenKt$TicketPaymentFormScreen$3$2$1`
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.screens.`LoginScreenKt$LoginScreen$7$1`
import br.com.garrora.signup.implementation.social.ui.`SocialNavHostKt$SocialNavHost$3$2$2`
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import br.com.garrora.signup.implementation.social.ui.components.LoadingScreen
import br.com.garrora.signup.implementation.social.ui.components.SocialBottomStep
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.alertdialog.`MallAlertDialogKt$MallCustomAlertDialog$1$1`
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import io.grpc.`Deadline$1`
import kotlin.jvm.internal.Lambda
import okio.Utf8
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

/**
 * Scaffold content lambdas; [classId] 0 renders the social account form,
 * [classId] 1 renders the credit card form. Fields are shared between both.
 */
class `CreateSocialAccountScreenKt$CreateSocialAccountScreen$5` : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 selects the sign-up layout; 1 and any other value fall into the card form branch.
     */
    @JvmField
    val classId: Int

    /**
     * Branch 0 shows the loading overlay while this is true; in branch 1 it holds openErrorDialog
     * and gates the error dialog.
     */
    @JvmField
    val isLoading: MutableState<*>

    /**
     * Branch 0 casts this to SignUpTrackingViewModel; branch 1 stores the caller's Modifier here
     * and casts it back to Modifier.
     */
    @JvmField
    val trackingViewModel: Any

    /**
     * UserInfo in branch 0; TicketPaymentViewModel in branch 1.
     */
    @JvmField
    val userInfo: Any

    /**
     * SocialViewModel in branch 0; in branch 1 the creditCard state, whose value is read as a
     * CreditCard.
     */
    @JvmField
    val viewModel: Any

    /**
     * Branch 0 reads its value as the Boolean enabled flag for SocialBottomStep; branch 1 holds
     * buttonLoading and passes the state object to ButtonLoadingView.
     */
    @JvmField
    val enableButton: MutableState<*>

    /**
     * ViewStates for the create request in branch 0; ParkingTrackingViewModel in branch 1.
     */
    @JvmField
    val createSocialAccountState: Any

    /**
     * Holds a SocialStep in branch 0 and the saveCard Boolean in branch 1.
     */
    @JvmField
    val step: MutableState<*>

    /**
     * Dialog flag toggled from the bottom step in branch 0; formValidState in branch 1.
     */
    @JvmField
    val openDialog: MutableState<*>

    /**
     * Android Context in branch 0; in branch 1 the creditCardResult state, whose ViewStates status
     * decides whether the error dialog appears.
     */
    @JvmField
    val context: Any

    /**
     * Forward navigation callback in branch 0; onNavigate in branch 1.
     */
    @JvmField
    val navForward: Function0<*>

    constructor(
        isLoading: MutableState<*>,
        trackingViewModel: SignUpTrackingViewModel,
        userInfo: UserInfo,
        viewModel: SocialViewModel,
        enableButton: MutableState<*>,
        createSocialAccountState: ViewStates,
        step: MutableState<*>,
        openDialog: MutableState<*>,
        context: Context,
        navForward: Function0<*>,
    ) : super(3) {
        // Fixing classId here ties this constructor to the sign-up branch; every field is stored
        // under its own name.
        classId = 0
        this.isLoading = isLoading
        this.trackingViewModel = trackingViewModel
        this.userInfo = userInfo
        this.viewModel = viewModel
        this.enableButton = enableButton
        this.createSocialAccountState = createSocialAccountState
        this.step = step
        this.openDialog = openDialog
        this.context = context
        this.navForward = navForward
    }

    constructor(
        modifier: Modifier,
        openErrorDialog: MutableState<*>,
        buttonLoading: MutableState<*>,
        saveCard: MutableState<*>,
        ticketPaymentViewModel: TicketPaymentViewModel,
        formValidState: MutableState<*>,
        creditCard: MutableState<*>,
        onNavigate: Function0<*>,
        parkingTrackingViewModel: ParkingTrackingViewModel,
        creditCardResult: MutableState<*>,
    ) : super(3) {
        classId = 1
        // Arguments go into fields named for branch 0, and the casts in the else branch of the
        // typed invoke rely on exactly this mapping; moving any assignment makes that branch fail
        // with a ClassCastException.
        trackingViewModel = modifier
        isLoading = openErrorDialog
        enableButton = buttonLoading
        step = saveCard
        userInfo = ticketPaymentViewModel
        openDialog = formValidState
        viewModel = creditCard
        navForward = onNavigate
        createSocialAccountState = parkingTrackingViewModel
        context = creditCardResult
        
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A p1 that is not PaddingValues, a p2 that is not a Composer or a p3 that is not a Number
        // throws ClassCastException here.
        invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    /**
     * Builds the chosen layout inline on the composer, opening each Box or Column group and node
     * by hand instead of calling the Box or Column functions.
     */
    fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // Sentinel compared with remembered values to detect that nothing has been stored yet for
        // a slot.
        val empty = Composer.Empty
        val noChanges: Int = 0
        val start = Alignment.Start
        when (classId) {
            0 -> {
                var dirty = changed
                // When the caller leaves the low bits of changed unset, the composer is asked
                // whether values changed, adding 4 if so and 2 if not; for example changed 0 with
                // equal padding gives dirty 2.
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as ComposerImpl).changed(values)) 4 else 2
                }
                // Skipping is considered only when the masked flags equal 18: changed 16 with
                // equal padding gives dirty 18, and 18 and 0x5b is 18, so a composer that is
                // skipping jumps to the group end and nothing below runs; dirty 2 gives 2 and
                // always recomposes.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // ResumedEffect is given a callback built from the tracking view model with id 15
                // before any layout group opens, so it is composed on each pass that is not
                // skipped.
                ResumedEffect(
                    null,
                    `LoginScreenKt$LoginScreen$7$1`(trackingViewModel as SignUpTrackingViewModel, 15),
                    composer,
                    0,
                    1,
                )
                // Casts back the types the first constructor received; they hold only when classId
                // 0 was set by that constructor.
                val info = userInfo as UserInfo
                val socialViewModel = viewModel as SocialViewModel
                val states = createSocialAccountState as ViewStates
                val screenContext = context as Context
                val impl = composer as ComposerImpl

                // Outer box
                impl.startReplaceableGroup(733328855)
                // The outer box aligns children to the top start and does not propagate minimum
                // constraints.
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val boxContent = LayoutKt.modifierMaterializerOf(Modifier)
                // Checked once and reused for every node in this branch; when the applier check
                // fails, invalidApplier runs and a NullPointerException is thrown before any node
                // is created.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition a new layout node is created; on later passes the existing
                // node is reused, which keeps node identity stable across recompositions.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Measure policy and resolved composition locals are written to the current node
                // on every pass, so changes in alignment or locals reach it.
                _Lifecycles.set_impl(impl, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when the remembered hash
                // differs from the current one.
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, boxContent, impl, noChanges, 2058660585)

                // Column with the form and the bottom step
                val columnModifier = Modifier.padding(values)
                // Column group whose modifier applies the scaffold padding, so the form and bottom
                // step stay clear of the scaffold's bars.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalScope()
                val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                // Reuses the applier check made for the outer box.
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, columnPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, columnContent, impl, noChanges, 2058660585)
                // Also reused by the loading overlay further down to fill the whole area.
                val fillMaxSize = Modifier.fillMaxSize()
                // Weight 1 lets the content take all height left over after the bottom step,
                // pushing the step to the bottom of the column.
                val contentModifier = ColumnScope.`weight$default`(fillMaxSize, 1.0f)
                // The enable-button callback is rebuilt only when the enableButton state object
                // changes or no value is stored yet; otherwise the remembered callback is reused
                // so CreateSocialAccountContent sees a stable lambda.
                impl.startReplaceableGroup(1157296644)
                val enableButtonChanged = impl.changed(enableButton)
                val rememberedEnable = impl.rememberedValue()
                val onEnableButton = if (enableButtonChanged || rememberedEnable === empty) {
                    `UriKt$$ExternalSyntheticOutline0`.m(enableButton, 28, impl)
                } else {
                    rememberedEnable
                }
                impl.end(false)
                // The second callback is the screen's view-model lambda with id 3, which opens the
                // terms of use through the view model's TermsOfUseNavigationImpl.
                _Logs.CreateSocialAccountContent(
                    contentModifier,
                    info,
                    socialViewModel,
                    onEnableButton as Function1<*, *>,
                    `CreateSocialAccountScreenKt$CreateSocialAccountScreen$7`(socialViewModel, 3),
                    `SocialNavHostKt$SocialNavHost$3$2$2`(socialViewModel, 13, screenContext),
                    impl,
                    576,
                    0,
                )
                val bottomModifier = Modifier.navigationBarsPadding()
                // Read here and not inside SocialBottomStep, so a change of enableButton or step
                // recomposes this lambda; a non-Boolean value or a step that is not a SocialStep
                // throws ClassCastException.
                val enabled = enableButton.value as Boolean
                val currentStep = step.value as SocialStep
                val onReassociate = `SocialNavHostKt$SocialNavHost$3$2$2`(socialViewModel, 14, info)
                // The two-argument constructor fixes classId 2, so a forward press resets the
                // create state and then calls navForward.
                val onNavForward = `CreateSocialAccountScreenKt$CreateSocialAccountScreen$10`(socialViewModel, navForward)
                impl.startReplaceableGroup(1157296644)
                // The dialog toggle is remembered keyed on the openDialog state object and stored
                // explicitly with updateRememberedValue when rebuilt.
                val openDialogChanged = impl.changed(openDialog)
                var onToggleDialog = impl.rememberedValue()
                if (openDialogChanged || onToggleDialog === empty) {
                    onToggleDialog = `MallAlertDialogKt$MallCustomAlertDialog$1$1`(openDialog, 7)
                    impl.updateRememberedValue(onToggleDialog)
                }
                impl.end(false)
                // The fifth argument is null and the last two values are passed through unchanged;
                // the reassociation, forward and dialog callbacks built above are the only actions
                // given.
                SocialBottomStep(
                    bottomModifier,
                    states,
                    enabled,
                    currentStep,
                    null,
                    onReassociate,
                    onNavForward,
                    onToggleDialog as Function0<*>,
                    impl,
                    0,
                    16,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)

                // Centered loading overlay
                if (isLoading.value as Boolean) {
                    // The overlay is composed only while isLoading is true; once it turns false
                    // this group is left out and LoadingScreen leaves composition.
                    val center = Alignment.Center
                    impl.startReplaceableGroup(733328855)
                    // Centered alignment places LoadingScreen in the middle of an area that fills
                    // the available size.
                    val loadingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val loadingKeyHash = impl.compoundKeyHash
                    val loadingLocals = impl.currentCompositionLocalScope()
                    val loadingContent = LayoutKt.modifierMaterializerOf(fillMaxSize)
                    if (!hasApplier) {
                        Utf8.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    _Lifecycles.set_impl(impl, loadingPolicy, setMeasurePolicy)
                    _Lifecycles.set_impl(impl, loadingLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != loadingKeyHash) {
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(loadingKeyHash, impl, loadingKeyHash, setKeyHash)
                    }
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, loadingContent, impl, noChanges, 2058660585)
                    LoadingScreen(impl, 0)
                    // The four end calls, with end(true) second, balance the groups and the node
                    // opened for the overlay; their count and order must match the starts above.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                }
                // Returns so control never reaches the card form branch.
                return
            }
            else -> {
                // Same change-flag check and skip rule as in branch 0, applied to the card form.
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as ComposerImpl).changed(values)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Recovers the caller's Modifier that the second constructor stored in this field;
                // padding from the scaffold is applied to it and the column then fills the
                // remaining size.
                val modifier = trackingViewModel as Modifier
                val paddedModifier = modifier.padding(values)
                val fillMaxSize = Modifier.fillMaxSize()
                val outerModifier = paddedModifier.then(fillMaxSize)
                // Casts back the types the second constructor received; they hold only when this
                // object was built by that constructor.
                val ticketPaymentViewModel = userInfo as TicketPaymentViewModel
                val creditCardState = viewModel as MutableState<*>
                val parkingTrackingViewModel = createSocialAccountState as ParkingTrackingViewModel
                val impl = composer as ComposerImpl

                // Outer column
                impl.startReplaceableGroup(-483455358)
                val top = Arrangement.Top
                val outerPolicy = ColumnKt.columnMeasurePolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val outerContent = LayoutKt.modifierMaterializerOf(outerModifier)
                // Checked once here and reused for the inner column's node.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                _Lifecycles.set_impl(impl, outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, outerLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, outerContent, impl, noChanges, 2058660585)

                // Inner column with the card form
                val innerModifier = `Worker$1$$ExternalSyntheticOutline0`.m(
                    impl,
                    ColumnScope.`weight$default`(fillMaxSize, 1.0f),
                    false,
                    14,
                    -483455358,
                )
                // The inner column uses the same top arrangement and start alignment as the outer
                // one and takes weight 1 inside it, so the button below stays at the bottom.
                val innerPolicy = ColumnKt.columnMeasurePolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalScope()
                val innerContent = LayoutKt.modifierMaterializerOf(innerModifier)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, innerPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, innerContent, impl, noChanges, 2058660585)
                // The card and the saveCard flag are read on every pass, so a change in either
                // state recomposes the form.
                val creditCard = creditCardState.value as CreditCard
                val saveCard = step.value as Boolean
                // The saveCard callback is rebuilt only when the step state object (saveCard here)
                // changes or nothing is stored yet.
                impl.startReplaceableGroup(1157296644)
                val saveCardChanged = impl.changed(step)
                val rememberedSaveCard = impl.rememberedValue()
                val saveCardCallback = if (saveCardChanged || rememberedSaveCard === empty) {
                    `UriKt$$ExternalSyntheticOutline0`.m(step, 7, impl)
                } else {
                    rememberedSaveCard
                }
                impl.end(false)
                val onSaveCardChange = saveCardCallback as Function1<*, *>
                // Built fresh on every pass from navForward and the parking tracking view model
                // with id 1; it is not remembered.
                val onNavigate = `TicketPaymentFormScreenKt$TicketPaymentFormScreen$3$2$1`(navForward, parkingTrackingViewModel, 1)
                // The form-validity callback is remembered keyed on the openDialog field, which
                // holds formValidState in this branch.
                impl.startReplaceableGroup(1157296644)
                val formStateChanged = impl.changed(openDialog)
                val rememberedFormState = impl.rememberedValue()
                val formStateCallback = if (formStateChanged || rememberedFormState === empty) {
                    `UriKt$$ExternalSyntheticOutline0`.m(openDialog, 8, impl)
                } else {
                    rememberedFormState
                }
                impl.end(false)
                // The first argument is null and the third is fixed to true; the card, the
                // saveCard flag and the three callbacks come from the values read above.
                _Lifecycles.FormCreditCardNewLayout(
                    null,
                    creditCard,
                    true,
                    saveCard,
                    ticketPaymentViewModel,
                    onSaveCardChange,
                    onNavigate,
                    formStateCallback as Function1<*, *>,
                    impl,
                    CreditCard.`$stable` shl 3 or 0x8180,
                    1,
                )
                // The same 16dp value is the top padding of SecureEnvironment and the bottom
                // padding of the add-card button.
                val dimen16dp = Dimensions.dimen_16dp
                _Contexts.SecureEnvironment(
                    0,
                    0,
                    impl,
                    Modifier.padding(top = dimen16dp, bottom = Dimensions.dimen_32dp),
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                // Receives the buttonLoading state object itself, not its value, with the add-card
                // label; the click action is built from the saveCard state, the payment view model
                // and the card state with id 26.
                _Contexts.ButtonLoadingView(
                    Modifier.padding(bottom = dimen16dp),
                    null,
                    stringResource(R.string.label_add_card),
                    enableButton,
                    null,
                    `ConstraintSetForInlineDsl$applyTo$1`(step, ticketPaymentViewModel, creditCardState, 26),
                    impl,
                    3120,
                    16,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                // The error dialog needs two conditions: openErrorDialog is true and the latest
                // creditCardResult status is ERROR; for example an ERROR result while the flag is
                // false shows nothing.
                if (isLoading.value as Boolean) {
                    val creditCardResult = context as MutableState<*>
                    if ((creditCardResult.value as ViewStates).status == Status.ERROR) {
                        // The dialog is given the openErrorDialog state and the error from the
                        // current result, with a retry-style callback built from the payment view
                        // model with id 2.
                        `Deadline$1`.ParkingErrorDialog(
                            isLoading,
                            (creditCardResult.value as ViewStates).error,
                            0,
                            `AwaitingPaymentScreenKt$AwaitingPaymentScreen$5`(ticketPaymentViewModel, 2),
                            impl,
                            0,
                            4,
                        )
                    }
                }
                return
            }
        }
    }
}
