/*
 * Composable body of the inner ConstraintLayout of the CEP form. It resets the layout scope and
 * creates seven refs. It places an image, a title and the masked CEP input, then a
 * status-dependent address label, loading icon or error, an underlined clickable description and
 * an AndroidView continue button. Each is anchored through a constraint block keyed on a ref
 * placed before it. The ViewState in currentCEPState drives the input feedback, and the enabled
 * flag of cepViewModel drives the button colour and clicks.
 */
package br.com.garrora.promotions.implementation.cep.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$3`
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.`NavController$handleDeepLink$2`
import androidx.navigation.`NavController$navigate$4`
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.customer.designsystem.core.inputtext.MaskVirtualTransformation
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.features.shared.model.FormTypeConstrainBlocks
import br.com.garrora.customer.launcher.navigation.`NavigationImpl$openTapume$1`
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.events.implementation.ui.`EventDetailScreenKt$EventDetailScreen$3$2`
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaLabel1
import com.useinsider.insider.p
import io.grpc.Contexts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.RestaurantCardKtComposerHelpers

/**
 * Inner constraint layout content: image, title, CEP input with its state feedback,
 * the clickable description and the continue button.
 */
@Suppress("UNCHECKED_CAST")
class PromotionCEPSectionConstrainedBody(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<*>,
    private val currentCEPState: State<*>,
    private val cepState: ErrorTextFieldState,
    dirty: Int,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val scrollToPosition1: Ref.FloatRef,
    private val keyboard: SoftwareKeyboardController?,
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
        // Skips the whole body when the masked change flags equal 2 and the composer allows
        // skipping. Example: changed 2 gives (2 and 11) xor 2 = 0 and may skip; changed 3 gives 3
        // xor 2 = 1 and recomposes.
        if (((changed and 0xb) xor 2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The helpers hash is read before reset so the final check can tell whether this pass
            // altered the helpers.
            val helpersHashCode = scope.helpersHashCode
            // Resetting first lets the refs created below line up with those of the previous pass.
            scope.reset()
            val refs = scope.createRefs()
            val imageRef = refs.component1()
            val titleRef = refs.component2()
            val descriptionRef = refs.component3()
            val buttonRef = refs.component4()
            val inputRef = refs.component5()
            val refsScope = refs.mViewOverlay as ConstraintLayoutScope
            val loadingRef = refsScope.createRef()
            val addressRef = refsScope.createRef()
            val companion = Modifier
            val imageModifier = with(scope) { companion.constrainAs(imageRef, ::PromotionCEPSectionTopConstraint) }
            Image(
                painterResource(R.drawable.ic_promotion_cep), null, imageModifier,
            )
            val composerImpl = composer as ComposerImpl
            // The title block is rebuilt only when imageRef changed or nothing is remembered yet;
            // otherwise the stored block is reused.
            composerImpl.startReplaceableGroup(1157296644)
            val imageRefChanged = composerImpl.changed(imageRef)
            val rememberedTitleBlock = composerImpl.rememberedValue()
            // Composer.Empty marks a slot that has never been remembered.
            val empty = Composer.Empty
            val titleBlock = if (imageRefChanged || rememberedTitleBlock === empty) {
                FormTypeConstrainBlocks.rememberConstrainBlock(imageRef, 5, composerImpl)
            } else {
                rememberedTitleBlock
            }
            composerImpl.end(false)
            val titleModifier = with(scope) { companion.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit) }
            val title = stringResource(R.string.promotion_CEP_title)
            AllosTheme.GarroRaTitle2_fLXpl1I(
                0, 0, 0, 0, 65528, colorResource(R.color.stepDarkGray), 0L,
                0L, 0L, composerImpl, titleModifier, null, null, null, null, null, null, title, null, false
            )
            // Same pattern, chaining the input block to the title ref.
            composerImpl.startReplaceableGroup(1157296644)
            val titleRefChanged = composerImpl.changed(titleRef)
            val rememberedInputBlock = composerImpl.rememberedValue()
            val inputBlock = if (titleRefChanged || rememberedInputBlock === empty) {
                FormTypeConstrainBlocks.rememberConstrainBlock(titleRef, 6, composerImpl)
            } else {
                rememberedInputBlock
            }
            composerImpl.end(false)
            val inputModifier = with(scope) { companion.constrainAs(inputRef, inputBlock as ConstrainScope.() -> Unit) }
            val dimen16dp = Dimensions.dimen_16dp
            val dimen0dp = Dimensions.dimen_0dp
            // Horizontal padding is 16dp. The focus handler gets the coroutine scope, scroll
            // state, scroll position ref and requester, the same objects scrollToPositionIfNeeded
            // works on.
            val inputBoxModifier = inputModifier.padding(dimen16dp, dimen0dp).onFocusEvent(
                `NavController$navigate$4`(coroutineScope, scrollState, scrollToPosition1, bringIntoViewRequester, 17)
            )
            // The input is wrapped in a Box node emitted by hand. It uses a TopStart measure
            // policy without propagating minimum constraints. The node is created on first
            // insertion and reused afterwards, and its measure policy and composition locals are
            // set through Updater.
            composerImpl.startReplaceableGroup(733328855)
            val alignment = Alignment.TopStart
            val inputMeasurePolicy = rememberBoxMeasurePolicy(alignment, false)
            composerImpl.startReplaceableGroup(-1323940314)
            val inputKeyHash = composerImpl.compoundKeyHash
            val inputLocalMap = composerImpl.currentCompositionLocalScope()
            val nodeConstructor = ComposeUiNode.Constructor
            val inputMaterializer = materializerOfWithCompositionLocalInjection(inputBoxModifier)
            // The applier check is done once and reused for the button box below.
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(inputMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(inputLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant update on each recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != inputKeyHash) {
                RestaurantCardKtComposerHelpers.updateCompositeKeyHash(inputKeyHash, composerImpl, inputKeyHash, setCompositeKeyHash)
            }
            RestaurantCardKtComposerHelpers.invokeMaterializer(0, inputMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val inputLabel = stringResource(R.string.promotion_CEP_input_label)
            // Numeric keyboard with a Done action. The Done handler is remembered and keyed on the
            // keyboard controller, which may be null.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
            composerImpl.startReplaceableGroup(1157296644)
            val keyboardChanged = composerImpl.changed(keyboard)
            var onDone = composerImpl.rememberedValue()
            // Unlike the constraint blocks, this lambda is stored explicitly with
            // updateRememberedValue when rebuilt.
            if (keyboardChanged || onDone === empty) {
                onDone = `NavigationImpl$openTapume$1`(keyboard, 28)
                composerImpl.updateRememberedValue(onDone)
            }
            composerImpl.end(false)
            val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
            val textColor = colorResource(R.color.stepDarkGray)
            val backgroundColor = colorResource(R.color.colorWhite)
            val transparent = Color.Transparent
            // All three indicator colours are transparent, so no underline shows in any state.
            val colors = TextFieldDefaults.textFieldColors(
                textColor = textColor, backgroundColor = backgroundColor, cursorColor = Color.Gray,
                focusedIndicatorColor = transparent, unfocusedIndicatorColor = transparent, disabledIndicatorColor = transparent
            )
            // The pattern has eight # slots around a dash, and the same pattern string is also
            // passed to the input.
            val transformation = MaskVirtualTransformation("#####-###")
            // The changed flags combine a fixed 0x180 with dirty1 shifted into bits 4 to 6. For
            // example, dirty1 6 gives (6 shl 3) and 0x70 = 0x30, so 0x1B0.
            Contexts.RoundedInputText(
                null, cepState, "#####-###", R.color.colorWhite, inputLabel, R.color.stepDarkGray,
                R.color.colorPrimaryLight, null, 0, false, false, null, null, null, transformation, keyboardOptions,
                keyboardActions, true, 0, null, colors,
                `EventDetailScreenKt$EventDetailScreen$3$2`(viewModel, 20, cepState), composerImpl,
                0x180 or ((dirty1 shl 3) and 0x70), 12582912, 0, 802689
            )
            // Closes the Box node and the groups opened for it before the status feedback is
            // composed.
            RestaurantCardKtComposerHelpers.endGroups(composerImpl, false, true, false, false)
            // Branches on the status ordinal. Ordinal 1 shows the formatted address, 2 copies the
            // error message into the field, 3 shows the loading icon, and any other ordinal clears
            // the field error. Each branch opens its own group key so Compose can tell the
            // branches apart.
            val ordinal = (currentCEPState.value as ViewState<*>).status.ordinal
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composerImpl.startReplaceableGroup(405398777)
                        composerImpl.end(false)
                        // The error is cleared only here, so after ordinal 2 an error message
                        // stays on the field while the status is 1 or 3.
                        cepState.`error$delegate`.value = null
                    } else {
                        // The outer group marks the loading branch; the inner one holds its
                        // remembered block.
                        composerImpl.startReplaceableGroup(405398035)
                        composerImpl.startReplaceableGroup(1157296644)
                        val loadingRefChanged = composerImpl.changed(inputRef)
                        val rememberedLoadingBlock = composerImpl.rememberedValue()
                        val loadingBlock = if (loadingRefChanged || rememberedLoadingBlock === empty) {
                            FormTypeConstrainBlocks.rememberConstrainBlock(inputRef, 8, composerImpl)
                        } else {
                            rememberedLoadingBlock
                        }
                        composerImpl.end(false)
                        // The icon sits on the block keyed on inputRef; its visibility flag is
                        // true only when the status equals LOADING.
                        p.LoadingIconAnimation(
                            with(scope) { companion.constrainAs(loadingRef, loadingBlock as ConstrainScope.() -> Unit) },
                            (currentCEPState.value as ViewState<*>).status == Status.LOADING, composerImpl, 0, 0
                        )
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.startReplaceableGroup(405398646)
                    composerImpl.end(false)
                    val error = (currentCEPState.value as ViewState<*>).error
                    val errorMessage = error?.message
                    // A missing error object sets the field error to null.
                    cepState.`error$delegate`.value = errorMessage
                }
            } else {
                composerImpl.startReplaceableGroup(405397464)
                composerImpl.startReplaceableGroup(1157296644)
                val addressRefChanged = composerImpl.changed(inputRef)
                val rememberedAddressBlock = composerImpl.rememberedValue()
                val addressBlock = if (addressRefChanged || rememberedAddressBlock === empty) {
                    FormTypeConstrainBlocks.rememberConstrainBlock(inputRef, 7, composerImpl)
                } else {
                    rememberedAddressBlock
                }
                composerImpl.end(false)
                // The label text is formattedAddress cast to String?, so a null address is
                // allowed, while a non-string value throws.
                GarroRaLabel1(
                    0, 0, 0, 0, 65532, 0L, 0L, 0L, 0L, composerImpl,
                    with(scope) { companion.constrainAs(addressRef, addressBlock as ConstrainScope.() -> Unit) },
                    null, null, null, null, null, null, formattedAddress.value as String?, null, false
                )
                composerImpl.end(false)
            }
            composerImpl.startReplaceableGroup(511388516)
            // Uses or rather than || so both changed calls run on every pass. Each call reads a
            // slot, and skipping one would misalign the slots that follow.
            val descriptionChanged = composerImpl.changed(inputRef) or composerImpl.changed(currentCEPState)
            var descriptionBlock = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionBlock === empty) {
                // The block also depends on the CEP state, so a status change rebuilds it.
                descriptionBlock = `NavController$handleDeepLink$2`(inputRef, 27, currentCEPState)
                composerImpl.updateRememberedValue(descriptionBlock)
            }
            composerImpl.end(false)
            val descriptionModifier = with(scope) { companion.constrainAs(descriptionRef, descriptionBlock as ConstrainScope.() -> Unit) }
            val dimen32dp = Dimensions.dimen_32dp
            // Horizontal padding is 32dp. Tapping the description runs a handler that receives
            // tracking, context, promotion, navigation and activity.
            val clickableModifier = descriptionModifier.padding(dimen32dp, dimen0dp).clickable(
                onClick = `AndroidPopup_androidKt$Popup$3`(tracking, context, promotionDomain, promotionNavigation, activity, 10)
            )
            val description = stringResource(R.string.promotion_CEP_description_clickable)
            val descriptionColor = colorResource(R.color.colorPrimary)
            val decoration = TextDecoration.Underline
            // Underlined text in colorPrimary, so the description reads as a link.
            AllosTheme.GarroRaBody_fLXpl1I(
                0, 0, 100663296, 0, 64760, descriptionColor, 0L, 0L, 0L, composerImpl, clickableModifier,
                null, null, null, null, TextAlign(3), decoration, description, null, false
            )
            // The button block is keyed on descriptionRef, which anchors the button to the
            // description.
            composerImpl.startReplaceableGroup(1157296644)
            val descriptionRefChanged = composerImpl.changed(descriptionRef)
            val rememberedButtonBlock = composerImpl.rememberedValue()
            val buttonBlock = if (descriptionRefChanged || rememberedButtonBlock === empty) {
                FormTypeConstrainBlocks.rememberConstrainBlock(descriptionRef, 4, composerImpl)
            } else {
                rememberedButtonBlock
            }
            composerImpl.end(false)
            // Attaching the requester here makes bringIntoView, as called by
            // scrollToPositionIfNeeded, target the button box.
            val buttonBoxModifier = with(scope) {
                companion.constrainAs(buttonRef, buttonBlock as ConstrainScope.() -> Unit)
            }.bringIntoViewRequester(bringIntoViewRequester)
            composerImpl.startReplaceableGroup(733328855)
            val buttonMeasurePolicy = rememberBoxMeasurePolicy(alignment, false)
            composerImpl.startReplaceableGroup(-1323940314)
            val buttonKeyHash = composerImpl.compoundKeyHash
            val buttonLocalMap = composerImpl.currentCompositionLocalScope()
            val buttonMaterializer = materializerOfWithCompositionLocalInjection(buttonBoxModifier)
            if (!validApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(buttonMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(buttonLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonKeyHash) {
                RestaurantCardKtComposerHelpers.updateCompositeKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setCompositeKeyHash)
            }
            RestaurantCardKtComposerHelpers.invokeMaterializer(0, buttonMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The onGloballyPositioned handler shares scrollToPosition1, the ref
            // scrollToPositionIfNeeded reads its target from.
            val buttonModifier = companion.height(Dimensions.dimen_56dp).fillMaxWidth(1.0F)
                .padding(dimen16dp, dimen0dp)
                .onGloballyPositioned(`NavigationImpl$openTapume$1`(scrollToPosition1, 27))
            val buttonColor: Color
            // When enabled the background uses full colorPrimary, otherwise colorPrimary at alpha
            // 0.5. The background follows each recomposition, while the ButtonLoading's own colour
            // is chosen once when the view is built.
            if (cepViewModel.isLocationAndButtonEnabled.value == true) {
                buttonColor = RestaurantCardKtComposerHelpers.groupedColorResource(composerImpl, 1376397797, R.color.colorPrimary, composerImpl, false)
            } else {
                composerImpl.startReplaceableGroup(1376398031)
                buttonColor = colorResource(R.color.colorPrimary).copy(alpha = 0.5F)
                composerImpl.end(false)
            }
            val buttonBackground = buttonModifier.background(
                buttonColor,
                RoundedCornerShape(dimen32dp)
            )
            // The factory is the classId 0 branch of PromotionCEPSectionButtonFactory, so
            // AndroidView receives a ButtonLoading wired to PromotionCEPContinueClickListener.
            AndroidView(
                PromotionCEPSectionButtonFactory(
                    cepViewModel, tracking, context, promotionDomain, viewModel, promotionTagInfo, cepState
                ) as (Context) -> View, buttonBackground,
            )
            RestaurantCardKtComposerHelpers.endGroups(composerImpl, false, true, false, false)
            // If creating the constraints changed the helpers hash, the callback paired with the
            // outer measure policy is invoked.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
