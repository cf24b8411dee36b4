/*
 * Runs many unrelated two-argument callbacks and composable bodies through one Lambda subclass.
 * classId is fixed at construction and picks which branch of invoke or measure runs, while painter
 * and restaurant hold that branch's two captured values, cast to whatever the branch needs. The
 * two-argument invoke handles the non-UI callbacks itself: pointer drags, FAQ click tracking,
 * benefit selection and password input. It forwards Composer and changed-flag pairs to the
 * composable invoke, and measure-scope and constraint pairs to measure. The composable branches
 * build layout nodes directly through the ComposerImpl group API, so every start call is matched
 * by an end call in reverse order. measure for id 3 creates a new instance with id 2 to run
 * BoxWithConstraints content, so those two ids work as a pair.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.collection.`ScatterSet$toString$1`
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import br.com.garrora.allospromotion.forbiddenitems.presentation.ui.AllosPromotionForbiddenItemsScreen
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingAppBar
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsScreen
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.CaptionBold
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.components.texts.MallSubtitle
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material.internal.`ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$5`
import androidx.compose.material.internal.`ExposedDropdownMenuPopup_androidKt$SimpleStack$1`
import androidx.compose.material.internal.`ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1`
import androidx.compose.material.internal.PopupLayout
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$dialog$1$1$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$5$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$7`
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1`
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.core.net.UriKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.recyclerview.selection.DefaultSelectionTracker
import androidx.room.util.FileUtil
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.`CouponScreenKt$CouponScreen$3$3$2$2`
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import br.com.garrora.customer.features.benefits.details.`BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.`SentReceiptActivity$origin$2`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutActivity
import br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity
import br.com.garrora.customer.features.marketplace.home.ui.screen.`EShoppingHomeScreenKt$EShoppingHomeScreen$2$1$1`
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory
import br.com.garrora.customer.model.marketplace.benefit.Benefit
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tapume.`TapumeScreenKt$TapumeScreenContent$2`
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.events.implementation.ui.navhost.`EventNavHostKt$EventNavHost$1$3$1`
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.promotions.implementation.faq.domain.PromotionFaqQuestion
import br.com.garrora.promotions.implementation.faq.presentation.ui.`PromotionFaqSectionKt$ExpandableFaqListItem$2$2`
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivity
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.`PromotionForbiddenItemsActivity$onCreate$1$1`
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.ExpandableState
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsSendInvoiceNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServiceItemDomain
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions.BorderRadius
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.AppColors
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogImpl
import coil.compose.ImagePainter
import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import com.useinsider.insider.G
import io.grpc.ChannelLogger
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio._UtilKt
import org.koin.core.context.GlobalContext
import ui.allosappreview.AllosAppReviewDialog

// One class for several lambdas; classId picks the body that runs.
class AllosTypeinReceiptActivityContent(@JvmField val painter: Any?, @JvmField val classId: Int, @JvmField val restaurant: Any?) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Entry point for callers that hold this object as an (Any?, Any?) -> Any. Ids 0, 2, 4, 6–17,
     * 19–22 and 24–28 unpack p1 as a Composer and p2 as the changed flags, then forward to the
     * composable invoke. Ids 3 and 5 unpack a measure scope and constraints and forward to
     * measure. Ids 1, 18 and 23, and every id without a case of its own, do their work here. Each
     * branch returns Unit except the measure ones, which return the MeasureResult. The casts
     * depend only on classId, so callers must pass arguments that match the id the object was
     * built with.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.classId) {
            0 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                // Id 1 is a drag handler. The change is added to the VelocityTracker before it is
                // consumed, so the tracker's velocity includes this sample. Consuming the change
                // stops other pointer handlers from acting on the same movement.
                val change = p1 as PointerInputChange
                val packedValue = p2 as Offset
                (this.painter as VelocityTracker).addPointerInputChange(change)
                change.consume()
                (this.restaurant as Ref.LongRef).element = packedValue.packedValue
                return Unit
            }
            2 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                // Constraints is unwrapped to its packed Long because measure takes the raw value.
                return this.measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            }
            4 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                return this.measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            }
            6 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            17 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            18 -> {
                // Id 18 is a FAQ question click. The CTA click is tracked first, and only then is
                // the caller's handler run with the same question and title.
                val question = p1 as QuestionDomain
                val title = p2 as String
                val viewModel = this.painter as FaqTrackingViewModel
                // Builds the event name from the title. Lowercasing uses Locale.ROOT so the result
                // does not depend on the device language, and each single space becomes a hyphen.
                // Example: "Como Funciona" becomes "pergunta-como-funciona". Two spaces in a row
                // give two hyphens, and punctuation is kept as it is.
                val events = "pergunta-" + title.lowercase(Locale.ROOT).replace(" ", "-")
                (viewModel.tracking.tracking as TrackingRepositoryImpl).clickCta(events, "faq")
                (this.restaurant as Function2<QuestionDomain, String, Unit>).invoke(question, title)
                return Unit
            }
            19 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            20 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            22 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            23 -> {
                // Id 23 handles a change in benefit selection. p1 is the selected benefit and p2
                // the delete-visible flag; the captured values are the checkout activity and its
                // checkout response.
                val selectedBenefit = p1 as Benefit
                val isDeleteVisible = p2 as Boolean
                val activity = this.painter as BenefitCheckoutActivity
                val responsePayment = this.restaurant as BenefitCheckoutResponse
                if (isDeleteVisible) {
                    if (activity.isListSelectedBenefitsNotEmpty) {
                        val selectionTracker = activity.selectionTracker
                        val couponCode = responsePayment.selectedBenefits.first().couponCode
                        (selectionTracker as DefaultSelectionTracker).mSelection.contains(couponCode)
                    }
                }
                // Decides whether the focus button is on. With benefits already chosen, it is on
                // only while the first chosen coupon code is absent from the tracker's selection.
                // With none chosen, it is on as soon as the tracker holds any selection. Example:
                // first chosen code A with tracker {A} gives false, and tracker {B} gives true.
                // first() throws if selectedBenefits is empty while the activity reports a
                // non-empty list, so the two must agree.
                if (activity.isListSelectedBenefitsNotEmpty) {
                    val selectionTracker = activity.selectionTracker
                    val couponCode = responsePayment.selectedBenefits.first().couponCode
                    activity.setUpFocusButton(!(selectionTracker as DefaultSelectionTracker).mSelection.contains(couponCode))
                } else {
                    val selectionTracker = activity.selectionTracker
                    activity.setUpFocusButton(!(selectionTracker as DefaultSelectionTracker).mSelection.isEmpty())
                }
                return Unit
            }
            24 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            25 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            26 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Any other id handles password-recovery input: p1 is a Boolean flag and p2 the
                // entered text.
                val isEmptyPassword = p1 as Boolean
                val updatePassword = p2 as String
                // The text is stored in the view model's recovery parameters only while the flag
                // is true. When the flag is false, the stored password keeps its last value.
                if (isEmptyPassword) {
                    val recoverParameterDomain = (this.painter as RecoveryViewModel).recoverParameterDomain
                    recoverParameterDomain.password = updatePassword
                }
                (this.restaurant as MutableState<Boolean>).value = isEmptyPassword
                return Unit
            }
        }
    }

    /**
     * Composable body for the ids that the dispatcher forwards with a Composer; i holds Compose's
     * changed flags for this call. Ids 0, 2, 4 and 7 delegate to the private helpers below. Each
     * other case starts with the same skip check and then emits its UI. Ids with no case of their
     * own land in the final else, which draws the restaurant service tile.
     */
    fun invoke(composer: Composer, i: Int) {
        // The alignments, the Modifier companion and the Empty sentinel are read once here and
        // shared by all branches below.
        val centerVertically = Alignment.Companion.CenterVertically
        val top = Alignment.Companion.Top
        val start = Alignment.Companion.Start
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // The branches compare against it by identity to decide whether to compute and store a
        // value.
        val empty = Composer.Companion.Empty
        val companion = Modifier.Companion
        when (this.classId) {
            0 -> restaurantCardContent(composer, i)
            2 -> boxWithConstraintsContent(composer, i)
            4 -> cachedItemContent(composer, i)
            6 -> {
                // Skip check. Masking with 0xb keeps bits 0, 1 and 3 of the flags, and a result of
                // exactly 2 means no argument is reported as changed. If the composer is also
                // skipping, the whole group is skipped and the previous output is kept. Example: i
                // = 2 gives 2 and may skip, while i = 3 or i = 10 gives 3 or 10, so the body runs.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 6 installs a fresh saveable state holder into the lazy layout holder before
                // running its content. The content therefore already sees the wrapped holder when
                // it saves or restores item state, and it is invoked with changed flags 8.
                val holder = this.painter as LazySaveableStateHolder
                val stateHolder = rememberSaveableStateHolder()
                holder.`wrappedHolder$delegate`.value = stateHolder
                (this.restaurant as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
            }
            7 -> cursorHandleContent(composer, i)
            8 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 8 hosts exposed-dropdown popup content. Alpha stays 0 until the layout
                // reports that it can calculate its position, so the popup is measured but not
                // seen in a wrong place. It becomes fully opaque once the position is known.
                val layout = this.painter as PopupLayout
                // Semantics and a size-change callback are attached before the alpha. The size
                // callback is built around the same popup layout whose flag drives the alpha.
                val modifier = companion
                    .semantics(false, `ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1`.`INSTANCE$2`)
                    .onSizeChanged(
                        `ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$5`(layout, 1)
                    )
                    .alpha(if (layout.`canCalculatePosition$delegate`.value as Boolean) 1.0f else 0.0f)
                // The content is wrapped as a restartable composable lambda with a fixed key,
                // reading the captured State.
                val content = composableLambda(composer, -348416302, true,
                    `AndroidDialog_androidKt$Dialog$dialog$1$1$1`(this.restaurant as State<*>, 1))
                val impl = composer as ComposerImpl
                // Opens the layout's replaceable group, then the node group keyed -1323940314 that
                // every node emission in this file uses. The four end calls below close what this
                // sequence opened, innermost first.
                impl.startReplaceableGroup(-1085885553)
                val measurePolicy = `ExposedDropdownMenuPopup_androidKt$SimpleStack$1`.INSTANCE
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // A composer whose applier is not an Applier cannot hold layout nodes, so
                // invalidApplier is called before any node work.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A node is created only while inserting, on the first composition of this slot.
                // On recomposition the existing node is reused and only its properties are
                // updated.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // Updater.set writes the measure policy and composition locals into the node. It
                // applies them again only when the value differs from the one stored last time.
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The composite key hash is written when the node is new, or when the stored hash
                // differs from the current one. This keeps saved state tied to this position in
                // the tree.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                // The modifier is materialized onto the node before any child is emitted, so the
                // children are laid out inside it.
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                // The children are emitted with changed flags 6 into the node just opened.
                content.invoke(impl, 6)
                // Closes the groups opened above, innermost first; end(true) is the call that ends
                // the node itself. Leaving out any of these calls would leave the slot table
                // unbalanced.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            9 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                AllosInputFieldKtCastCheck.throwIfNotNull(this.painter)
                throw NullPointerException()
            }
            10 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 10 is a subcomposition slot. The node's active flag becomes the key of a
                // reusable group, so switching between active and inactive is seen as a different
                // group.
                val active = (this.painter as LayoutNodeSubcompositionsState.NodeState).activeState.value as Boolean
                val content = this.restaurant as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                impl.startReusableGroup(active)
                val changed = impl.changed(active)
                // Active content is composed with no changed flags. Inactive content is
                // deactivated up to the group end instead of being composed.
                if (active) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(changed)
                }
                // The reusable group is closed on both paths, so its start and end always pair.
                impl.endReusableGroup()
            }
            11 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 11 passes both captured strings, in order, together with this composer.
                _UtilKt.invokeComposable(this.painter as String, this.restaurant as String, composer)
            }
            12 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ExtendedFloatingActionButton(`ComposableSingletons$PreviewActivity_androidKt`.lambda_1,
                    `AllosInputFieldKt$InputSearchMd$1$3$3$1$1`(this.painter as MutableIntState, 20, this.restaurant as Array<Any?>))
            }
            13 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 13 hosts a general popup the same way id 8 hosts the dropdown, with its own
                // group key and measure policy. It stays transparent until canCalculatePosition is
                // true.
                val layout = this.painter as androidx.compose.ui.window.PopupLayout
                val modifier = companion
                    .semantics(false, `AndroidPopup_androidKt$Popup$5$1`.`INSTANCE$3`)
                    .onSizeChanged(
                        `AndroidPopup_androidKt$Popup$7`(layout, 1)
                    )
                    .alpha(if (layout.canCalculatePosition) 1.0f else 0.0f)
                val content = composableLambda(composer, 606497925, true,
                    `AndroidDialog_androidKt$Dialog$dialog$1$1$1`(this.restaurant as State<*>, 3))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = `AndroidPopup_androidKt$SimpleStack$1`.INSTANCE
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                content.invoke(impl, 6)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            // Id 14 renders a dialog navigation destination by passing the captured back stack
            // entry to the destination's content, with changed flags 8.
            14 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (this.painter as DialogNavigator.Destination).content.invoke(this.restaurant as NavBackStackEntry, composer, 8)
            }
            15 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 15 is an expandable FAQ item. The whole column is clickable, so tapping the
                // title row or the shown answer toggles the item.
                val modifier = companion.fillMaxWidth(1.0f).padding(
                    vertical = Padding.paddingXs)
                val state = this.painter as MutableState<*>
                val impl = composer as ComposerImpl
                // Remember block keyed on the state object. The click callback is rebuilt only on
                // first composition or when a different state is passed in, so the same callback
                // survives recompositions.
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(state)
                val remembered = impl.rememberedValue()
                val onClick = if (changed || remembered === empty) RestaurantCardKtSupport.rememberStateCallback(state, 1, impl) else remembered
                impl.end(false)
                val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)
                val question = this.restaurant as PromotionFaqQuestion
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(clickableModifier)
                // The applier check result is kept and reused for the nested row, because both
                // nodes use the same composer.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                val columnScope = ColumnScopeInstance.INSTANCE
                val rowModifier = companion.fillMaxWidth(1.0f)
                val spaceBetween = Arrangement.SpaceBetween
                impl.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(spaceBetween, centerVertically)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalScope()
                val rowMaterializer = modifierMaterializerOf(rowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, rowMaterializer, impl, 0, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                // The title takes 0.8 of the row's width and the arrow icon 0.2, and both fill
                // their share.
                val titleModifier = rowScope.weight(companion, 0.8f, true)
                LinkSmallBold(question.title, titleModifier, 0L, null, 2, false, 0, false, null,
                    impl, 24576, 492)
                // The arrow is rotated 90 degrees while the answer is HIDDEN and 270 degrees for
                // any other state. The 32 dp x offset shifts it toward the end of its cell.
                val iconModifier = with(rowScope) { companion.size(
                    18.dp).offset(x = 32.dp).rotate(
                    if (state.value as ExpandableState == ExpandableState.HIDDEN) 90.0f else 270.0f).weight(0.2f, true) }
                val nextIcon = painterResource(R.drawable.ic_next)
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(LocalAllosColors) as AllosColors
                impl.end(false)
                Icon(nextIcon, null, iconModifier, colors.functionPrimaryDark)
                // Closes the title row, so the AnimatedVisibility that follows becomes a child of
                // the column.
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
                // The answer is shown only while the state equals VISIBLE, and it animates in and
                // out. Its content lambda captures the question.
                with(columnScope) { AnimatedVisibility(
                    state.value as ExpandableState == ExpandableState.VISIBLE,
                    content = composableLambda(impl, -93801770, true,
                        `PromotionFaqSectionKt$ExpandableFaqListItem$2$2`(question, 1)) as @Composable AnimatedVisibilityScope.() -> Unit) }
                // Closes the outer clickable column.
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
            }
            16 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 16 is the days-of-use modal body: a column on the theme's ambientBaseLight
                // background with children spaced by spacingSm.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(LocalAllosColors) as AllosColors
                impl.end(false)
                val modifier = companion.background(colors.ambientBaseLight, RectangleShape)
                val columnArrangement = Arrangement.spacedBy(Spacing.spacingSm, centerVertically)
                val promotion = this.painter as PromotionDomain
                val modalState = this.restaurant as MutableState<*>
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(columnArrangement, start)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(modifier)
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                Heading5(stringResource(R.string.campaign_promotion_days_of_use_modal_title),
                    null, 0L, null, 0, false, 0, false, null, impl, 0, 510)
                // The body text is built from the captured promotion using this composer.
                BodyMedium(UriKt.buildActiveDaysModalText(promotion, impl), null, 0L, null, 0,
                    false, 0, false, null, impl, 0, 510)
                // The button row spaces its children by spacing2xs and aligns them to the top.
                val rowArrangement = Arrangement.spacedBy(Spacing.spacing2xs)
                impl.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(rowArrangement, top)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalScope()
                val rowMaterializer = modifierMaterializerOf(companion)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, rowMaterializer, impl, 0, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = RestaurantCardKtSupport.concat("invalid weight ", 1.0f,
                        "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1 with fill on, so the button takes the whole width of the row.
                val weightElement = LayoutWeightElement(true, 1.0f.coerceAtMost(Float.MAX_VALUE))
                val ctaText = stringResource(R.string.campaign_promotion_days_of_use_modal_cta)
                // The click callback is remembered against modalState, as in id 15, and is rebuilt
                // only when a different state object arrives.
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(modalState)
                val remembered = impl.rememberedValue()
                val onClick = if (changed || remembered === empty) RestaurantCardKtSupport.rememberStateCallback(modalState, 2, impl) else remembered
                impl.end(false)
                ButtonPrimaryMd(weightElement, ctaText, false, false, null, null, onClick as Function0<*>, impl, 0, 60)
                // Two closes: the button row first, then the modal column.
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
            }
            17 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 17 is the coupon wallet toolbar with a back arrow tinted with the theme's
                // primary colour. The back action is built from the tracking view model and the
                // caller's back function.
                val title = stringResource(R.string.coupon_wallet_screen_title)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(586257468)
                val colors = impl.consume(LocalAppColors) as AppColors
                impl.end(false)
                val colorPrimary = colors.colorPrimary
                val dimen_1dp = Dimensions.dimen_1dp
                MallToolbar(null, title, 0L, R.drawable.ic_arrow_back, Color(colorPrimary), null,
                    null, null, null, null, dimen_1dp,
                    `CouponScreenKt$CouponScreen$3$3$2$2`(this.painter as CouponTrackingViewModel, this.restaurant as Function0<*>, 1),
                    null, null, composer, 0, 0, 13285)
            }
            19 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 19 reads benefitId from the back stack entry's arguments. If there are no
                // arguments or no such key, an empty string is passed on instead of null.
                val arguments = (this.painter as NavBackStackEntry).arguments
                val benefitId = arguments?.getString("benefitId") ?: ""
                FileUtil.CampaignBenefitPurchasesScreen(0, 0, composer, benefitId,
                    `EventNavHostKt$EventNavHost$1$3$1`(this.restaurant as NavHostController, 14))
            }
            20 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 20 builds a ConstraintLayout by hand for a balance history entry. Three
                // values are each remembered once: the Measurer, the ConstraintLayoutScope and a
                // remeasure flag.
                val history = this.painter as BenefitsBalanceHistory
                val modifier = this.restaurant as Modifier
                val impl = composer as ComposerImpl
                val rememberedMeasurer = RestaurantCardKtSupport.startRememberGroups(impl, -270267587, -3687241)
                // rememberMeasurer runs only when the slot is still Empty, so the same Measurer
                // serves every later recomposition.
                val measurerValue = if (rememberedMeasurer === empty) rememberMeasurer(impl) else rememberedMeasurer
                impl.end(false)
                val measurer = measurerValue as Measurer
                impl.startReplaceableGroup(-3687241)
                val rememberedScope = impl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) rememberConstraintLayoutScope(impl) else rememberedScope
                impl.end(false)
                val scope = scopeValue as ConstraintLayoutScope
                impl.startReplaceableGroup(-3687241)
                var remeasureState = impl.rememberedValue()
                // The remeasure flag starts as false and uses structural equality, so writing the
                // value it already holds does not notify its readers.
                if (remeasureState === empty) {
                    remeasureState = mutableStateOf(false, structuralEqualityPolicy())
                    impl.updateRememberedValue(remeasureState)
                }
                impl.end(false)
                // The scope, flag and measurer produce a pair: the measure policy for the layout,
                // and a callback that the content lambda receives along with the history and
                // modifier.
                val pair = FileUtil.rememberConstraintLayoutMeasurePolicy(scope, remeasureState as MutableState<*>, measurer, impl)
                val measurePolicy = pair.first as MeasurePolicy
                val contentCallback = pair.second as Function0<*>
                // Semantics built from the measurer are attached to the layout, and the content
                // lambda has its own key so it can restart on its own.
                MultiMeasureLayout(companion.semantics(false,
                    `BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`(measurer, 12)),
                    composableLambda(impl, -819894182, true,
                        `TapumeScreenKt$TapumeScreenContent$2`(scope, 0, contentCallback, history, modifier, 13)) as @Composable () -> Unit,
                    measurePolicy)
                impl.end(false)
            }
            21 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 21 composes the sent-receipt screen followed by the app review dialog.
                val activity = this.restaurant as SentReceiptActivity
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var rememberedState = impl.rememberedValue()
                // The dialog-open state is taken from the view model once, on first composition.
                // Later recompositions reuse that same state object.
                if (rememberedState === empty) {
                    rememberedState = activity.viewModel.openAppReviewDialog
                    impl.updateRememberedValue(rememberedState)
                }
                impl.end(false)
                val openDialog = rememberedState as MutableState<*>
                impl.startReplaceableGroup(860969189)
                // Resolves the review dialog from Koin's root scope. If Koin was never started,
                // this throws IllegalStateException during composition.
                val koin = GlobalContext._koin ?: throw IllegalStateException("KoinApplication has not been started".toString())
                val rootScope = koin.scopeRegistry.rootScope
                impl.startReplaceableGroup(511388516)
                val changed = impl.changed(null) or impl.changed(null)
                var rememberedDialog = impl.rememberedValue()
                // The resolved dialog is remembered, so Koin is asked again only on first
                // composition or when a change is reported for the two keys.
                if (changed || rememberedDialog === empty) {
                    rememberedDialog = rootScope.get(null, AllosAppReviewDialog::class, null)
                    impl.updateRememberedValue(rememberedDialog)
                }
                impl.end(false)
                impl.end(false)
                val appReviewDialog = rememberedDialog as AllosAppReviewDialog
                val remoteConfig = ((this.painter as SentReceiptViewModel).isSendInvoiceNewDesignSystemEnabledUseCase as IsSendInvoiceNewDesignSystemEnabledUseCaseImpl).remoteConfig as RemoteConfigUseCaseImpl
                // The new design is used only when the remote flag is both activated and enabled;
                // failing either check picks the older screen. Each screen has its own replaceable
                // group key, so a flag change swaps the subtree instead of reusing its slots. In
                // both cases the review dialog is composed afterwards with the remembered open
                // state.
                if (remoteConfig.isActivatedFeature("send_invoice_new_design_system_enabled")
                    && remoteConfig.isEnabled("send_invoice_new_design_system_enabled")) {
                    impl.startReplaceableGroup(567452157)
                    _Logs.AllosSentReceiptScreen(`SentReceiptActivity$origin$2`(activity, 3),
                        `SentReceiptActivity$origin$2`(activity, 4),
                        `SentReceiptActivity$origin$2`(activity, 5),
                        `SentReceiptActivity$origin$2`(activity, 6),
                        `SentReceiptActivity$origin$2`(activity, 7), impl, 0)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(567454021)
                    RestaurantCardKt.SentReceiptScreen(`SentReceiptActivity$origin$2`(activity, 8),
                        `SentReceiptActivity$origin$2`(activity, 9),
                        `SentReceiptActivity$origin$2`(activity, 10),
                        `SentReceiptActivity$origin$2`(activity, 11),
                        `SentReceiptActivity$origin$2`(activity, 2), impl, 0)
                    impl.end(false)
                }
                (appReviewDialog as AllosAppReviewDialogImpl).invoke(openDialog, activity, impl, 582)
            }
            22 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 22 shows the type-in receipt screen. It is given the activity, the origin
                // string from the activity's lazy delegate and the back-press callback.
                val activity = this.painter as AllosTypeinReceiptActivity
                _Lifecycles.AllosTypeInReceiptScreen(activity, 2222, activity.`origin$delegate`.value as String,
                    this.restaurant as OnBackPressedCallback, composer, 56)
            }
            24 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 24 is the app bar for the e-shopping home. The view model is held as a Lazy
                // and is created on the first access to value, which may happen here.
                val activity = this.painter as EShoppingHomeActivity
                val viewModel = this.restaurant as Lazy<*>
                EShoppingAppBar(activity,
                    (viewModel.value as EShoppingHomeViewModel).cartItemsQuantity,
                    (viewModel.value as EShoppingHomeViewModel).userLogged, composer, 8)
            }
            25 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 25 composes the bottom navigation bar only when the feature manager has local
                // data. While that data is null, this group emits nothing.
                val featureManagerLocal = (this.painter as FeatureManagerImpl).featureManagerLocal
                if (featureManagerLocal != null) {
                    val activity = this.restaurant as EShoppingHomeActivity
                    // The main button action and the bottom bar items come from the same
                    // navigation config, and marketplace is passed as the current section.
                    val mainButtonAction = featureManagerLocal.navigation.mainButtonAction
                    ChannelLogger.BottomBarNavigation(activity, featureManagerLocal.navigation.bottomBar,
                        "marketplace", mainButtonAction, null, null,
                        `EShoppingHomeScreenKt$EShoppingHomeScreen$2$1$1`.INSTANCE, null, composer, 1572936, 176)
                }
            }
            26 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 26 shows ticket details in a top-aligned column: the permanence section, a 1
                // dp divider, then the values section, which also receives the payment view model.
                val ticket = this.painter as TicketDataDomain
                val viewModel = this.restaurant as TicketPaymentViewModel
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(companion)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                _Logs.`_access$Permanency`(ticket, impl, 8)
                Divider(companion.height(1.dp))
                _Logs.`_access$Values`(ticket, viewModel, impl, 72)
                // Closes the ticket column.
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
            }
            27 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Id 27 shows the forbidden-items screen. The new or old design is chosen from the
                // view model's use case on each composition.
                val activity = this.painter as PromotionForbiddenItemsActivity
                val newDesignEnabled = ((activity.`viewModel$delegate`.value as PromotionViewModel).isNewDesignSystemEnabledUseCase as IsBenefitsNewDesignSystemEnabledUseCaseImpl)
                    .invoke()
                // A null captured type falls back to PROMOTION_HOME for both designs.
                val defaultType = PromotionForbiddenItemsTypeEnum.PROMOTION_HOME
                if (newDesignEnabled) {
                    val impl = composer as ComposerImpl
                    // Each design has its own group key, so their slots stay separate if the flag
                    // changes between compositions.
                    impl.startReplaceableGroup(-1979984932)
                    val type = this.restaurant as PromotionForbiddenItemsTypeEnum?
                    AllosPromotionForbiddenItemsScreen(type ?: defaultType,
                        `PromotionForbiddenItemsActivity$onCreate$1$1`(activity, 0), impl, 0)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1979984698)
                    val type = this.restaurant as PromotionForbiddenItemsTypeEnum?
                    PromotionForbiddenItemsScreen(type ?: defaultType,
                        `PromotionForbiddenItemsActivity$onCreate$1$1`(activity, 1), impl, 0)
                    impl.end(false)
                }
            }
            else -> {
                // Final case, reached by every id without a case above: a 103 by 88 dp restaurant
                // service tile with rounded corners, a ripple and the captured click action.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = companion.width(103.dp).height(88.dp)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1997102368)
                val localAllosColors = LocalAllosColors
                val colors = impl.consume(localAllosColors) as AllosColors
                impl.end(false)
                val backgroundModifier = modifier.background(colors.ambientDeepLight,
                    RoundedCornerShape(BorderRadius.borderRadiusXs))
                // The interaction source is remembered once, so the ripple keeps its pressed state
                // across recompositions.
                impl.startReplaceableGroup(-492369756)
                val rememberedSource = impl.rememberedValue()
                val interactionSource = if (rememberedSource === empty) rememberInteractionSource(impl) else rememberedSource
                impl.end(false)
                val clickableModifier = backgroundModifier.clickable(interactionSource as MutableInteractionSourceImpl,
                    ripple(), onClick = this.painter as () -> Unit,
                    )
                val spacingXs = Spacing.spacingXs
                val paddedModifier = clickableModifier.padding(spacingXs)
                val columnArrangement = Arrangement.spacedBy(spacingXs, top)
                // Inside the padded tile, a column stacks the icon and the title with spacingXs
                // between them.
                val service = this.restaurant as RestaurantServiceItemDomain
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(columnArrangement, start)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = modifierMaterializerOf(paddedModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtSupport.materializeNode(impl, materializer, impl, 0, 2058660585)
                val context = impl.consume(LocalContext) as Context
                val icon = service.icon
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(icon)
                var iconRes = impl.rememberedValue()
                if (changed || iconRes === empty) {
                    // Looks up the icon drawable by the name "allos_" plus the service's icon,
                    // also passing ic_question_help. The lookup is remembered against the icon
                    // value and runs again only when the icon changes. Example: an icon of
                    // "parking" looks up allos_parking.
                    iconRes = G.getDrawableResourceIdByName(R.drawable.ic_question_help, context, "allos_" + service.icon)
                    impl.updateRememberedValue(iconRes)
                }
                impl.end(false)
                val iconId = (iconRes as Number).toInt()
                val iconModifier = companion.size(24.dp)
                val iconPainter = painterResource(iconId)
                val scale = ContentScale.Companion.None
                impl.startReplaceableGroup(-1997102368)
                val iconColors = impl.consume(localAllosColors) as AllosColors
                impl.end(false)
                // The icon is tinted with functionPrimaryAction using SrcIn, so only its shape is
                // kept and every drawn pixel takes the tint. ContentScale.None keeps the
                // drawable's own size inside the 24 dp box.
                Image(iconPainter, "", iconModifier, contentScale = scale,
                    colorFilter = ColorFilter.tint(iconColors.functionPrimaryAction, BlendMode.SrcIn))
                val title = service.title
                impl.startReplaceableGroup(-1997102368)
                val titleColors = impl.consume(localAllosColors) as AllosColors
                impl.end(false)
                // The title uses the same action colour as the icon.
                CaptionBold(title, null, titleColors.functionPrimaryAction, null, 0, false, 0, false,
                    null, impl, 0, 506)
                // Closes the tile column.
                RestaurantCardKtSupport.endNode(impl, false, true, false, false)
            }
        }
    }

    /**
     * Id 0 is a restaurant card: a row holding the loaded image, then a column with the name, the
     * optional department and the floor.
     */
    private fun restaurantCardContent(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val centerVertically = Alignment.Companion.CenterVertically
        val image = this.painter as ImagePainter
        val restaurant = this.restaurant as RestaurantDomain
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(693286680)
        val companion = Modifier.Companion
        val arrangementStart = Arrangement.Start
        val rowPolicy = rowMeasurePolicy(arrangementStart, centerVertically)
        impl.startReplaceableGroup(-1323940314)
        val compoundKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalScope()
        val constructor = ComposeUiNode.Companion.Constructor
        val materializer = modifierMaterializerOf(companion)
        // The applier check result is computed once and reused for the nested column and floor
        // row.
        val hasApplier = impl.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
            RestaurantCardKtSupport.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
        }
        RestaurantCardKtSupport.materializeNodeWithUpdater(0, materializer, SkippableUpdater(impl), impl, 2058660585)
        val imageModifier = companion.size(Dimensions.dimen_64dp)
        val dimen_4dp = Dimensions.dimen_4dp
        // A 64 dp image clipped to 4 dp rounded corners, with no content description.
        Image(image, null, imageModifier.clip(RoundedCornerShape(dimen_4dp)))
        val dimen_8dp = Dimensions.dimen_8dp
        val columnModifier = companion.padding(dimen_8dp)
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start)
        impl.startReplaceableGroup(-1323940314)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalScope()
        val columnMaterializer = modifierMaterializerOf(columnModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            RestaurantCardKtSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        RestaurantCardKtSupport.materializeNodeWithUpdater(0, columnMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val name = restaurant.name
        // The restaurant name is shown as a bold 16 sp headline.
        _Contexts.MallHeadline_Bold_fLXpl1I(0, 0, 0, 0, 65526, 0L, Dimensions.dimen_16sp, 0L, 0L, impl, null, null,
            null, null, null, null, null, name, null, false)
        // The department block sits in its own replaceable group, so the floor row after it keeps
        // the same slot position whether or not the block is present.
        impl.startReplaceableGroup(290498332)
        val departmentName = restaurant.departmentName
        // The department name and its 8 dp leading spacer appear only when departmentName is
        // non-null. The name is drawn in stepGray at 12 sp.
        if (departmentName != null) {
            Spacer(companion.width(dimen_8dp))
            val dimen_12sp = Dimensions.dimen_12sp
            impl.startReplaceableGroup(586257468)
            val departmentColors = impl.consume(LocalAppColors) as AppColors
            impl.end(false)
            MallSubtitle(0, 0, 0, 0, 65522, departmentColors.stepGray, dimen_12sp, 0L, 0L, impl, null, null,
                null, null, null, null, null, departmentName, null, false)
        }
        impl.end(false)
        // An 8 dp gap, then the floor row: a 10 dp pin icon, a 4 dp gap and the floor text, all
        // stepGray and vertically centred.
        Spacer(companion.width(dimen_8dp))
        impl.startReplaceableGroup(693286680)
        val floorRowPolicy = rowMeasurePolicy(arrangementStart, centerVertically)
        impl.startReplaceableGroup(-1323940314)
        val floorRowKeyHash = impl.compoundKeyHash
        val floorRowLocalMap = impl.currentCompositionLocalScope()
        val floorRowMaterializer = modifierMaterializerOf(companion)
        if (!hasApplier) {
            invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(floorRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(floorRowLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != floorRowKeyHash) {
            RestaurantCardKtSupport.updateCompositeKeyHash(floorRowKeyHash, impl, floorRowKeyHash, setCompositeKeyHash)
        }
        RestaurantCardKtSupport.materializeNodeWithUpdater(0, floorRowMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val pinModifier = companion.size(Dimensions.dimen_10dp)
        val pinIcon = painterResource(R.drawable.ic_pin_place)
        impl.startReplaceableGroup(586257468)
        val localAppColors = LocalAppColors
        val colors = impl.consume(localAppColors) as AppColors
        impl.end(false)
        Icon(pinIcon, null, pinModifier, colors.stepGray)
        Spacer(companion.width(dimen_4dp))
        val floor = restaurant.floor
        impl.startReplaceableGroup(586257468)
        val floorColors = impl.consume(localAppColors) as AppColors
        impl.end(false)
        MallSubtitle(0, 0, 0, 0, 65530, floorColors.stepGray, 0L, 0L, 0L, impl, null, null, null, null,
            null, null, null, floor, null, false)
        // Three closes, innermost first: the floor row, the text column, then the outer card row.
        RestaurantCardKtSupport.endNode(impl, false, true, false, false)
        RestaurantCardKtSupport.endNode(impl, false, true, false, false)
        RestaurantCardKtSupport.endNode(impl, false, true, false, false)
    }

    /**
     * Id 2 runs BoxWithConstraints content with the scope that measure builds for id 3, so the
     * content can read the constraints of that measure pass.
     */
    private fun boxWithConstraintsContent(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        (this.painter as Function3<Any?, Any?, Any?, Any?>).invoke(this.restaurant as BoxWithConstraintsScopeImpl, composer, 0)
    }

    /**
     * Id 4 composes one lazy layout item from its cached content and keeps the cached index in
     * step with the item's key.
     */
    private fun cachedItemContent(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val factory = this.painter as LazyLayoutItemContentFactory
        // The provider is read fresh from the factory on each composition, so the item count and
        // keys reflect the current data.
        val provider = factory.itemProvider.invoke() as LazyLayoutItemProvider
        val content = this.restaurant as LazyLayoutItemContentFactory.CachedItemContent
        var index = content.index
        // The cached index may be stale; look the key up again when it no longer matches.
        if (index >= provider.itemCount || provider.getKey(index) != content.key) {
            // Example: a cached index of 5 with itemCount 5 fails the bounds check, so the key is
            // looked up again. If the item now sits at index 2, the cache is updated to 2. When
            // getIndex returns -1, the cached index is left as it was and the item is treated as
            // gone.
            index = provider.getIndex(content.key)
            if (index != -1) {
                content.index = index
            }
        }
        val isPresent = index != -1
        val impl = composer as ComposerImpl
        // Presence keys a reusable group, so an item that appears or disappears is composed as a
        // different group. A missing item is deactivated instead of composed.
        impl.startReusableGroup(isPresent)
        val changed = impl.changed(isPresent)
        if (isPresent) {
            RestaurantCardKt.SkippableItem(provider, factory.saveableStateHolder, index, content.key,
                impl, 0)
        } else {
            impl.deactivateToEndGroup(changed)
        }
        impl.endReusableGroup()
        // A disposable effect keyed on the item key runs its cleanup when the key changes or when
        // the item leaves composition.
        DisposableEffect(content.key, `ScatterSet$toString$1`(content, 14))
    }

    /**
     * Id 7 draws the cursor handle. With no custom handle, the default handle is drawn with the
     * captured modifier; otherwise the custom handle runs. The two paths use different group keys,
     * so switching between them does not reuse slots.
     */
    private fun cursorHandleContent(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val handle = this.painter as Function2<Any?, Any?, Any?>?
        if (handle == null) {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(1275643845)
            AndroidCursorHandle_androidKt.DefaultCursorHandle(this.restaurant as Modifier, impl, 0)
            impl.end(false)
        } else {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(1275643915)
            handle.invoke(impl, 0)
            impl.end(false)
        }
    }

    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (this.classId) {
            // Id 3 is BoxWithConstraints. The content is subcomposed during measurement inside a
            // new instance with id 2, which carries the content lambda and a scope holding these
            // constraints. The captured measure policy then measures the resulting children.
            3 -> {
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
                val content = AllosTypeinReceiptActivityContent(this.restaurant as Function3<*, *, *, *>, 2, boxScope)
                // The content is subcomposed under the slot id Unit, so each measure pass reuses
                // the same subcomposition instead of creating a new one.
                val measurables = scope.subcompose(Unit, ComposableLambdaImpl(-1945019079, true, content))
                return (this.painter as MeasurePolicy).measure_3p2s80s(scope, measurables, constraints)
            }
            else -> {
                // For other ids, including 5, the item content factory and the subcompose scope
                // are wrapped into a lazy layout measure scope. That scope and the constraints,
                // wrapped back into Constraints, go to the captured measure lambda, and its result
                // is returned.
                val measureScope = LazyLayoutMeasureScopeImpl(this.painter as LazyLayoutItemContentFactory, scope)
                return (this.restaurant as Function2<Any?, Any?, Any?>).invoke(measureScope, Constraints(constraints)) as MeasureResult
            }
        }
    }
}
