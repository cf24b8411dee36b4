/*
 * Draws an 88 dp rounded, clickable tile with a 24 dp tinted icon above a caption, or passes the
 * stored arguments to one of several other composables, chosen by classId. The object keeps every
 * argument from construction and replays them each time it is invoked with a composer. In the tile
 * case, enabled picks three theme colors (background, icon and caption). Each color goes through
 * animateColorAsState, so flipping enabled fades between values instead of snapping. The
 * interaction source and click handler are read from their own replaceable groups before the
 * layout node is built.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection.AllosRestaurantSectionName
import co.callarel.apolo.core.components.texts.CaptionXSmall
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components.AllosBenefitsCarouselName
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import coil.util._Contexts
import coil.util._Lifecycles



import kotlin.Unit

import okio.Utf8

import unnamed.RestaurantCardKt
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

/**
 * Only classId selects the behaviour. The primary constructor stores every value unchanged, and
 * the secondary constructors fix classId from their parameter order.
 */
class ShowButtonLambda(@Suppress("unused") private val classId: Int, @Suppress("unused") private val modifier: Modifier, @Suppress("unused") private val buttonText: String, @Suppress("unused") private val enabled: Boolean, @Suppress("unused") private val buttonAction: () -> Unit, @Suppress("unused") private val changed: Int, @Suppress("unused") private val defaults: Int) : (Composer, Int) -> Unit {

    /**
     * Takes classId explicitly and reorders the other arguments into the primary constructor.
     */
    constructor(changed: Int, defaults: Int, classId: Int, modifier: Modifier, buttonText: String, buttonAction: () -> Unit, enabled: Boolean) : this(classId, modifier, buttonText, enabled, buttonAction, changed, defaults)

    /**
     * This parameter order always yields classId 2, the BenefitsActionButton path.
     */
    constructor(modifier: Modifier, buttonText: String, buttonAction: () -> Unit, enabled: Boolean, changed: Int, defaults: Int) : this(2, modifier, buttonText, enabled, buttonAction, changed, defaults)

    /**
     * This parameter order always yields classId 1, the tile drawn inline below.
     */
    constructor(modifier: Modifier, buttonAction: () -> Unit, changed: Int, enabled: Boolean, defaults: Int, buttonText: String) : this(1, modifier, buttonText, enabled, buttonAction, changed, defaults)

    /**
     * This parameter order always yields classId 0, which delegates to ShowButton.
     */
    constructor(modifier: Modifier, enabled: Boolean, buttonText: String, buttonAction: () -> Unit, changed: Int, defaults: Int) : this(0, modifier, buttonText, enabled, buttonAction, changed, defaults)

    /**
     * Branches other than 1 ignore flags and forward the stored changed value with its lowest bit
     * set, so changed 0x10 is passed on as 0x11. Any classId above 3 falls into the last branch.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> _Contexts.ShowButton(changed or 0x1, defaults, composer, modifier, buttonText, buttonAction, enabled)
            1 -> {
                // Nothing changed: skip recomposition
                if ((flags and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    // The flags check alone is not enough, because the composer must also be in
                    // skipping mode. If it is not, for example flags 0x2 on a non-skipping pass,
                    // execution falls through and the whole tile is recomposed.
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // One rounded shape clips the whole chain, so the bounded ripple and the
                // background both stay inside the corners.
                val shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                val clippedModifier = modifier.clip(shape)
                val composerImpl = composer as ComposerImpl
                // Every startReplaceableGroup here is paired with end(false) in the same branch.
                // An unmatched start or end would misalign the composer's slot table for
                // everything composed after it.
                composerImpl.startReplaceableGroup(-492369756)
                val rememberedSource = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot with nothing stored yet. Only then is the helper
                // used; otherwise the stored interaction source is reused.
                val interactionSourceValue = if (rememberedSource === empty) `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl) else rememberedSource
                composerImpl.end(false)
                val interactionSource = interactionSourceValue as MutableInteractionSourceImpl
                val ripple = ripple(bounded = true)
                composerImpl.startReplaceableGroup(1157296644)
                // The click handler is rebuilt when buttonAction changed since the last pass or
                // when nothing is stored yet, so a new action is not shadowed by an old remembered
                // one.
                val actionChanged = composerImpl.changed(buttonAction)
                val rememberedAction = composerImpl.rememberedValue()
                val onClick = if (actionChanged || rememberedAction === empty) `Scale$$ExternalSyntheticOutline0`.m_3(29, buttonAction, composerImpl) else rememberedAction
                composerImpl.end(false)
                // The remembered value comes back untyped, hence the unchecked cast to the click
                // lambda type.
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = clippedModifier.clickable(interactionSource, ripple, onClick = onClick as () -> Unit)
                // Only the background uses this 500 ms tween. The icon and caption colors animate
                // with animateColorAsState's default spec.
                val animationSpec = tween<Color>(500)
                val backgroundColor: Color
                // The enabled and disabled branches open groups with different keys, so the
                // composer treats them as distinct groups when enabled flips. Enabled gives
                // functionPrimaryAction and disabled gives ambientGrayscale10.
                if (enabled) {
                    composerImpl.startReplaceableGroup(1672083346)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    backgroundColor = colors.functionPrimaryAction
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(1672083463)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    backgroundColor = colors.ambientGrayscale10
                    composerImpl.end(false)
                }
                // Modifier order matters here: clip and clickable first, then the animated
                // background, then a fixed 88 dp size, then padding. Because padding comes after
                // size, it shrinks only the column's content area and not the colored tile.
                val columnModifier = clickableModifier.background(
                        animateColorAsState(backgroundColor, animationSpec,
                        label = "background").value, RectangleShape).size(88f.dp)
                        .padding(AllosDimensions.Padding.padding2xs)
                // With two children, SpaceBetween pushes the icon to the top of the padded area
                // and the caption to the bottom.
                val verticalArrangement = Arrangement.SpaceBetween
                // Column holding the icon and the caption
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and current locals are captured before the node is created
                // so they can be written into it below.
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Constructor
                val content = LayoutKt.modifierMaterializerOf(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                }
                // On the first composition (inserting) a new layout node is created. On later
                // passes the existing node is reused and only its properties are updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and resolved locals are handed to the node setter on every
                // pass.
                _Lifecycles.set_impl(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or when the remembered hash no
                // longer matches compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(0, content, SkippableUpdater(composerImpl), composerImpl,
                        2058660585)
                val companion = Modifier
                val iconModifier = companion.size(24f.dp)
                // Here the stored defaults value serves as the drawable resource id for the icon.
                val painter = painterResource(defaults)
                val iconColor: Color
                // The icon color contrasts with the tile: light on the primary-action background
                // when enabled, functionPrimaryAction on the gray background when disabled.
                if (enabled) {
                    composerImpl.startReplaceableGroup(2061996030)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    iconColor = colors.ambientBaseLight
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(2061996142)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    iconColor = colors.functionPrimaryAction
                    composerImpl.end(false)
                }
                // The tint wraps the animated icon color, so the ColorFilter takes each frame's
                // value while the color is changing.
                val tint = ColorFilter.tint(
                        animateColorAsState(iconColor, label = "icon"
                        ).value)
                // ContentScale.None draws the painter at its own size instead of scaling it to the
                // 24 dp box.
                Image(painter, "", iconModifier, contentScale = ContentScale.None, colorFilter = tint)
                val textModifier = companion.fillMaxWidth()
                val textColor: Color
                // The caption is ambientBaseLight when enabled and ambientNeutral80 when disabled.
                if (enabled) {
                    composerImpl.startReplaceableGroup(2061996758)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    textColor = colors.ambientBaseLight
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(2061996862)
                    composerImpl.startReplaceableGroup(-1997102368)
                    val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                    composerImpl.end(false)
                    textColor = colors.ambientNeutral80
                    composerImpl.end(false)
                }
                // The caption's flags come from the stored changed value as ((changed shr 3) and
                // 0xe) or 0x30, so changed 0x10 gives 0x32.
                CaptionXSmall(buttonText, textModifier,
                        animateColorAsState(textColor, label = "text"
                        ).value, null, 0, false, 0, false, null, composerImpl,
                        ((changed shr 3) and 0xe) or 0x30, 504)
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
            }
            2 -> RestaurantCardKt.BenefitsActionButton(changed or 0x1, defaults, composer, modifier, buttonText, buttonAction, enabled)
            3 -> AllosRestaurantSectionName(changed or 0x1, defaults, composer, modifier, buttonText, buttonAction, enabled)
            else -> AllosBenefitsCarouselName(changed or 0x1, defaults, composer, modifier, buttonText, buttonAction, enabled)
        }
    }
}
