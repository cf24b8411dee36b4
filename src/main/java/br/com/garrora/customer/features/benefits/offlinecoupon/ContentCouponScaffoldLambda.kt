/*
 * Lays out the body the scaffold hosts once it supplies innerPadding. invoke first uses its change
 * mask to decide whether to skip. Otherwise it registers a ResumedEffect and emits layout nodes by
 * hand: an outer scrollable column holds a content column and a button column, and a padded box is
 * added inside the content column when the reference label applies. dirty and dirty1 are change
 * masks for the arguments of the enclosing composable, and slices of them are shifted into the
 * slot positions each child expects. Every replaceable group and node opened here is closed in
 * reverse order before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.`ConstraintSetForInlineDsl$applyTo$1`
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Logs
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import io.grpc.ChannelLogger
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Scaffold content of ContentCoupon: a scrollable column holding the tooltip, the coupon card,
// the optional reference label and the action button matching the coupon state.
internal class ContentCouponScaffoldLambda(
    private val verticalScroll: ScrollState,
    private val couponCardConfiguration: CouponCardConfiguration,
    private val tracking: BenefitTrackingViewModel,
    private val couponDetail: CouponDetail,
    private val shouldShowTooltip: Boolean,
    private val dontShowAgain: () -> Unit,
    private val dirty: Int,
    private val onGoToBenefitRulesClick: () -> Unit,
    private val dirty1: Int,
    private val displayRefLabel: () -> Boolean,
    private val scope: CoroutineScope,
    private val onCopyCodeClick: (String) -> Unit,
    private val scaffoldState: ScaffoldState,
    private val onGoToBenefitHome: () -> Unit,
    private val onGoToBenefitReservedClick: () -> Unit,
    private val onGoToCouponValidationCode: () -> Unit,
    private val hasIsWalletCard: Boolean
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * intValue is the change mask for this lambda's own parameters: bit 0 forces recomposition and
     * bits 1 to 3 describe innerPadding.
     */
    override fun invoke(innerPadding: PaddingValues, composer: Composer, intValue: Int) {
        var intValue = intValue
        // When the caller did not say whether innerPadding changed, the composer compares it with
        // the previous composition's value and records 0x4 for changed or 0x2 for unchanged.
        if ((intValue and 0xE) == 0) {
            intValue =
                intValue or (if (composer.changed(innerPadding)) 0x4 else 0x2)
        }
        // 0x5B keeps the force bit, the innerPadding bits and bits 0x10 and 0x40. For example, a
        // caller mask of 0x10 with unchanged padding becomes 0x12, and the body is skipped while
        // the composer is skipping. With changed padding it becomes 0x14, which masks to 0x10, so
        // the body runs.
        if ((intValue and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val couponDetail = couponDetail
            val couponCardConfiguration = couponCardConfiguration
            val trackingViewModel = tracking
            // ResumedEffect gets the composer and a callback object that captures the card
            // configuration, the tracking view model and the coupon detail. The locals above only
            // copy these fields for this call.
            ResumedEffect(
                null,
                `ConstraintSetForInlineDsl$applyTo$1`(couponCardConfiguration, trackingViewModel, couponDetail, 19),
                composer,
                0,
                1
            )
            // Outer column: innerPadding is applied first, so the fill and the scroll act inside
            // the area the scaffold leaves free, and scrolling uses the shared ScrollState.
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier.padding(innerPadding)
                .then(Modifier.Companion.fillMaxSize())
                .verticalScroll(verticalScroll)
            // SpaceBetween puts any spare height between the content column and the button column
            // rather than after them.
            val verticalArrangement: Arrangement.Vertical = Arrangement.SpaceBetween
            val horizontalAlignment: Alignment.Horizontal = Alignment.Companion.Start
            val columnMeasurePolicy: MeasurePolicy =
                columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            // The steps below create or reuse one layout node and give it a measure policy, the
            // current composition locals and the compound key hash. The same sequence repeats for
            // each column and for the box further down.
            composer.startReplaceableGroup(-1323940314)
            val i: Int = composer.compoundKeyHash
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeMaterializerOf: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                modifierMaterializerOf(modifier) as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // On insertion a new node is created; on later runs the node already in the slot table
            // is reused.
            if (composer.inserting) composer.createNode(
                ComposeUiNode.Constructor
            ) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(
                columnMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(composer).set(
                currentCompositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit =
                ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != i) {
                composer.updateRememberedValue(i)
                composer.apply(i, setCompositeKeyHash)
            }
            nodeMaterializerOf.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            // Content group of the outer column. It is closed just before the outer node ends, and
            // the two groups opened with that node are closed just after.
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-483455358)
            // Content column, stacked from the top and given no modifier.
            val columnMeasurePolicy3: MeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val i3: Int = composer.compoundKeyHash
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeMaterializerOf3: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                modifierMaterializerOf(Modifier.Companion) as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(
                ComposeUiNode.Constructor
            ) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(
                columnMeasurePolicy3,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(composer).set(
                currentCompositionLocalMap3,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash3: ComposeUiNode.(Int) -> Unit =
                ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != i3) {
                composer.updateRememberedValue(i3)
                composer.apply(i3, setCompositeKeyHash3)
            }
            nodeMaterializerOf3.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The tooltip has its own group, so the slots after it keep the same layout whether it
            // is shown or not.
            composer.startReplaceableGroup(-2145957897)
            if (shouldShowTooltip) {
                // dontShowAgain is the ninth argument of the enclosing composable, so its bits sit
                // at 25 to 27 of dirty. Shifting by 24 and masking with 0xE moves them into
                // CouponTooltip's first-parameter slot.
                ChannelLogger.CouponTooltip(
                    dontShowAgain,
                    composer,
                    (dirty shr 24) and 0xE
                )
            }
            composer.endReplaceableGroup()
            // This string and the action label below are handed to ContentCouponCardCallback
            // together with the coroutine scope and the scaffold state.
            val labelExternalCodeCopied: String =
                `Scale$$ExternalSyntheticOutline0`.m(
                    Modifier.Companion,
                    Dimensions.dimen_24dp.value,
                    composer,
                    R.string.snackbar_copy_external_code,
                    composer
                )
            val actionLabelExternalCodeCopied: String =
                stringResource(R.string.snackbar_copy_external_code_action_label, composer, 0)
            // couponDetail is the first argument both in the enclosing composable and here, so
            // bits 1 to 3 pass through unchanged, with CouponDetail's stability bits added.
            DisplayLabelsBenefitUsed(
                couponDetail,
                couponCardConfiguration.isBenefitUsed,
                composer,
                (dirty and 0xE) or CouponDetail.`$stable`
            )
            // CouponCard's mask is built from three slices. The coupon bits pass through as above.
            // onGoToBenefitRulesClick moves from bits 10 to 12 of dirty down to bits 4 to 6.
            // couponCardConfiguration moves from bits 4 to 6 of dirty1 up to bits 10 to 12. The
            // callback slot stays 0 because a new callback object is built on each run.
            _Logs.CouponCard(
                couponDetail,
                onGoToBenefitRulesClick,
                ContentCouponCardCallback(
                    scope,
                    couponDetail,
                    onCopyCodeClick,
                    scaffoldState,
                    labelExternalCodeCopied,
                    actionLabelExternalCodeCopied,
                    0
                ),
                couponCardConfiguration,
                composer,
                (dirty and 0xE) or CouponDetail.`$stable` or ((dirty shr 0x6) and 0x70) or ((dirty1 shl 0x6) and 0x1c00)
            )
            // displayRefLabel is evaluated on every run of this body, so the box below appears or
            // disappears as its result changes, and this group keeps the slots aligned either way.
            composer.startReplaceableGroup(1070799396)
            if (displayRefLabel.invoke()) {
                val modifier2 = Modifier.Companion.padding(top = Dimensions.dimen_16dp)
                // Box with 16dp top padding, content aligned top-start, and minimum constraints
                // not passed on to the content.
                composer.startReplaceableGroup(733328855)
                val contentAlignment: Alignment = Alignment.Companion.TopStart
                val rememberBoxMeasurePolicy: MeasurePolicy =
                    rememberBoxMeasurePolicy(contentAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val i10: Int = composer.compoundKeyHash
                val currentCompositionLocalMap4: CompositionLocalMap =
                    composer.currentCompositionLocalMap
                val nodeMaterializerOf4: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                    modifierMaterializerOf(modifier2) as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(
                        ComposeUiNode.Constructor
                    )
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(
                    rememberBoxMeasurePolicy,
                    ComposeUiNode.SetMeasurePolicy
                )
                Updater<ComposeUiNode>(composer).set(
                    currentCompositionLocalMap4,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                val setCompositeKeyHash4: ComposeUiNode.(Int) -> Unit =
                    ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != i10) {
                    composer.updateRememberedValue(i10)
                    composer.apply(i10, setCompositeKeyHash4)
                }
                nodeMaterializerOf4.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                GarroRaContentRef(
                    couponDetail,
                    composer,
                    (dirty and 0xE) or CouponDetail.`$stable`
                )
                // Closes the box content group, the box node and its two outer groups, in reverse
                // order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // Closes the content column's content group, its node and its two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Button column, holding at most one action button chosen below.
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy5: MeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val i13: Int = composer.compoundKeyHash
            val currentCompositionLocalMap5: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeMaterializerOf5: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                modifierMaterializerOf(Modifier.Companion) as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(
                    ComposeUiNode.Constructor
                )
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(
                columnMeasurePolicy5,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(composer).set(
                currentCompositionLocalMap5,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash5: ComposeUiNode.(Int) -> Unit =
                ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != i13) {
                composer.updateRememberedValue(i13)
                composer.apply(i13, setCompositeKeyHash5)
            }
            nodeMaterializerOf5.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Buttons are chosen in priority order. A used benefit gets DisplayButtonBenefitUsed.
            // Otherwise, a coupon available to burn gets DisplayButtonBenefitBurn. Otherwise,
            // DisplayButtonBenefitReserved appears only when hasIsWalletCard is true. Each branch
            // has its own group key, so switching branches replaces the earlier content instead of
            // reusing it.
            if (couponCardConfiguration.isBenefitUsed) {
                composer.startReplaceableGroup(-2145956043)
                // onGoToBenefitHome is the tenth argument, at bits 28 to 30 of dirty, so a shift
                // by 27 puts it in the first slot.
                DisplayButtonBenefitUsed(
                    onGoToBenefitHome,
                    composer,
                    (dirty shr 0x1B) and 0xE
                )
                composer.endReplaceableGroup()
            } else if (couponCardConfiguration.isCouponAvailableToBurn) {
                composer.startReplaceableGroup(-2145955880)
                // onGoToBenefitReservedClick comes from bits 13 to 15 of dirty into slot one.
                // onGoToCouponValidationCode, the eleventh argument, comes from bits 1 to 3 of
                // dirty1 into bits 4 to 6.
                DisplayButtonBenefitBurn(
                    onGoToBenefitReservedClick,
                    onGoToCouponValidationCode,
                    composer,
                    ((dirty shr 12) and 0xE) or ((dirty1 shl 3) and 0x70)
                )
                composer.endReplaceableGroup()
            } else {
                if (hasIsWalletCard) {
                    composer.startReplaceableGroup(-2145955629)
                    DisplayButtonBenefitReserved(
                        onGoToBenefitReservedClick,
                        composer,
                        (dirty shr 12) and 0xE
                    )
                    composer.endReplaceableGroup()
                } else {
                    // No button is shown, but an empty group with its own key is still written, so
                    // the slot table records this branch.
                    composer.startReplaceableGroup(-2145955507)
                    composer.endReplaceableGroup()
                }
            }
            // Closes the button column, then the outer column's content group, its node and the
            // two groups opened with it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
