/*
 * Composes one 36 by 20 dp box that holds a single centred numeric BasicTextField. Constructor
 * values are read on each invocation. The composer first receives a Box layout node, then a
 * focus-properties block remembered against the next and previous requesters, then the text field
 * inside the box. Every start of a group or node is paired with an end, in the same nesting order,
 * so the composer's groups stay balanced across passes.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.`CheckboxKt$CheckboxImpl$1$1`
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.`Navigator$navigate$1`
import co.callarel.apolo.core.theme.AllosTheme
import kotlin.text.Regex
import unnamed.RestaurantCardKtHelpers

class AllosTypeInInputTextKtTypeInInputText3(
    val modifier: Modifier,
    val borderColor: Long,
    val shape: Shape,
    val focusRequester: FocusRequester,
    val nextFocus: FocusRequester,
    val previousFocus: FocusRequester,
    changed: Int,
    val state: TextFieldState?,
    val focusManager: FocusManager,
    val pattern: Regex,
    val onDelete: () -> Unit,
    val onAdd: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low bits of changed equal 2 and the composer reports that it is skipping, the
        // previous output is kept and the whole body is skipped. Otherwise every node and group is
        // emitted again.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val boxHeight = 36f
            val sizedModifier = this.modifier.height(boxHeight.dp).width(20.dp)
            // Modifier order matters here. The border follows the shape outline and is not
            // clipped. The clip then trims the background fill to the shape, even though the fill
            // itself uses a rectangle. borderColor is reinterpreted as an unsigned packed colour
            // value.
            val boxModifier = sizedModifier.border(1.dp, Color(this.borderColor.toULong()), this.shape).clip(this.shape).background(
                AllosTheme.colors.ambientGrayscale20,
                RectangleShape,
            )
            val alignment = Alignment.Companion.Center
            val next = this.nextFocus
            val textState = this.state
            val manager = this.focusManager
            val regex = this.pattern
            val deleteCallback = this.onDelete
            val addCallback = this.onAdd
            val composerImpl = composer as ComposerImpl

            // Box layout node that hosts the single-character text field.
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(alignment, false)
            composerImpl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalScope()
            val constructor = ComposeUiNode.Companion.Constructor
            val materializer = modifierMaterializerOf(boxModifier)
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            // On first composition a new node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash,
                    setCompositeKeyHash)
            }
            RestaurantCardKtHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl,
                2058660585)

            // The field is centred in the box and tied to focusRequester, so the caller can move
            // focus onto this cell.
            val textFieldModifier = with(BoxScopeInstance) { Modifier.align(alignment) }
                .focusRequester(this.focusRequester)

            // Focus links to the neighbouring fields, remembered per pair of requesters.
            composerImpl.startReplaceableGroup(511388516)
            val nextChanged = composerImpl.changed(next)
            val previous = this.previousFocus
            val keysChanged = nextChanged or composerImpl.changed(previous)
            var focusPropertiesBlock: Any? = composerImpl.rememberedValue()
            // A new block is built and stored when either requester changed, or when nothing is
            // remembered yet. Otherwise the stored block is reused, so the modifier keeps the same
            // lambda across passes.
            if (keysChanged || focusPropertiesBlock === Composer.Companion.Empty) {
                focusPropertiesBlock = { properties: FocusProperties ->
                    properties.next = next
                    properties.previous = previous
                }
                composerImpl.updateRememberedValue(focusPropertiesBlock)
            }
            // This closes the replaceable group opened before the changed checks and must stay
            // matched with it.
            composerImpl.end(false)
            @Suppress("UNCHECKED_CAST")
            val keyModifier = textFieldModifier
                .focusProperties(focusPropertiesBlock as Function1<FocusProperties, Unit>)
                .onKeyEvent(`Navigator$navigate$1`(textState, previous, manager, 28))
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val keyboardActions = KeyboardActions()
            // A null state shows an empty field rather than failing.
            val text = textState?.text ?: ""
            val heading5 = AllosTheme.typography.heading5
            // heading5 is kept but recoloured and centred. The cursor brush uses the same
            // grayscale colour.
            val textStyle = heading5.merge(
                color = AllosTheme.colors.ambientGrayscale90, textAlign = TextAlign.Center,
            )
            val cursorBrush = SolidColor(AllosTheme.colors.ambientGrayscale90)
            // Text changes are handled by `CheckboxKt$CheckboxImpl$1$1`, built from the pattern,
            // state, both callbacks, next requester and focus manager. keyboardActions is left at
            // its defaults, so no IME action is handled here.
            BasicTextField(
                text,
                `CheckboxKt$CheckboxImpl$1$1`(regex, textState, deleteCallback, addCallback, next, manager, 3),
                keyModifier,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = cursorBrush,
            )
            // This closes the node and groups opened for the box. It must come after the text
            // field so the field is emitted as the box's child.
            RestaurantCardKtHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
    }
}
