/*
 * Composable content of the outer ConstraintLayout of the CEP screen. It places a white,
 * scrollable container that fills the parent. Inside it sits a second ConstraintLayout whose
 * measurer, scope and remeasure flag are remembered here and whose body is
 * PromotionCEPSectionConstrainedBody. A 24dp back arrow sits at the top start. The keyboard
 * controller is read from the composition and handed to the body along with the outer arguments.
 */
package br.com.garrora.promotions.implementation.cep.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.room.util.FileUtil
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.components.badges.`AllosBadgesKt$BadgeMd$$inlined$ConstraintLayout$1`
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.RestaurantCardKtComposerHelpers

/**
 * Outer constraint layout content: the scrollable form container and the back arrow.
 */
class PromotionCEPSectionConstrainedContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<*>,
    private val scrollState: ScrollState,
    private val currentCEPState: State<*>,
    private val cepState: ErrorTextFieldState,
    private val dirty: Int,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val coroutineScope: CoroutineScope,
    private val scrollToPosition1: Ref.FloatRef,
    private val dirty1: Int,
    private val viewModel: PromotionCEPViewModel,
    private val formattedAddress: MutableState<*>,
    private val tracking: PromotionTrackingViewModel,
    private val context: Context,
    private val promotionDomain: PromotionDomain,
    private val promotionNavigation: PromotionNavigation,
    private val activity: PromotionCEPActivity,
    private val cepViewModel: PromotionCEPViewModel,
    private val promotionTagInfo: PromotionTagInfoDomain
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the body: masked flags equal to 2 with a skipping composer skip the
        // whole content.
        if (((changed and 0xb) xor 2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val helpersHashCode = scope.helpersHashCode
            // Reset comes before createRefs so the two refs match those of the previous pass. The
            // hash read before it lets the final check detect helper changes.
            scope.reset()
            val refs = scope.createRefs()
            val contentRef = refs.component1()
            val backIconRef = refs.component2()
            val composerImpl = composer as ComposerImpl
            // May be null when no controller is available; the body passes it to the Done handler.
            val keyboard = LocalSoftwareKeyboardController.current
            val companion = Modifier
            val contentModifier = with(scope) {
                // The container is pinned to all parent edges, painted white, filled to full size
                // and scrolled by scrollState, so the whole inner form scrolls as one.
                companion.constrainAs(contentRef, ::PromotionCEPSectionFillConstraint)
            }.background(colorResource(R.color.colorWhite), RectangleShape)
                .fillMaxSize().padding(Dimensions.dimen_0dp)
                .verticalScroll(scrollState)
            val rememberedMeasurer = RestaurantCardKtComposerHelpers.startGroupsAndGetRemembered(composerImpl, -270267587, -3687241)
            val empty = Composer.Empty
            // The measurer, inner scope and remeasure flag are each remembered without keys, so
            // they are created once and kept for the life of this composition.
            val measurerValue = if (rememberedMeasurer === empty) {
                RestaurantCardKtComposerHelpers.createRememberedMeasurer(composerImpl)
            } else {
                rememberedMeasurer
            }
            composerImpl.end(false)
            val measurer = measurerValue as Measurer
            composerImpl.startReplaceableGroup(-3687241)
            val rememberedLayoutScope = composerImpl.rememberedValue()
            val layoutScopeValue = if (rememberedLayoutScope === empty) {
                RestaurantCardKtComposerHelpers.createRememberedLayoutScope(composerImpl)
            } else {
                rememberedLayoutScope
            }
            composerImpl.end(false)
            val layoutScope = layoutScopeValue as ConstraintLayoutScope
            composerImpl.startReplaceableGroup(-3687241)
            var remeasureRequester = composerImpl.rememberedValue()
            if (remeasureRequester === empty) {
                // The flag starts false with structural equality, so writing the same value does
                // not register a change.
                remeasureRequester = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remeasureRequester)
            }
            composerImpl.end(false)
            // Returns the measure policy and a callback; the callback is handed to the body as its
            // helpers-changed action.
            val pair = FileUtil.rememberConstraintLayoutMeasurePolicy(layoutScope, remeasureRequester as MutableState<*>, measurer, composerImpl)
            val measurePolicy = pair.first as MeasurePolicy
            val onLayoutHelpersChanged = pair.second as Function0<*>
            // Semantics are added with mergeDescendants false, using an object built from the
            // measurer.
            val semanticsModifier = contentModifier.semantics(
                false,
                `AllosBadgesKt$BadgeMd$$inlined$ConstraintLayout$1`(measurer, 6)
            )
            // The body gets the inner layoutScope, not this scope, so its refs belong to the inner
            // layout.
            val body = PromotionCEPSectionConstrainedBody(
                layoutScope, onLayoutHelpersChanged, currentCEPState, cepState, dirty, bringIntoViewRequester,
                coroutineScope, scrollState, scrollToPosition1, keyboard, dirty1, viewModel, formattedAddress,
                tracking, context, promotionDomain, promotionNavigation, activity, cepViewModel, promotionTagInfo
            )
            // Wraps the body in a tracked composable lambda with a fixed key, so it can recompose
            // on its own when state it reads changes.
            MultiMeasureLayout(
                semanticsModifier, composableLambda(composerImpl, -819894182, true, body), measurePolicy,
            )
            composerImpl.end(false)
            val painter = painterResource(R.drawable.ic_arrow_back)
            val iconColor = colorResource(R.color.colorPrimary)
            val iconModifier = with(scope) {
                companion.constrainAs(backIconRef, ::PromotionCEPSectionTopStartConstraint)
            }.size(Dimensions.dimen_24dp)
            composerImpl.startReplaceableGroup(-492369756)
            val rememberedSource = composerImpl.rememberedValue()
            // The interaction source is remembered once so press state survives recomposition.
            val interactionSource = if (rememberedSource === empty) {
                RestaurantCardKtComposerHelpers.createRememberedInteractionSource(composerImpl)
            } else {
                rememberedSource
            }
            composerImpl.end(false)
            // Tapping runs PromotionCEPSectionBackPress with classId 0, which calls
            // activity.onBackPressed; the ripple is bounded.
            Icon(
                painter, null,
                iconModifier.clickable(
                    interactionSource as MutableInteractionSource,
                    ripple(true),
                    onClick = PromotionCEPSectionBackPress(activity, 0),
                ), iconColor,
            )
            // Same helpers check as the body, applied to the outer scope.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
