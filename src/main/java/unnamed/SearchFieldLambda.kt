/*
 * Runs three unrelated lambda bodies from one class, chosen by the integer each constructor
 * stores. Variant 0 draws the trailing part of a search input: a row with a thin divider, then a
 * 24dp box holding a search or clear icon, colored from LocalAllosColors by error, focus, enabled
 * and text state. Variant 1 handles a drag of a text selection handle: it sums the drag offsets,
 * moves the handle and recomputes the selection from the text layout. Variant 2 draws a full-size
 * screen with ResumedEffect and a LazyColumn whose content is remembered per state. All variants
 * share the same captured fields, so the constructor picks both the variant and how each field
 * must be cast.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.`DraggableKt$awaitDrag$2`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text2.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text2.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.screens.`LoginScreenKt$LoginScreen$7$1`
import br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword.AllosCreatePasswordState
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel

import co.callarel.apolo.core.components.inputtext.BaseTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors




import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref


/**
 * Calls super(2) to declare two parameters. The generic invoke(Any?, Any?) is the entry point, and
 * it routes either to the drag logic or to the typed composable invoke.
 */
class `AllosInputFieldKt$InputSearchMd$1$3$3` : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField val `$r8$classId`: Int
    /**
     * Holds the focus state in variant 0, the accumulated drag offset (a Ref.LongRef) in variant 1
     * and the screen Modifier in variant 2.
     */
    @JvmField val `$hasFocus`: Any?
    @JvmField val `$enabled`: Boolean
    /**
     * Holds the nullable TextFieldState in variant 0, the dragged Handle in variant 1 and the
     * second AllosCreatePasswordState in variant 2.
     */
    @JvmField val `$state`: Any?
    @JvmField val `$onClearSearch`: Any?
    @JvmField val `$showError$delegate`: Any?

    constructor(
        hasFocus: MutableState<*>,
        enabled: Boolean,
        state: TextFieldState?,
        onClearSearch: Function0<*>?,
        showErrorDelegate: MutableState<*>
    ) : super(2) {
        // Variant 0 is the search field's trailing icon row.
        `$r8$classId` = 0
        `$hasFocus` = hasFocus
        `$enabled` = enabled
        `$state` = state
        `$onClearSearch` = onClearSearch
        `$showError$delegate` = showErrorDelegate
    }

    /**
     * Both arguments arrive untyped. For the composable variants, first must be a Composer and
     * second a Number carrying the changed flags. For the drag variant, second must be an Offset,
     * and first is ignored. Every path returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
            1 -> {
                // Drag of a selection handle: accumulate the drag and update the selection
                val dragAmount = (second as Offset).packedValue
                // The drag total lives in a shared Ref.LongRef, so each call adds to the sum from
                // earlier calls. Offsets are packed into a Long, which is why plus_MK_Hz9U works
                // on raw longs.
                val dragTotal = `$hasFocus` as Ref.LongRef
                dragTotal.element = Offset.plus_MK_Hz9U(dragTotal.element, dragAmount)
                val selectionState = `$showError$delegate` as TextFieldSelectionState
                val layoutResult: TextLayoutResult? = selectionState.textLayoutState.getLayoutResult()
                // With no layout result yet, the drag is still added to the total but neither the
                // handle nor the selection moves.
                if (layoutResult != null) {
                    // The handle position is the drag start plus the total drag. For example, a
                    // start of (10,40) and drags of (5,0) then (3,0) give a total of (8,0) and a
                    // position of (18,40).
                    TextFieldSelectionState.`_access$updateHandleDragging_Uv8p0NA`(
                        selectionState, `$state` as Handle,
                        Offset.plus_MK_Hz9U((`$onClearSearch` as Ref.LongRef).element, dragTotal.element)
                    )
                    val textFieldState: TransformedTextFieldState = selectionState.textFieldState
                    // The flag decides which end follows the finger. The start handle takes its
                    // offset from the touch position and keeps the current end; the end handle
                    // does the opposite.
                    val isStartHandle = `$enabled`
                    val startOffset: Int = if (isStartHandle) {
                        layoutResult.getOffsetForPosition_k_4lQ0M(selectionState.getHandleDragPosition_F1C5BW0())
                    } else {
                        // selectionInChars packs the start in the high 32 bits and the end in the
                        // low 32 bits. A selection 3..7 is (3 shl 32) or 7, so shr 32 gives 3 here
                        // and the 0xffffffff mask below gives 7.
                        val selectionInChars = textFieldState.getText().selectionInChars
                        (selectionInChars shr 32).toInt()
                    }
                    val endOffset: Int = if (isStartHandle) {
                        val selectionInChars = textFieldState.getText().selectionInChars
                        (selectionInChars and 0xffffffffL).toInt()
                    } else {
                        layoutResult.getOffsetForPosition_k_4lQ0M(selectionState.getHandleDragPosition_F1C5BW0())
                    }
                    val previousSelection = textFieldState.getText().selectionInChars
                    // The raw offsets are adjusted with CharacterWithWordAccelerate, and the
                    // start-handle flag is passed on, before the new range is applied.
                    val newSelection = selectionState.updateSelection_QNhciaU(
                        textFieldState.getText(),
                        startOffset, endOffset, `$enabled`,
                        SelectionAdjustment.Companion.CharacterWithWordAccelerate, false
                    )
                    // The new range is applied only if the old one was collapsed or the new one is
                    // not. A drag can therefore never collapse an existing range: old 2..5 with
                    // new 4..4 is skipped, while old 4..4 with new 4..9 is applied.
                    if (TextRange.getCollapsed_impl(previousSelection)
                        || !TextRange.getCollapsed_impl(newSelection)
                    ) {
                        textFieldState.selectCharsIn_5zc_tL8(newSelection)
                    }
                }
                return Unit
            }
            else -> {
                invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }

    constructor(
        modifier: Modifier,
        state: AllosCreatePasswordState,
        otherState: AllosCreatePasswordState,
        enabled: Boolean,
        trackingViewModel: SignUpTrackingViewModel
    ) : super(2) {
        // Variant 2 stores the Modifier, both password states, the enabled flag and the tracking
        // view model in the shared fields.
        `$r8$classId` = 2
        `$hasFocus` = modifier
        `$showError$delegate` = state
        `$state` = otherState
        `$enabled` = enabled
        `$onClearSearch` = trackingViewModel
    }

    constructor(
        dragTotal: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        handle: Handle,
        dragStart: Ref.LongRef,
        isStartHandle: Boolean
    ) : super(2) {
        // Variant 1 stores the drag total, selection state, handle, drag start and start-handle
        // flag in the shared fields.
        `$r8$classId` = 1
        `$hasFocus` = dragTotal
        `$showError$delegate` = selectionState
        `$state` = handle
        `$onClearSearch` = dragStart
        `$enabled` = isStartHandle
    }

    /**
     * This is the composable body for variants 0 and 2. Variant 1 never reaches it because the
     * generic invoke handles that variant itself.
     */
    fun invoke(composer: Composer, changed: Int) {
        // This zero is passed along as the changed flags when the materialized modifier lambdas
        // are invoked.
        val zero: Int = 0
        val classId = `$r8$classId`
        val enabled = `$enabled`
        val capturedState = `$state`
        val capturedShowError = `$showError$delegate`
        val capturedHasFocus = `$hasFocus`
        val capturedOnClear = `$onClearSearch`
        when (classId) {
            0 -> {
                // If the masked changed flags equal 2 and the composer reports skipping, the body
                // is skipped to its group end and the previous output stays in place.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val hasFocus: State<*> = capturedHasFocus as MutableState<*>
                val textState: BaseTextFieldState? = capturedState as TextFieldState?
                val clearSearch = capturedOnClear as Function0<*>?
                val showError: State<*> = capturedShowError as MutableState<*>
                val composerImpl = composer as ComposerImpl
                // Row holding the divider and the trailing search/clear icon
                composerImpl.startReplaceableGroup(693286680)
                val modifierCompanion = Modifier.Companion
                val rowMeasurePolicy: MeasurePolicy =
                    rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Companion.Constructor
                val rowContent: ComposableLambdaImpl = modifierMaterializerOf(modifierCompanion)
                // The check is stored once and reused for the box node below. If the applier is
                // not an Applier, invalidApplier is called and the call ends in an exception.
                val hasValidApplier = composerImpl.applier is Applier<*>
                if (!hasValidApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // During the first composition a new layout node is created; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(localMap, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The composite key hash is written again only when inserting or when the
                // remembered hash differs, which avoids a redundant apply.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash)
                    composerImpl.apply(compoundKeyHash, setCompositeKeyHash)
                }
                invokeLambdaWithSkippable(composerImpl, rowContent, composerImpl, zero, 2058660585)
                // Every element in the row is 24dp tall, and the icon box is 24 by 24.
                val rowHeight = 24f
                Spacer(
                    modifierCompanion.height(rowHeight.dp).padding(
                        start = AllosDimensions.Spacing.spacing3xs
                    )
                )
                val dividerModifier = modifierCompanion.width(1.dp).height(rowHeight.dp)
                // Divider color: error, focused, enabled or disabled
                val dividerColor: Long
                // Priority runs error, then focus, then enabled, then disabled. With showError and
                // hasFocus both true, the divider takes feedbackErrorLight.
                if (showError.value as Boolean) {
                    composerImpl.startReplaceableGroup(-119548822)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    dividerColor = colors.feedbackErrorLight
                    composerImpl.end(false)
                } else if (hasFocus.value as Boolean) {
                    composerImpl.startReplaceableGroup(-119548742)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    dividerColor = colors.ambientNeutral30
                    composerImpl.end(false)
                } else if (enabled) {
                    composerImpl.startReplaceableGroup(-119548671)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    dividerColor = colors.ambientGrayscale30
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-119548601)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    dividerColor = colors.ambientGrayscale40
                    composerImpl.end(false)
                }
                // The divider is 1dp wide and 24dp tall, placed between a spacer with start
                // padding and one with end padding.
                Divider(dividerModifier, Color(dividerColor.toULong()))
                Spacer(
                    modifierCompanion.height(rowHeight.dp).padding(
                        end = AllosDimensions.Spacing.spacing2xs
                    )
                )
                // A null TextFieldState is treated like empty text here and in the checks below.
                val currentText: String? = if (textState != null) textState.text else null
                // The close icon appears only when there is text and the field is enabled. With
                // text "ab", enabled gives ic_close and disabled gives ic_search; with empty text
                // it is always ic_search.
                val iconRes =
                    if ((currentText ?: "").length > 0 && enabled) R.drawable.ic_close else R.drawable.ic_search
                val iconBoxModifier = modifierCompanion.size(rowHeight.dp, rowHeight.dp)
                // The icon clears the search only when there is text and a clear callback
                val isClearEnabled: Boolean
                // Clicking is enabled when a clear callback exists and the text is not empty. The
                // enabled flag is not part of this condition.
                if (clearSearch != null) {
                    val clearText: String? = if (textState != null) textState.text else null
                    isClearEnabled = (clearText ?: "").length > 0
                } else {
                    isClearEnabled = false
                }
                val clickableModifier = iconBoxModifier.clickable(
                    isClearEnabled,
                    onClick = `AllosInputFieldKt$InputSearchMd$1$3$3$1$1`(textState, 0, clearSearch)
                )
                val center: BiasAlignment = Alignment.Companion.Center
                composerImpl.startReplaceableGroup(733328855)
                // The box centres its single child and does not propagate minimum constraints.
                val boxMeasurePolicy: MeasurePolicy = rememberBoxMeasurePolicy(center, false)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalScope()
                val boxContent: ComposableLambdaImpl = modifierMaterializerOf(clickableModifier)
                if (!hasValidApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    composerImpl.updateRememberedValue(boxKeyHash)
                    composerImpl.apply(boxKeyHash, setCompositeKeyHash)
                }
                invokeLambdaWithSkippable(composerImpl, boxContent, composerImpl, zero, 2058660585)
                val boxScope = BoxScopeInstance
                val iconSize = 20f
                // The 20dp icon is centred inside the 24dp box through BoxScopeInstance.align.
                val iconModifier = with(boxScope) { modifierCompanion.size(iconSize.dp, iconSize.dp).align(center) }
                val painter: Painter = painterResource(iconRes)
                val iconColor: Long
                // An error gives feedbackErrorDefault. Otherwise non-empty text gives
                // ambientDeepDark, and empty text gives ambientGrayscale40 whether the field is
                // enabled or not.
                if (showError.value as Boolean) {
                    composerImpl.startReplaceableGroup(-1613856965)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    iconColor = colors.feedbackErrorDefault
                    composerImpl.end(false)
                } else {
                    val iconText: String? = if (textState != null) textState.text else null
                    if ((iconText ?: "").length > 0) {
                        composerImpl.startReplaceableGroup(-1613856859)
                        composerImpl.startReplaceableGroup(-1997102368)
                        val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                        composerImpl.end(false)
                        iconColor = colors.ambientDeepDark
                        composerImpl.end(false)
                    } else if (enabled) {
                        composerImpl.startReplaceableGroup(-1613856785)
                        composerImpl.startReplaceableGroup(-1997102368)
                        val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                        composerImpl.end(false)
                        iconColor = colors.ambientGrayscale40
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(-1613856711)
                        composerImpl.startReplaceableGroup(-1997102368)
                        val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                        composerImpl.end(false)
                        iconColor = colors.ambientGrayscale40
                        composerImpl.end(false)
                    }
                }
                Icon(painter, "", iconModifier, Color(iconColor.toULong()))
                endFour(composerImpl, false, true, false, false)
                endFour(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // This uses the same skip check as variant 0. When it skips, neither ResumedEffect
                // nor the list is composed again in that pass.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                ResumedEffect(
                    null,
                    `LoginScreenKt$LoginScreen$7$1`(capturedOnClear as SignUpTrackingViewModel, 8),
                    composer, 0, 1
                )
                // The screen fills its maximum size with an ambientBaseLight background in a
                // rectangular shape.
                val filledModifier = (capturedHasFocus as Modifier).fillMaxSize()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1997102368)
                val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                composerImpl.end(false)
                val backgroundModifier =
                    filledModifier.background(colors.ambientBaseLight, RectangleShape)
                val state = capturedShowError as AllosCreatePasswordState
                val otherState = capturedState as AllosCreatePasswordState
                // The flag is boxed to Any, so changed is called with the Any overload.
                val boxedEnabled: Any = enabled
                composerImpl.startReplaceableGroup(1618982084)
                // The calls are joined with or rather than ||, so every changed call runs on each
                // composition and each compares and records its own slot.
                val statesChanged = composerImpl.changed(state) or composerImpl.changed(otherState)
                val anyChanged = composerImpl.changed(boxedEnabled) or statesChanged
                var listContent = composerImpl.rememberedValue()
                // The list content is rebuilt only when either state or the enabled flag changed,
                // or when nothing has been remembered yet. Otherwise the stored lambda is reused.
                if (anyChanged || listContent === Composer.Companion.Empty) {
                    listContent = `DraggableKt$awaitDrag$2`(state, otherState, enabled, 5)
                    composerImpl.updateRememberedValue(listContent)
                }
                composerImpl.end(false)
                LazyColumn(
                    backgroundModifier,
                    content = listContent as LazyListScope.() -> Unit
                )
                return
            }
        }
    }
}
