/*
 * Renders three screen bodies from a single three-argument composable function object, chosen by
 * classId. Id 0 lays out a campaign benefit's details with a constraint layout. Id 1 shows a
 * document number entry step and id 2 a recovery channel choice step, each as a column above a
 * bottom button. Every constructor fills the same six fields, so for ids 1 and 2 a field's name
 * does not describe what it holds, and each branch casts the fields back to the types it needs.
 * The three-argument invoke handles id 0 and passes every other id to the PaddingValues overload,
 * which treats 1 specially and any other id as step 2; in every branch, composer groups and nodes
 * are opened and closed in pairs, so those calls must stay in order.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Measurer
import androidx.core.app.NavUtils
import androidx.core.net.UriKt
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.room.util.DBUtil
import androidx.room.util.FileUtil
import androidx.lifecycle.ViewModel
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.designsystem.core.general.`UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`
import br.com.garrora.customer.features.benefits.details.`BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`
import br.com.garrora.customer.features.parking.onboarding.`ParkingOnboardingScreenKt$ParkingOnboardingScreen$4`
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.`HomeNavigation$openHomeActivity$1`
import br.com.garrora.signup.implementation.login.ui.screens.`LoginScreenKt$LoginScreen$7$1`
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.screens.`PasswordScreenKt$PasswordScreen$8`
import br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels.RecoveryChannelsScreenState
import br.com.garrora.signup.implementation.social.ui.`SocialNavHostKt$SocialNavHost$3$2$2`
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import coil.compose.ImagePainter
import com.useinsider.insider.G
import kotlin.collections.`AbstractMap$toString$1`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.RestaurantCardKtOutline
import unnamed.endFour
import unnamed.getRememberedGroupValue
import unnamed.invokeLambdaWithUpdater
import unnamed.rememberMeasurer

// classId 0: campaign benefit content, 1: document number step, 2: recovery channels step.
class CampaignBenefitScreenContentLambda private constructor(
    val classId: Int,
    val viewModel: Any,
    val painter: Any,
    val currentState: MutableState<Any>,
    val onProgressNavigationClick: Any,
    val openStoreDetails: Any,
) : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {

    /**
     * Used for ids 0 and 1: the arguments go into the fields of the same name, with classId moved
     * to the front. For id 1, viewModel must be a SignUpTrackingViewModel, painter a
     * RecoveryViewModel, onProgressNavigationClick the button's MutableState and openStoreDetails
     * the continue action.
     */
    constructor(
        viewModel: ViewModel,
        painter: Any,
        currentState: MutableState<Any>,
        onProgressNavigationClick: Any,
        openStoreDetails: Function0<*>,
        classId: Int,
    ) : this(classId, viewModel, painter, currentState, onProgressNavigationClick, openStoreDetails)

    /**
     * Always builds id 2 and stores the arguments crosswise: states goes into viewModel,
     * screenState into painter, state into currentState, buttonState into
     * onProgressNavigationClick and model into openStoreDetails. The step 2 branch reads them back
     * by that mapping, so reordering here breaks the casts there.
     */
    constructor(
        states: ViewStates<*>,
        state: MutableState<Any>,
        screenState: RecoveryChannelsScreenState,
        buttonState: MutableState<Any>,
        model: RecoveryViewModel,
    ) : this(2, states, screenState, state, buttonState, model)

    /**
     * Entry point with untyped arguments: the second must be the Composer and the third the
     * integer change flags. Arguments of any other type make the casts throw ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Unit {
        when (classId) {
            0 -> {
                // The constraint scope is only cast here; none of its members are used.
                p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Skip test for id 0: masking with 0x51 keeps bits 0, 4 and 6, and only the result
                // 16 allows skipping. For example, flags 16 give 16 and may skip, while flags 17
                // or 80 force the body to run. Skipping also needs the composer to report
                // skipping, and skipToGroupEnd then keeps the previous output.
                if ((intValue and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 0 needs a BenefitCampaignDetailsViewModel in viewModel; any other type throws
                // here.
                val model = viewModel as BenefitCampaignDetailsViewModel
                // Read once per composition; it keys the remembered layout description below.
                val userParticipating = model.isUserParticipating()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(478975037)
                val participatingKey: Any = userParticipating
                composerImpl.startReplaceableGroup(1157296644)
                // Keyed remember: the constraint description is rebuilt only on first composition
                // or when the participation flag differs from the stored one. Toggling
                // participation therefore swaps the layout, while other recompositions reuse the
                // stored description.
                val changed = composerImpl.changed(participatingKey)
                var constraintSetDescription = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (changed || constraintSetDescription === empty) {
                    constraintSetDescription = `HomeNavigation$openHomeActivity$1`(5, userParticipating)
                    composerImpl.updateRememberedValue(constraintSetDescription)
                }
                composerImpl.end(false)
                // A new ConstraintSet wrapper is created on every pass, but always from the
                // remembered description.
                val constraintSet = ConstraintSet(constraintSetDescription as ConstraintSetScope.() -> Unit)
                composerImpl.end(false)
                // Wraps the screen's child content in a composable lambda with its own key, so it
                // can be restarted and skipped on its own. It captures the painter, the view
                // model, currentState and the two callbacks, cast to their function types.
                val content = composableLambda(
                    composer,
                    914621152,
                    true,
                    `ParkingOnboardingScreenKt$ParkingOnboardingScreen$4`(
                        painter as ImagePainter,
                        model,
                        currentState,
                        onProgressNavigationClick as Function2<*, *, *>,
                        openStoreDetails as Function0<*>,
                    ),
                )
                composerImpl.startReplaceableGroup(-270262697)
                val companion = Modifier.Companion
                tween<Float>()
                // A MutableState<Long> starting at 0 is remembered in its own group and handed to
                // the measure policy as its update state. It is created only when the slot is
                // empty, so it survives recompositions.
                var remembered = getRememberedGroupValue(composerImpl, -270260906, -3687241)
                if (remembered === empty) {
                    remembered = mutableStateOf(0L, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val updateState = remembered as MutableState<*>
                composerImpl.startReplaceableGroup(-3687241)
                // The Measurer is looked up in the slot table; when the slot is empty, a new one
                // comes from rememberMeasurer.
                val rememberedMeasurer = composerImpl.rememberedValue()
                val measurerValue =
                    if (rememberedMeasurer === empty) rememberMeasurer(composerImpl) else rememberedMeasurer
                composerImpl.end(false)
                val measurer = measurerValue as Measurer
                // The measure policy combines the update state, the constraint set and the
                // measurer, so all three must come from this same pass.
                val measurePolicy =
                    FileUtil.rememberConstraintLayoutMeasurePolicy(updateState, constraintSet, measurer, composerImpl)
                val forcedScaleFactor = measurer.forcedScaleFactor
                // A NaN scale factor means no forced scale. Any other value takes this branch,
                // which wraps the layout in a Box whose content is scaled by that factor.
                if (!forcedScaleFactor.isNaN()) {
                    composerImpl.startReplaceableGroup(-270260292)
                    val scaledModifier = companion.scale(measurer.forcedScaleFactor)
                    composerImpl.startReplaceableGroup(-1990474327)
                    val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false)
                    composerImpl.startReplaceableGroup(1376089335)
                    // Density and layout direction are read from composition locals here, so the
                    // Box node follows the surrounding screen.
                    val density = composerImpl.consume(LocalDensity) as Density
                    val direction = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(companion)
                    // Emitting a layout node requires an Applier; otherwise invalidApplier is
                    // called and the method throws instead of continuing.
                    if (composerImpl.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new node is created; on recomposition the node
                    // already in the slot table is reused, so the setters below only update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    composerImpl.reusing = false
                    // Measure policy, density and layout direction are set on the Box node before
                    // its modifiers are materialized and its content runs.
                    Updater<ComposeUiNode>(composerImpl).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(density, ComposeUiNode.SetDensity)
                    invokeLambdaWithUpdater(
                        0,
                        materializer,
                        SkippableUpdater<ComposeUiNode>(composerImpl.also {
                            Updater<ComposeUiNode>(it).set(direction, ComposeUiNode.SetLayoutDirection)
                        }),
                        composerImpl,
                        2058660585,
                    )
                    composerImpl.startReplaceableGroup(-1253629305)
                    val boxScope = BoxScopeInstance
                    // Inside the Box, the constraint layout gets the scaled modifier, a semantics
                    // block built from the measurer and the content lambda wrapped with the
                    // measurer. It shares measurePolicy with the unscaled branch.
                    MultiMeasureLayout(
                        scaledModifier.semantics(
                            false,
                            `BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`(measurer, 4),
                        ),
                        composableLambda(
                            composerImpl,
                            -819900598,
                            true,
                            `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`(measurer, content, 1572864, 15),
                        ),
                        measurePolicy,
                    )
                    // Debug bounds are drawn with the same forced scale factor, still inside the
                    // Box.
                    with(measurer) { boxScope.drawDebugBounds(forcedScaleFactor) }
                    // Together with the two ends after it, this closes the Box node and the groups
                    // this branch opened. Adding a start in this branch needs a matching end here.
                    endFour(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    // Unscaled variant: the same layout call with the plain modifier and its own
                    // composableLambda key, so the two branches keep separate slot groups.
                    composerImpl.startReplaceableGroup(-270259702)
                    MultiMeasureLayout(
                        companion.semantics(
                            false,
                            `BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`(measurer, 5),
                        ),
                        composableLambda(
                            composerImpl,
                            -819901122,
                            true,
                            `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`(measurer, content, 1572864, 14),
                        ),
                        measurePolicy,
                    )
                    composerImpl.end(false)
                }
                // These two ends close groups still open from before the branch, so both branches
                // must leave the same group depth at this point.
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }
            else -> {
                // Every id other than 0 continues in the PaddingValues overload, with the same
                // casts applied.
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Draws step 1, or step 2 for any other id, as a column padded by values; flags carries the
     * caller's change bits.
     */
    fun invoke(values: PaddingValues, composer: Composer, flags: Int) {
        val empty = Composer.Empty
        val noChanges = 0
        val horizontal = Alignment.Start
        val companion = Modifier.Companion
        when (classId) {
            1 -> {
                // If the caller left the bits for values unset (flags and 0xe is 0), they are
                // filled in: 4 when values changed since the last pass, 2 otherwise. Skipping is
                // allowed only when the result masked with 0x5b equals 18. For example, flags 16
                // with unchanged values become 18 and may skip; with changed values they become
                // 20, mask to 16 and run; flags 0 become 2 and run.
                if (((if ((flags and 0xe) == 0) flags or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else flags) and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val trackingViewModel = viewModel as SignUpTrackingViewModel
                // ResumedEffect receives null and a lambda built from the tracking view model. It
                // is composed before the column opens, outside the column's groups.
                ResumedEffect(null, `LoginScreenKt$LoginScreen$7$1`(trackingViewModel, 4), composer, 0, 1)
                val paddedModifier = companion.padding(values)
                // Step 1 mapping: painter holds the RecoveryViewModel, onProgressNavigationClick
                // the button state and openStoreDetails the continue action.
                val recoveryViewModel = painter as RecoveryViewModel
                val buttonState = onProgressNavigationClick as MutableState<*>
                val action = openStoreDetails as Function0<*>
                val composerImpl = composer as ComposerImpl
                // Starts the Column: a top-arranged, start-aligned measure policy, then a layout
                // node whose modifier is the caller's padding.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontal)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(paddedModifier)
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                // Besides the measure policy, the node receives the current composition locals.
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written on insertion, or when the value in the slot no
                // longer matches the composer's current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutline.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                // Materializes the padded modifier onto the node and opens the content group in
                // which the children below are composed.
                RestaurantCardKtOutline.invokeMaterializer(composerImpl, materializer, composerImpl, noChanges, 2058660585)
                // fillMaxSize plus weight 1 makes the content take all the height the column has
                // left after measuring the unweighted bottom button, which keeps the button at the
                // bottom.
                val weightModifier = with(ColumnScopeInstance) { Modifier.fillMaxSize().weight(1f) }
                composerImpl.startReplaceableGroup(1157296644)
                // Keyed remember on currentState: the value-change callback is created only on
                // first composition or when a different state object arrives.
                // FillDocumentNumberContent therefore gets the same callback across
                // recompositions.
                val changed = composerImpl.changed(currentState)
                val remembered = composerImpl.rememberedValue()
                val onValueChange =
                    if (changed || remembered === empty) `UriKt$$ExternalSyntheticOutline0`.m(currentState, 20, composerImpl) else remembered
                composerImpl.end(false)
                UriKt.FillDocumentNumberContent(
                    weightModifier,
                    recoveryViewModel,
                    onValueChange as Function1<*, *>,
                    composerImpl,
                    64,
                    0,
                )
                // The bottom button gets navigation-bar padding, the shared button state, the
                // msg_continue label and a click lambda built from the tracking view model and the
                // action.
                G.BottomButton(
                    companion.navigationBarsPadding(),
                    buttonState,
                    stringResource(R.string.msg_continue),
                    `SocialNavHostKt$SocialNavHost$3$2$2`(trackingViewModel, 4, action),
                    composerImpl,
                    48,
                    0,
                )
                // Closes the content group, the column node and the groups opened for it; it must
                // match every start made since the column began.
                endFour(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Same skip test as step 1: unset bits for values become 4 if values changed and 2
                // if not, and only a masked value of 18 may skip.
                if (((if ((flags and 0xe) == 0) flags or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else flags) and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = companion.padding(values)
                // Step 2 mapping: painter holds the screen state, onProgressNavigationClick the
                // button state and openStoreDetails the RecoveryViewModel.
                val screenState = painter as RecoveryChannelsScreenState
                val buttonState = onProgressNavigationClick as MutableState<*>
                val recoveryViewModel = openStoreDetails as RecoveryViewModel
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontal)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(paddedModifier)
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutline.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutline.invokeMaterializer(composerImpl, materializer, composerImpl, noChanges, 2058660585)
                val weightModifier = with(ColumnScopeInstance) { Modifier.fillMaxSize().weight(1f) }
                // Reading both state values here makes this scope recompose when the channel list
                // or the selection changes. The casts require a list and a non-null
                // AccountRecoveryChannelModel; a null selection throws.
                val channels = screenState.availableChannels.value as List<*>
                val selectedChannel = screenState.selectedChannel.value as AccountRecoveryChannelModel
                composerImpl.startReplaceableGroup(1157296644)
                // The selection callback is remembered per screenState object and is rebuilt only
                // when a different one arrives.
                val changed = composerImpl.changed(screenState)
                var onChannelSelected = composerImpl.rememberedValue()
                if (changed || onChannelSelected === empty) {
                    onChannelSelected = `AbstractMap$toString$1`(screenState, 7)
                    composerImpl.updateRememberedValue(onChannelSelected)
                }
                composerImpl.end(false)
                // Shows the channels with the current selection; the weighted modifier keeps the
                // list above the send button.
                NavUtils.RecoveryChannelsContent(
                    weightModifier,
                    channels,
                    selectedChannel,
                    onChannelSelected as Function1<*, *>,
                    composerImpl,
                    64,
                    0,
                )
                // The label comes from msg_send_code, and the click lambda is built from the
                // recovery view model.
                G.BottomButton(
                    companion.navigationBarsPadding(),
                    buttonState,
                    stringResource(R.string.msg_send_code),
                    `PasswordScreenKt$PasswordScreen$8`(recoveryViewModel, 4),
                    composerImpl,
                    48,
                    0,
                )
                // Closes the column before the dialog check, so the dialog is composed outside the
                // column rather than as one of its children.
                endFour(composerImpl, false, true, false, false)
                val viewStates = viewModel as ViewStates<*>
                // The error dialog appears only when the view state reports ERROR and currentState
                // holds true. currentState must hold a Boolean or the cast throws, and the dialog
                // receives currentState itself along with the error.
                if (viewStates.status == Status.ERROR && currentState.value as Boolean) {
                    DBUtil.`_access$SendPinErrorDialog`(currentState, viewStates.error, composerImpl, 6)
                }
                return
            }
        }
    }
}
