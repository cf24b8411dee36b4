/*
 * Packages one of many composable calls, chosen by an integer kind, as a Function2<Composer, Int,
 * Unit> to be invoked later. Overloaded constructors fix or accept the kind and store their
 * arguments in the untyped slots state, item and firstItem, plus isLoading and the two ints
 * changed and default. invoke casts the slots back to whatever types the chosen branch expects.
 * Most kinds just forward to another composable. Kinds 7, 18, 22 and 25 instead emit their layout
 * inline through ComposerImpl groups and nodes. The last three of those share a pattern: a
 * ConstraintLayoutScope in state and a helpers-changed callback in item.
 */
package melvalix.presentation.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.animation.core.`AnimationEndReason$EnumUnboxingLocalUtility`
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.room.util.FileUtil
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.customer.designsystem.core.general.`UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$7`
import br.com.garrora.customer.designsystem.core.general.`UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`
import br.com.garrora.customer.designsystem.core.inputtext.`InputTextKt$createLabel$1`
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.extensions.setupHeader
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.marketplace.designsystem.storecard.GarroRaStoreCard
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.features.parking.receipt.ParkingReceiptScreen
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.model.info.ShoppingInfo
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.`HomeNavigation$openHomeActivity$1`
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.ExpandableState
import br.com.garrora.promotions.shared.enums.PromotionTypeEnum
import br.com.garrora.promotions.shared.model.InvoiceModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels.`RecoveryChannelsContentKt$RecoveryChannelsRecoveryMethod$3$1`
import br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels.`RecoveryChannelsContentKt$RecoveryChannelsRecoveryMethod$3$4`
import co.callarel.apolo.core.theme.AppColors
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import co.callarel.apolo.core.components.texts.MallSubtitle
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoSession
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.util._Lifecycles
import coil.util._Logs
import com.garrora.designsystem.components.benefits.core.`BenefitCardComponentKt$BenefitCardReservedCTA$1$1$1`
import com.garrora.designsystem.components.benefits.core.`BenefitCardComponentKt$BenefitCardReservedCTA$1$1$3`
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.ibm.icu.text.`Edits$1`
import com.ibm.icu.text.UTF16
import com.useinsider.insider.G
import com.useinsider.insider.I
import departments.presentation.ui.DepartmentsList
import departments.presentation.viewmodel.DepartmentsViewModel
import dalsanex.core.data.model.DalsaNexResponse
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import melvalix.core.data.model.Data
import io.grpc.ChannelLogger
import io.grpc.ClientCall
import io.grpc.Contexts
import io.grpc.`Deadline$1`
import kotlin.TuplesKt
import okio.Utf8
import solvilio.core.data.model.SolviLioModelAdvisor
import solvilio.presentation.ui.`SolviLioKt$AssistantCarouselItemContent$1$3$1`
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain
import unnamed.RestaurantCardKt
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

// === CLASSE PRINCIPAL ===
class StoreScreenContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val isLoading: Boolean,
    private val item: Any?,
    private val firstItem: Any?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 15 stores the modifier in item, the onClick lambda in firstItem and the MutableState in
     * state. Branch 15 casts them back in exactly that arrangement, so the swap between the
     * modifier and the state must be kept on both sides.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        isLoading: Boolean,
        onClick: Function0<*>,
        changed: Int,
        default: Int,
    ) : this(15, state, isLoading, modifier, onClick, changed, default)

    /**
     * Fixes kind 18 and sets changed to 0. The scope goes to state, the helpers-changed callback
     * to item and the channel model to firstItem. With changed = 0, branch 18 computes its scope
     * flags as ((0 shr 3) and 0x70) or 8 = 8.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        model: AccountRecoveryChannelModel,
        default: Int,
        isLoading: Boolean,
    ) : this(18, scope, isLoading, onHelpersChanged, model, 0, default)

    /**
     * Takes kind from the caller and fixes changed at 0. It stores the scope in state, the
     * helpers-changed callback in item and the content in firstItem. Branches 22 and 25 read their
     * slots this way: firstItem is a Modifier for 22 and a Data for 25, and 22 uses default as a
     * coupon count.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        isLoading: Boolean,
        content: Any?,
        default: Int,
        kind: Int,
    ) : this(kind, scope, isLoading, onHelpersChanged, content, 0, default)

    /**
     * Stores each argument in the slot of the same name, under the kind the caller chooses. The
     * caller must supply values whose types match the casts in that kind's branch.
     */
    constructor(
        state: Any?,
        item: Any?,
        firstItem: Any?,
        isLoading: Boolean,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, state, isLoading, item, firstItem, changed, default)

    /**
     * Uses the same slot mapping as the overload above; only the positions of isLoading and
     * firstItem are swapped.
     */
    constructor(
        state: Any?,
        item: Any?,
        isLoading: Boolean,
        firstItem: Any?,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, state, isLoading, item, firstItem, changed, default)

    /**
     * Uses the same slot mapping, but firstItem must be a function, which suits the branches whose
     * firstItem is a callback or content lambda.
     */
    constructor(
        state: Any?,
        isLoading: Boolean,
        item: Any?,
        firstItem: Function<*>,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, state, isLoading, item, firstItem, changed, default)

    /**
     * Kind 7 puts the modifier in state, primaryText in item and secondaryText in firstItem.
     * Branch 7 hands changed and default to its content lambda instead of using them as composer
     * flags for a callee.
     */
    constructor(
        isLoading: Boolean,
        modifier: Modifier,
        primaryText: String,
        changed: Int,
        secondaryText: String,
        default: Int,
    ) : this(7, modifier, isLoading, primaryText, secondaryText, changed, default)

    /**
     * Uses the same slot mapping, with isLoading placed first.
     */
    constructor(
        isLoading: Boolean,
        state: Any?,
        item: Any?,
        firstItem: Any?,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, state, isLoading, item, firstItem, changed, default)

    /**
     * This dispatches on kind, and any kind not listed falls through to DrabeVia.
     * Forwarding branches add the force bit to changed and pass default unchanged. Kinds 1 and 2
     * also pass the flags through updateChangedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Composer.Empty is what rememberedValue yields when nothing has been stored yet. Kinds 7
        // and 18 compare remembered values against it to decide whether to create and store a new
        // one.
        val empty = Composer.Empty
        // Starts as the plain Modifier companion. Kind 25 replaces it with a placeholder modifier
        // while loading, and kinds 7, 18 and 22 build their node and child modifiers from it.
        var modifier: Modifier = Modifier
        when (kind) {
            // Kind 0 expects state as a MutableState<Boolean> and both item and firstItem as
            // melvalix Data. A null passes the nullable casts, but a non-null value of another
            // type throws ClassCastException when this runs.
            0 -> `Deadline$1`.Store(
                isLoading,
                state as MutableState<Boolean>?,
                item as Data?,
                firstItem as Data?,
                composer,
                changed or 1,
                default,
            )
            // Kind 1 sets bit 0 before calling updateChangedFlags, so changed = 4 becomes
            // updateChangedFlags(5). state is the Modifier, item the Alignment and firstItem the
            // three-argument content lambda.
            1 -> BoxWithConstraints(
                state as Modifier?,
                item as Alignment?,
                isLoading,
                firstItem as Function3<*, *, *, *>?,
                composer,
                EffectsKt.updateChangedFlags(1 or changed),
                default,
            )
            // Kind 2 passes isLoading first and reads state as the Boolean callback. item is the
            // Modifier and firstItem the content lambda.
            2 -> ExposedDropdownMenuBox(
                isLoading,
                state as Function1<Boolean, Unit>?,
                item as Modifier?,
                firstItem as Function3<*, *, *, *>?,
                composer,
                EffectsKt.updateChangedFlags(1 or changed),
                default,
            )
            // Kind 3 reads state as the Modifier, item as the String and firstItem as a
            // BenefitTypesEnum.
            3 -> UTF16.AllosPromotionBanner(
                state as Modifier?,
                item as String?,
                isLoading,
                firstItem as BenefitTypesEnum?,
                composer,
                changed or 1,
                default,
            )
            // Kind 4 reads state as a ComponentActivity. The String callback sits in item and the
            // no-argument callback in firstItem.
            4 -> ClientCall.BenefitsLevelSession(
                state as ComponentActivity?,
                isLoading,
                item as Function1<String, Unit>?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 5 keeps the list in state. item and firstItem are both String callbacks, so
            // swapping them at construction swaps their roles without any cast failing.
            5 -> ChannelLogger.`_access$StoreListCarousel`(
                state as List<*>?,
                isLoading,
                item as Function1<String, Unit>?,
                firstItem as Function1<String, Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 6 reads two Strings, state then item. Because both slots have the same type,
            // their order at construction decides which string goes to which parameter.
            6 -> ChannelLogger.LogoNameStore(
                state as String?,
                item as String?,
                isLoading,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // This is the skip test. flags and 0xb keeps bits 0, 1 and 3. With flags = 2 the
            // result is 2, so if the composer reports skipping, the branch jumps to its group end
            // and returns without emitting anything. With flags = 3 (bit 0 set) or flags = 10 the
            // result is not 2, so the layout is composed.
            7 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // ConstraintLayout driven by a ConstraintSet; scaled when the measurer forces a scale factor
                val constraintSet = ConstraintSet(`HomeNavigation$openHomeActivity$1`(2, isLoading))
                // This cast is non-nullable, unlike the forwarding branches, so a null state
                // throws NullPointerException here before anything is emitted.
                val fillModifier = (state as Modifier).fillMaxWidth()
                // The content lambda receives primaryText (item), changed, secondaryText
                // (firstItem) and default. The fixed key identifies this lambda's group, so
                // changing it gives the content a new identity on recomposition.
                val content = RestaurantCardKt.composableLambda(
                    composer,
                    -1913921366,
                    `InputTextKt$createLabel$1`(item as String?, changed, firstItem as String?, default),
                )
                val composerImpl = composer as ComposerImpl
                // Every startReplaceableGroup in this branch must be matched by an end(false) in
                // reverse order, including the ones closed by helper calls. Inserting an early
                // return between them would leave the composer's group stack unbalanced.
                composerImpl.startReplaceableGroup(-270262697)
                tween<Float>()
                // The helper returns the remembered slot for the remeasure state. On the first
                // composition it is Composer.Empty, so a new MutableState<Long> starting at 0 is
                // created and stored with updateRememberedValue.
                var remeasureValue = `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, -270260906, -3687241)
                if (remeasureValue === empty) {
                    remeasureValue = mutableStateOf(0L, StructuralEqualityPolicy)
                    composerImpl.updateRememberedValue(remeasureValue)
                }
                composerImpl.end(false)
                val remeasureState = remeasureValue as MutableState<Long>
                composerImpl.startReplaceableGroup(-3687241)
                // The measurer is remembered the same way. When the slot is still empty, the
                // helper m_3 supplies it; otherwise the stored instance is reused, so the measurer
                // lasts across recompositions.
                val rememberedMeasurer = composerImpl.rememberedValue()
                val measurerValue = if (rememberedMeasurer === empty) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m_3(composerImpl)
                } else {
                    rememberedMeasurer
                }
                composerImpl.end(false)
                val measurer = measurerValue as Measurer
                // The measure policy combines the remeasure state, the ConstraintSet and the
                // measurer. Both paths below pass it to MultiMeasureLayout.
                val measurePolicy = FileUtil.rememberConstraintLayoutMeasurePolicy(
                    remeasureState,
                    constraintSet,
                    measurer,
                    composerImpl,
                )
                // The forced scale factor is read once and tested for NaN. NaN means no scale is
                // forced, and the plain path in the else branch is taken.
                val forcedScaleFactor = measurer.forcedScaleFactor
                if (!forcedScaleFactor.isNaN()) {
                    composerImpl.startReplaceableGroup(-270260292)
                    // Only the inner MultiMeasureLayout gets the scaled fill-width modifier. The
                    // surrounding Box node is materialized from the plain modifier.
                    val scaledModifier = fillModifier.scale(measurer.forcedScaleFactor)
                    composerImpl.startReplaceableGroup(-1990474327)
                    // The Box uses TopStart alignment with propagateMinConstraints false, so the
                    // scaled layout sits at the top-left of the node.
                    val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(1376089335)
                    val density = composerImpl.consume(LocalDensity) as Density
                    val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                    val constructor = ComposeUiNode.Constructor
                    val materialized = LayoutKt.materializerOf(modifier)
                    // The applier check comes before any node is started; if the applier is not an
                    // Applier, Utf8.invalidApplier is called.
                    if (composerImpl.applier !is Applier<*>) {
                        Utf8.invalidApplier()
                    }
                    // On insertion a new layout node is created from ComposeUiNode.Constructor.
                    // During recomposition the existing node is reused instead, and reusing is
                    // cleared afterwards.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    composerImpl.reusing = false
                    // The measure policy and density are set on the node before the materialized
                    // modifier runs. The layout direction is applied through the helper passed
                    // into materialized.invoke.
                    _Lifecycles.set_impl(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    _Lifecycles.set_impl(composerImpl, density, ComposeUiNode.SetDensity)
                    materialized.invoke(
                        `Worker$1$$ExternalSyntheticOutline0`.m(
                            composerImpl,
                            layoutDirection,
                            ComposeUiNode.SetLayoutDirection,
                            composerImpl,
                        ),
                        composerImpl,
                        0,
                    )
                    composerImpl.startReplaceableGroup(2058660585)
                    composerImpl.startReplaceableGroup(-1253629305)
                    val boxScope = BoxScopeInstance
                    // The debug-bounds content lambda wraps the measurer and the kind-7 content
                    // under a fixed key. The scaled modifier goes through the helper together with
                    // the measurer.
                    MultiMeasureLayout(
                        `Scale$$ExternalSyntheticOutline0`.m(measurer, 0, scaledModifier, false),
                        RestaurantCardKt.composableLambda(
                            composerImpl,
                            -819900598,
                            `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`(measurer, content, 1572864, 0),
                        ),
                        measurePolicy,
                    )
                    // The debug bounds are drawn in the Box scope using the same forced scale
                    // factor that was read above.
                    measurer.drawDebugBounds(boxScope, forcedScaleFactor, composerImpl, 518)
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    // This is the unscaled path. The fill-width modifier gets semantics built from
                    // the measurer, and the layout is emitted without a wrapping Box.
                    composerImpl.startReplaceableGroup(-270259702)
                    MultiMeasureLayout(
                        fillModifier.semantics(
                            false,
                            `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$7`(measurer, 8),
                        ),
                        RestaurantCardKt.composableLambda(
                            composerImpl,
                            -819901122,
                            `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$8`(measurer, content, 1572864, 3),
                        ),
                        measurePolicy,
                    )
                    composerImpl.end(false)
                }
                // These two ends close the outer groups opened before the scale check. Both
                // branches of the if must therefore leave the group stack as they found it.
                composerImpl.end(false)
                composerImpl.end(false)
            }
            // Kind 8 passes isLoading first, then the listing view model from state, the benefits
            // view model from item and the callback from firstItem.
            8 -> ClientCall.Listener.AllosBenefitsHeaderShortCuts(
                isLoading,
                state as BenefitListingViewModel?,
                item as BenefitsViewModel?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 9 reads the list from state, a two-argument function from item and a String
            // callback from firstItem.
            9 -> G.AllosOfflineWalletScreenContent(
                isLoading,
                state as List<*>?,
                item as Function2<*, *, *>?,
                firstItem as Function1<String, Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 10 reads the dialog's Boolean state from state and two no-argument callbacks
            // from item and firstItem, in that order.
            10 -> RestaurantCardKt.AllosAlertDialogParticipationConfirmed(
                isLoading,
                state as MutableState<Boolean>?,
                item as Function0<Unit>?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 11 reads the Shop from state and the Modifier from item. The callback in
            // firstItem takes a nullable String.
            11 -> GarroRaStoreCard(
                state as Shop?,
                item as Modifier?,
                isLoading,
                firstItem as Function1<String?, Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 12 reads the section from state, the carousel response from item and the
            // section callback from firstItem.
            12 -> _Logs.`_access$ProductCarouselSection`(
                state as EShoppingProductSection?,
                isLoading,
                item as EShoppingProductCarouselResponse?,
                firstItem as Function1<EShoppingProductSection, Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 13 reads the Modifier from state and two no-argument callbacks from item and
            // firstItem.
            13 -> _Lifecycles.ParkingOnboardingBottomBar(
                state as Modifier?,
                isLoading,
                item as Function0<Unit>?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 14 passes isLoading fourth, after the Receipt from state and the two callbacks
            // from item and firstItem.
            14 -> ParkingReceiptScreen(
                state as Receipt?,
                item as Function0<Unit>?,
                firstItem as Function1<Receipt, Unit>?,
                isLoading,
                composer,
                changed or 1,
                default,
            )
            // Kind 15 takes the Modifier from item and the MutableState<Boolean> from state,
            // matching the swapped storage done by the kind-15 constructor.
            15 -> `Edits$1`.IncrementalProfileLoadingButton(
                item as Modifier?,
                state as MutableState<Boolean>?,
                isLoading,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 16 reads the Modifier from state, the current PromotionTypeEnum from item and
            // its change callback from firstItem.
            16 -> UTF16.PromotionModalitySelector(
                state as Modifier?,
                isLoading,
                item as PromotionTypeEnum?,
                firstItem as Function1<PromotionTypeEnum, Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 17 reads a String from state, the InvoiceModel from item and the
            // ExpandableState from firstItem.
            17 -> UTF16.ExpandableInvoiceStatus(
                state as String?,
                item as InvoiceModel?,
                isLoading,
                firstItem as ExpandableState?,
                composer,
                changed or 1,
                default,
            )
            // This is the same skip test as kind 7, written with xor: (2 and 0xb) xor 2 = 0, so
            // flags = 2 skips when the composer reports skipping.
            18 -> {
                if (((flags and 0xb) xor 2) == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Recovery channel row: channel icon, title with value and a radio button
                val scope = state as ConstraintLayoutScope
                // The helpers hash is captured before reset. After the row is emitted, or skipped,
                // it is compared again, and the item callback runs only if this pass changed it.
                val helpersHashCode = scope.helpersHashCode
                // Resetting the scope before createRefs lets the references be handed out afresh
                // on each run instead of accumulating across recompositions.
                scope.reset()
                // The scope flags take bits 7 to 9 of changed, moved down into 0x70, plus 8. For
                // example, changed = 0x180 gives (0x30 and 0x70) or 8 = 0x38, and changed = 0
                // gives 8.
                val scopeFlags = ((changed shr 3) and 0x70) or 8
                val composerImpl = composer as ComposerImpl
                val checkedFlags = if ((scopeFlags and 0xe) == 0) {
                    scopeFlags or (if (composerImpl.changed(scope)) 4 else 2)
                } else {
                    scopeFlags
                }
                // When the flag bits under 0x5b equal 18 and the composer is skipping, the row's
                // content is skipped. The helpers check after this if/else still runs either way.
                if ((checkedFlags and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Three references are created in order, for the icon, the title column and
                    // the radio button. The title's constraints depend on the other two.
                    val refs = scope.createRefs()
                    val iconRef = refs.component1()
                    val titleRef = refs.component2()
                    val radioRef = refs.component3()
                    // The icon is constrained through a fixed constraint lambda and sized to 24
                    // dp.
                    val iconModifier =
                        ConstraintLayoutScope.constrainAs(
                            modifier,
                            iconRef,
                            `RecoveryChannelsContentKt$RecoveryChannelsRecoveryMethod$3$1`.INSTANCE,
                        ).size(Dimensions.dimen_24dp)
                    // The channel model comes from firstItem and must be non-null.
                    val model = firstItem as AccountRecoveryChannelModel
                    composerImpl.startReplaceableGroup(-1480140821)
                    // The icon is chosen by the ordinal of model.type: ordinal 0 gives the ic_sms
                    // drawable and 1 gives ic_email. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val iconRes = when (`AnimationEndReason$EnumUnboxingLocalUtility`.ordinal(model.type)) {
                        0 -> R.drawable.ic_sms
                        1 -> R.drawable.ic_email
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.end(false)
                    val painter = painterResource(iconRes)
                    val tint: Long
                    // In this branch isLoading drives the selected look. It picks the colorPrimary
                    // or stepGray tint here and is passed as the RadioButton's selected argument
                    // below.
                    if (isLoading) {
                        composerImpl.startReplaceableGroup(-709383952)
                        composerImpl.startReplaceableGroup(586257468)
                        val colors = composerImpl.consume(LocalAppColors) as AppColors
                        composerImpl.end(false)
                        tint = colors.colorPrimary
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(-709383870)
                        composerImpl.startReplaceableGroup(586257468)
                        val colors = composerImpl.consume(LocalAppColors) as AppColors
                        composerImpl.end(false)
                        tint = colors.stepGray
                        composerImpl.end(false)
                    }
                    // The AppColors value is a packed Long; it is reinterpreted as the ULong that
                    // a Color wraps before it becomes the tint filter.
                    val colorFilter = ColorFilter.tint(Color(tint.toULong()))
                    Image(painter, null, iconModifier, colorFilter = colorFilter)
                    // The title's constraint lambda is remembered and rebuilt only when iconRef or
                    // radioRef changed, or when nothing has been stored yet.
                    composerImpl.startReplaceableGroup(511388516)
                    val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(radioRef)
                    var constrainTitle = composerImpl.rememberedValue()
                    if (refsChanged || constrainTitle === empty) {
                        constrainTitle = `SolviLioKt$AssistantCarouselItemContent$1$3$1`(iconRef, radioRef, 25)
                        composerImpl.updateRememberedValue(constrainTitle)
                    }
                    composerImpl.end(false)
                    val titleModifier = ConstraintLayoutScope.constrainAs(
                        modifier,
                        titleRef,
                        constrainTitle as Function1<Any?, Unit>,
                    )
                    // The title column is emitted as a layout node. It gets the column measure
                    // policy, the current composition locals, and the compound key hash when
                    // inserting or when the hash differs from the stored one.
                    composerImpl.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val materialized = LayoutKt.modifierMaterializerOf(titleModifier)
                    if (composerImpl.applier !is Applier<*>) {
                        Utf8.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    _Lifecycles.set_impl(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    _Lifecycles.set_impl(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(
                            compoundKeyHash,
                            composerImpl,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, materialized, composerImpl, 0, 2058660585)
                    // The bold label shows the title derived from the model by mapToTitle; the
                    // subtitle below shows model.value.
                    MallLabel1_Bold(
                        0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, composerImpl, null, null, null,
                        null, null, null, null, `Edits$1`.mapToTitle(model, composerImpl), null, false,
                    )
                    MallSubtitle(
                        0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, composerImpl, null, null, null, null,
                        null, null, null, model.value, null, false,
                    )
                    // This helper call closes the column node and its groups. It must come before
                    // the radio button is emitted, so that the button is not placed inside the
                    // column.
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                    val radioModifier = ConstraintLayoutScope.constrainAs(
                        modifier,
                        radioRef,
                        `RecoveryChannelsContentKt$RecoveryChannelsRecoveryMethod$3$4`.INSTANCE,
                    )
                    composerImpl.startReplaceableGroup(586257468)
                    val colors = composerImpl.consume(LocalAppColors) as AppColors
                    composerImpl.end(false)
                    // RadioButtonDefaults.colors is given colorPrimary, which sets the selected
                    // color of the button.
                    val radioColors = RadioButtonDefaults.colors(colors.colorPrimary)
                    // onClick is null, so the button itself does not react to touches and only
                    // reflects isLoading.
                    RadioButton(
                        isLoading,
                        null,
                        radioModifier,
                        colors = radioColors,
                    )
                }
                // Tell the caller when the constraint helpers changed
                if (scope.helpersHashCode != helpersHashCode) {
                    (item as Function0<*>).invoke()
                }
            }
            // Kind 19 reads the Modifier from state, the String callback from item and the
            // no-argument callback from firstItem.
            19 -> `Deadline$1`.TermsOfUseContent(
                state as Modifier?,
                isLoading,
                item as Function1<String, Unit>?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 20 reads the dialog's MutableState<Boolean> from state, the dismiss-style
            // callback from item and a two-argument content function from firstItem.
            20 -> Contexts.MallCustomAlertDialog(
                state as MutableState<Boolean>?,
                isLoading,
                item as Function0<Unit>?,
                firstItem as Function2<*, *, *>?,
                composer,
                changed or 1,
                default,
            )
            // Kind 21 reads the shopping info domain from state and two no-argument callbacks from
            // item and firstItem.
            21 -> AllosShoppingInfoSession(
                state as AllosShoppingInfoDomain?,
                isLoading,
                item as Function0<Unit>?,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            // This is the same skip test as kinds 7 and 18: only flags whose bits under 0xb equal
            // 2 allow a skip.
            22 -> {
                if (((flags and 0xb) xor 2) == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Benefit call to action: coupon icon with label, and an arrow icon
                val scope = state as ConstraintLayoutScope
                // As in kind 18, the helpers hash is captured before reset so that the callback in
                // item runs only when this pass changed the helpers.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // The flag derivation and skip test match kind 18. With the constructor that fixes
                // changed at 0, the scope flags are 8.
                val scopeFlags = ((changed shr 3) and 0x70) or 8
                val composerImpl = composer as ComposerImpl
                val checkedFlags = if ((scopeFlags and 0xe) == 0) {
                    scopeFlags or (if (composerImpl.changed(scope)) 4 else 2)
                } else {
                    scopeFlags
                }
                if ((checkedFlags and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Two references are created, one for the label row and one for the arrow row.
                    val refs = scope.createRefs()
                    val labelRef = refs.component1()
                    val arrowRef = refs.component2()
                    val vertical = Alignment.CenterVertically
                    // The 11 dp vertical padding is applied to both the label row and the arrow
                    // row, which keeps them at the same height.
                    val verticalPadding = 11f
                    val labelModifier = ConstraintLayoutScope.constrainAs(
                        modifier.padding(vertical = verticalPadding.dp),
                        labelRef,
                        `BenefitCardComponentKt$BenefitCardReservedCTA$1$1$1`.INSTANCE,
                    )
                    // The label row is a Row node with start arrangement and vertical centering.
                    // It holds the icon, an 8 dp spacer and the text.
                    composerImpl.startReplaceableGroup(693286680)
                    val horizontal = Arrangement.Start
                    val rowPolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val materialized = LayoutKt.modifierMaterializerOf(labelModifier)
                    // The applier check result is computed once and reused for the arrow row's
                    // node below.
                    val isApplier = composerImpl.applier is Applier<*>
                    if (!isApplier) {
                        Utf8.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    _Lifecycles.set_impl(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    _Lifecycles.set_impl(composerImpl, localMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(
                            compoundKeyHash,
                            composerImpl,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, materialized, composerImpl, 0, 2058660585)
                    // The icon depends on isLoading: ic_firework when it is true, ic_my_coupon
                    // otherwise. Each choice sits in its own keyed group, so switching between
                    // them replaces the group.
                    val painter = if (isLoading) {
                        `Scale$$ExternalSyntheticOutline0`.m(
                            composerImpl,
                            2015760862,
                            R.drawable.ic_firework,
                            composerImpl,
                            false,
                        )
                    } else {
                        `Scale$$ExternalSyntheticOutline0`.m(
                            composerImpl,
                            2015761012,
                            R.drawable.ic_my_coupon,
                            composerImpl,
                            false,
                        )
                    }
                    val tint = colorResource(R.color.colorPrimary)
                    // The icon modifier comes from firstItem and is forced non-null at each use. A
                    // null firstItem therefore throws at the first Icon in this branch.
                    val iconModifier = firstItem as Modifier?
                    val iconSize = 16f
                    Icon(
                        painter,
                        null,
                        iconModifier!!.width(iconSize.dp).height(iconSize.dp),
                        tint,
                    )
                    // The 8 dp spacer is built from the plain modifier, not from the icon
                    // modifier.
                    Spacer(modifier.width(8.dp))
                    val label: String
                    // The label depends on isLoading: the benefit_check_results string when true,
                    // or the numberOfCoupons plural otherwise.
                    if (isLoading) {
                        label = `RestaurantCardKt$$ExternalSyntheticOutline0`.m_5(
                            composerImpl,
                            2015761596,
                            R.string.benefit_check_results,
                            composerImpl,
                            false,
                        )
                    } else {
                        composerImpl.startReplaceableGroup(2015761717)
                        // default acts as both the plural count and the format argument. For
                        // example, default = 3 selects the plural form for 3 and formats 3 into
                        // it, and default = 0 uses the form the locale has for zero.
                        label = (composerImpl.consume(LocalContext) as Context)
                            .resources
                            .getQuantityString(R.plurals.numberOfCoupons, default, default)
                        composerImpl.end(false)
                    }
                    // The label is drawn in colorPrimary at 13 sp with weight W700.
                    Body2Text(
                        R.color.colorPrimary, 0, 0, 3072, 48, 63474, 0L, `Edits$1`.getSp(13), 0L,
                        composerImpl, null, null, null, null, FontWeight.W700, null, null, label, null, false,
                    )
                    // This helper call closes the label row. It must come before the arrow row
                    // starts, so that the two rows stay siblings in the constraint layout.
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                    val arrowModifier = ConstraintLayoutScope.constrainAs(
                        modifier.padding(vertical = verticalPadding.dp),
                        arrowRef,
                        `BenefitCardComponentKt$BenefitCardReservedCTA$1$1$3`.INSTANCE,
                    )
                    // The arrow row repeats the label row's node setup, reusing the same
                    // arrangement, alignment, constructor and setters.
                    composerImpl.startReplaceableGroup(693286680)
                    val arrowRowPolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val arrowKeyHash = composerImpl.compoundKeyHash
                    val arrowLocalMap = composerImpl.currentCompositionLocalScope()
                    val arrowMaterialized = LayoutKt.modifierMaterializerOf(arrowModifier)
                    if (!isApplier) {
                        Utf8.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    _Lifecycles.set_impl(composerImpl, arrowRowPolicy, setMeasurePolicy)
                    _Lifecycles.set_impl(composerImpl, arrowLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != arrowKeyHash) {
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(
                            arrowKeyHash,
                            composerImpl,
                            arrowKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(
                        composerImpl,
                        arrowMaterialized,
                        composerImpl,
                        0,
                        2058660585,
                    )
                    // The arrow icon uses the same 16 dp icon modifier and primary tint as the
                    // label icon.
                    val arrowPainter = painterResource(R.drawable.ic_benefit_arrow_right)
                    val arrowTint = colorResource(R.color.colorPrimary)
                    Icon(
                        arrowPainter,
                        null,
                        iconModifier!!.width(iconSize.dp).height(iconSize.dp),
                        arrowTint,
                    )
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                }
                // Tell the caller when the constraint helpers changed
                if (scope.helpersHashCode != helpersHashCode) {
                    (item as Function0<*>).invoke()
                }
            }
            // Kind 23 reads the ComponentActivity from state, the list from item and the view
            // model from firstItem, and passes isLoading fourth.
            23 -> DepartmentsList(
                state as ComponentActivity?,
                item as List<*>?,
                firstItem as DepartmentsViewModel?,
                isLoading,
                composer,
                changed or 1,
                default,
            )
            // Kind 24 reads the view model from state, the response from item and a Context from
            // firstItem.
            24 -> G.DalsaNexCarousel(
                state as DalsaNexViewModel?,
                item as DalsaNexResponse?,
                isLoading,
                firstItem as Context?,
                composer,
                changed or 1,
                default,
            )
            // This is the same skip test as the other inline kinds, followed by the same hash
            // capture, reset and flag derivation as kinds 18 and 22.
            25 -> {
                if (((flags and 0xb) xor 2) == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Event card: image and text, shimmering placeholder while loading
                val scope = state as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                var scopeFlags = ((changed shr 3) and 0x70) or 8
                val composerImpl = composer as ComposerImpl
                if ((scopeFlags and 0xe) == 0) {
                    scopeFlags = scopeFlags or (if (composerImpl.changed(scope)) 4 else 2)
                }
                if ((scopeFlags and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startReplaceableGroup(-853834996)
                    // While loading, the shared modifier gets a shimmering placeholder. The image
                    // and the text below both receive this modifier, so both show the placeholder.
                    if (isLoading) {
                        modifier = modifier.placeholder(
                            true,
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                    }
                    composerImpl.end(false)
                    // For kind 25, firstItem is the dalsanex Data, not the
                    // melvalix Data imported above. The full name keeps the two apart.
                    val data = firstItem as dalsanex.core.data.model.Data
                    // The image source comes from the Data in firstItem. firstItem must be
                    // non-null here, or the cast above throws.
                    val image = data.image
                    composerImpl.startReplaceableGroup(604400049)
                    val imageLoader = LocalImageLoader.current
                    composerImpl.startReplaceableGroup(604401818)
                    // The request is built with the current Context, given the image as its data
                    // and passed through setupHeader. It is then handed to rememberImagePainter
                    // with the loader from LocalImageLoader.
                    val builder = ImageRequest.Builder(
                        composerImpl.consume(LocalContext) as Context,
                    )
                    builder.data(image)
                    builder.setupHeader()
                    val painter = rememberImagePainter(builder.build(), imageLoader)
                    composerImpl.end(false)
                    composerImpl.end(false)
                    // Two references are created: one for the image and one for the text, which is
                    // constrained against the image reference.
                    val refs = scope.createRefs()
                    val imageRef = refs.component1()
                    val textRef = refs.component2()
                    // The child flags keep the low bits of the scope flags and set 8. For example,
                    // scope flags 8 give 8, and 0x38 gives (0x38 and 0xe) or 8 = 8.
                    val childFlags = (scopeFlags and 0xe) or 8
                    I.`_access$ImageComponent`(scope, painter, modifier, imageRef, composerImpl, childFlags)
                    // The text component's flags add default's bits under 0x70 and default shifted
                    // left by 15 under 0x70000. For example, default = 0x12 gives 8 or 0x10 or
                    // 0x10000 = 0x10018.
                    I.`_access$TextComponent`(
                        scope,
                        isLoading,
                        textRef,
                        imageRef,
                        modifier,
                        data,
                        composerImpl,
                        childFlags or (default and 0x70) or ((default shl 15) and 0x70000),
                    )
                }
                // Tell the caller when the constraint helpers changed
                if (scope.helpersHashCode != helpersHashCode) {
                    (item as Function0<*>).invoke()
                }
            }
            // Kind 26 reads the Modifier from state, the advisor model from item and the
            // no-argument callback from firstItem.
            26 -> RestaurantCardKt.SimpleSolviLio(
                state as Modifier?,
                item as SolviLioModelAdvisor?,
                isLoading,
                firstItem as Function0<Unit>?,
                composer,
                changed or 1,
                default,
            )
            else -> TuplesKt.DrabeVia(
                state as Modifier?,
                item as ShoppingInfo?,
                isLoading,
                firstItem as Function1<String, Unit>?,
                composer,
                changed or 1,
                default,
            )
        }
    }
}
