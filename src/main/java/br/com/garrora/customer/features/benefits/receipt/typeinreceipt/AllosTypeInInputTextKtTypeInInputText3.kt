package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.`CheckboxKt$CheckboxImpl$1$1`
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.navigation.`Navigator$navigate$1`
import co.callarel.apolo.core.theme.AllosTheme
import coil.util._Lifecycles
import kotlin.text.Regex
import okio.Utf8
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
        // (changed and 0xb) == 2 means no argument changed, so when the composer is skipping the
        // previous output is kept whole.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val boxHeight = 36f
            // Fixed box, 20 wide by 36 high, sized before the border and clip so both follow these
            // bounds.
            val sizedModifier = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(this.modifier, boxHeight), 20f)
            // Clip comes before the background so the fill stays inside the shape's outline.
            val boxModifier = ImageKt.background_bw27NRU(
                ClipKt.clip(ImageKt.border_xT4_qwU(sizedModifier, 1f, this.borderColor, this.shape), this.shape),
                AllosTheme.getColors(composer).ambientGrayscale20,
                BrushKt.RectangleShape,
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
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalScope()
            val constructor = ComposeUiNode.Companion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(boxModifier)
            // Layout nodes can only be emitted through an Applier; any other applier aborts here.
            if (composerImpl.applier !is Applier<*>) {
                Utf8.invalidApplier()
            }
            composerImpl.startReusableNode()
            // A first composition creates the node; later passes reuse the existing one.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            _Lifecycles.set_impl(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            _Lifecycles.set_impl(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // sparing redundant node updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash,
                    setCompositeKeyHash)
            }
            RestaurantCardKtHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl,
                2058660585)

            // The requester lets neighbouring fields move focus into this one.
            val textFieldModifier = FocusRequesterModifierKt.focusRequester(
                BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment), this.focusRequester)

            // Focus links to the neighbouring fields, remembered per pair of requesters.
            composerImpl.startReplaceableGroup(511388516)
            val nextChanged = composerImpl.changed(next)
            val previous = this.previousFocus
            val keysChanged = nextChanged or composerImpl.changed(previous)
            var focusPropertiesBlock: Any? = composerImpl.rememberedValue()
            // The lambda is rebuilt only when either neighbour requester changes, so the focus
            // modifier stays stable otherwise.
            if (keysChanged || focusPropertiesBlock === Composer.Companion.Empty) {
                focusPropertiesBlock = { properties: FocusProperties ->
                    properties.next = next
                    properties.previous = previous
                }
                composerImpl.updateRememberedValue(focusPropertiesBlock)
            }
            // Closes the group opened for the focus links; start and end must stay paired.
            composerImpl.end(false)
            // Key events get the previous requester only; the next requester goes to the
            // value-change callback instead.
            @Suppress("UNCHECKED_CAST")
            val keyModifier = KeyEventType.onKeyEvent(
                FocusPropertiesKt.focusProperties(textFieldModifier,
                    focusPropertiesBlock as Function1<FocusProperties, Unit>),
                `Navigator$navigate$1`(textState, previous, manager, 28),
            )
            val keyboardOptions = KeyboardOptions(0, false, 3, 0, 27)
            val keyboardActions = KeyboardActions(null, null, null, 63)
            // A null state shows an empty field instead of failing.
            val text = textState?.text ?: ""
            val heading5 = AllosTheme.getTypography(composerImpl).heading5
            val textStyle = TextStyle.`merge_dA7vx0o$default`(3, 16744446,
                AllosTheme.getColors(composerImpl).ambientGrayscale90, 0L, 0L, 0L, null, heading5, null, null, null,
                null)
            val cursorBrush = SolidColor(AllosTheme.getColors(composerImpl).ambientGrayscale90)
            // The shown text always comes from state, so the change callback alone decides what is
            // kept after each edit.
            Utf8.BasicTextField(
                text,
                `CheckboxKt$CheckboxImpl$1$1`(regex, textState, deleteCallback, addCallback, next, manager, 3),
                keyModifier,
                false,
                false,
                textStyle,
                keyboardOptions,
                keyboardActions,
                false,
                0,
                0,
                null,
                null,
                null,
                cursorBrush,
                null,
                composerImpl,
                0,
                0,
                48920,
            )
            // Closes the node and groups opened above; it must stay paired with those starts.
            RestaurantCardKtHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
    }
}
