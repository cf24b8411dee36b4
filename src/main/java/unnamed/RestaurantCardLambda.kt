/*
 * Holds the arguments for one of thirty composable calls and repeats that call when invoked with a
 * Composer, the call being chosen by classId. Each instance stores three untyped slots
 * (restaurant, onClick, modifier) and two Int values (changed, default), and invoke casts the
 * slots to whatever types the selected call expects, so the slot names match their contents in
 * only some cases. The constructors fix only the argument order and the classId. Most cases
 * forward the stored Int values to the selected call, while cases 12, 15, 22 and 27 emit their
 * content inline and can skip based on the Int passed to invoke.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarHostState.SnackbarDataImpl
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupPositionProvider
import androidx.room.util.DBUtil
import androidx.room.util.FileUtil

import br.com.garrora.contactus.implementation.tracking.ContactUsTrackingViewModel
import br.com.garrora.contactus.implementation.ui.ContactUsViewModel
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.viewmodel.UnlockBenefitViewModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui.`CarouselBannerPrimaryKt$CarouselBannerPrimary$1$2$1`
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.FaqContent
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignProgressUIState
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`SentReceiptScreenKt$SentReceiptNoException$7`
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.home.othersmenu.TermsOfUseActivity
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain

import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs

import com.google.accompanist.pager.PagerState
import com.useinsider.insider.G
import com.useinsider.insider.p

import io.grpc.ChannelLogger
import io.grpc.Contexts
import io.grpc.`Deadline$1`

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Lambda

import okio.Utf8

/** Restart lambda shared by several composables; [classId] selects the composable that is called again. */
class RestaurantCardLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case, and every other
     * value, including the 29 set by the first constructor, reaches the else branch.
     */
    @JvmField
    val classId: Int
    /**
     * Untyped slot whose content depends on classId: a RestaurantDomain in case 0, a String
     * campaign type in case 12, a Function1 click handler in case 15 and the TermsOfUseActivity
     * receiver in the else branch. The onClick and modifier slots are reused in the same way.
     */
    @JvmField
    val restaurant: Any?
    @JvmField
    val onClick: Any?
    @JvmField
    val modifier: Any?
    @JvmField
    val changed: Int
    /**
     * Second stored Int; most cases forward it unchanged as the last argument, cases 1, 16 and 28
     * use it with bit 0 set as the flags, cases 12, 22 and 27 extract bit ranges from it to build
     * inner flags, and case 15 hands it to the banner content lambda.
     */
    @JvmField
    val default: Int

    /**
     * Typed overload for the terms-of-use call: it stores the activity in restaurant and the text
     * in onClick, and always sets classId to 29 so that invoke takes the else branch.
     */
    constructor(activity: TermsOfUseActivity?, text: String?, modifier: Modifier?, changed: Int, default: Int) : super(2) {
        this.classId = 29
        this.restaurant = activity
        this.onClick = text
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    /**
     * The remaining overloads take the same six values in different parameter orders so each call
     * site can pass them positionally; none checks that the slot contents match the types its
     * classId later casts to, so a mismatch surfaces only inside invoke as a ClassCastException.
     */
    constructor(modifier: Any?, changed: Int, restaurant: Any?, default: Int, onClick: Any?, classId: Int) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.changed = changed
        this.restaurant = restaurant
        this.default = default
        this.onClick = onClick
    }

    constructor(modifier: Any?, changed: Int, restaurant: Any?, onClick: Any?, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.changed = changed
        this.restaurant = restaurant
        this.onClick = onClick
        this.default = default
    }

    /**
     * Restricts modifier to Modifier? and onClick to a function type, while restaurant stays
     * untyped.
     */
    constructor(restaurant: Any?, modifier: Modifier?, onClick: Function<*>?, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.restaurant = restaurant
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    constructor(modifier: Any?, restaurant: Any?, changed: Int, onClick: Any?, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.restaurant = restaurant
        this.changed = changed
        this.onClick = onClick
        this.default = default
    }

    constructor(modifier: Any?, restaurant: Any?, onClick: Any?, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.restaurant = restaurant
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * Requires onClick to be a Function0 and restaurant a function, a shape that fits cases such
     * as 5 and 9, where restaurant holds composable content.
     */
    constructor(onClick: Function0<*>?, modifier: Any?, restaurant: Function<*>?, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.onClick = onClick
        this.modifier = modifier
        this.restaurant = restaurant
        this.changed = changed
        this.default = default
    }

    /**
     * changedFlags is read only by the inline cases 12, 15, 22 and 27; the delegating cases ignore
     * it and forward the Int values stored at construction, and cases 2, 4 and 6 to 9 forward only
     * the slots.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changedFlags: Int) {

        when (classId) {
            // changed or 1 sets bit 0 before forwarding, and default goes through as is; the same
            // pattern repeats in cases 10, 11, 13, 14, 17 to 21, 23 to 26 and the else branch.
            0 -> RestaurantCardKt.RestaurantCard(modifier as Modifier, restaurant as RestaurantDomain, onClick as () -> Unit, composer, changed or 1, default)
            // Here changed is passed as a plain Int argument, and the flags come from default with
            // bit 0 set, passed through updateChangedFlags.
            1 -> RestaurantCardKt.`_access$SkippableItem_JVlU9Rs`(modifier as LazyLayoutItemProvider, restaurant, changed, onClick, composer, EffectsKt.updateChangedFlags(default or 1))
            // The key comes from modifier, and changed is used as the plain Int second argument
            // rather than as flags; no Composer is passed explicitly here or in cases 4 and 6 to
            // 9.
            2 -> LazyLayoutPinnableItem(modifier, changed, restaurant as LazyLayoutPinnedItemList, onClick as @Composable () -> Unit)
            // Unlike most cases, changed with bit 0 set is routed through updateChangedFlags, as
            // it is in case 5.
            3 -> DBUtil.FadeInFadeOutWithScale(restaurant as SnackbarDataImpl, modifier as Modifier, onClick as Function3<*, *, *, *>, composer, EffectsKt.updateChangedFlags(changed or 1), default)
            4 -> SnackbarHost(restaurant as SnackbarHostState, modifier as Modifier, onClick as @Composable (SnackbarData) -> Unit)
            5 -> ExposedDropdownMenuPopup_androidKt.ExposedDropdownMenuPopup(onClick as () -> Unit, modifier as PopupPositionProvider, restaurant as (Composer, Int) -> Unit, composer, EffectsKt.updateChangedFlags(changed or 1), default)
            // restaurant carries the content and onClick the measure policy, so modifier is the
            // only slot holding a Modifier here.
            6 -> MultiMeasureLayout(modifier as Modifier, restaurant as @Composable () -> Unit, onClick as MeasurePolicy)
            7 -> SubcomposeLayout(restaurant as SubcomposeLayoutState, modifier as Modifier, onClick as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
            8 -> AndroidView(restaurant as (Context) -> View, modifier as Modifier, onClick as (View) -> Unit)
            // modifier holds the DialogProperties and restaurant the dialog content.
            9 -> Dialog(onClick as () -> Unit, modifier as DialogProperties, restaurant as @Composable () -> Unit)
            10 -> DBUtil.`_access$AllosAboutPromotion`(modifier as Modifier, restaurant as PromotionDomain, onClick as () -> Unit, composer, changed or 1, default)
            11 -> FileUtil.AllosPromotionGoalAchievedAlert(modifier as PromotionDomain, restaurant as PromotionViewModel, onClick as PromotionNavigation, composer, changed or 1, default)
            12 -> {
                // When changedFlags masked by 0xb equals exactly 2 and the composer reports
                // skipping, the whole group is skipped and nothing below runs; for example,
                // changedFlags 2 or 6 can skip, while 3 cannot.
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The campaign-type label is shown only when modifier holds a non-null String and
                // changed exceeds 1; otherwise the generic progress title is used. Each branch
                // opens its own replaceable group, which is closed after its BodySmall call.
                if ((modifier as String?) != null && changed > 1) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1289898587)
                    // Two format arguments: a middle-dot separator first, then the campaign type
                    // label.
                    val formatArgs = arrayOfNulls<Any>(2)
                    formatArgs[0] = '\u00b7'
                    val campaignType = restaurant as String?
                    val typeLabel: String
                    // Matching is by exact string equality, so LUCKYNUMBER_AND_BUYANDWIN reaches
                    // the lucky-number label rather than buy-and-win, and an unknown or null type
                    // gives an empty label.
                    if (campaignType == "RAFFLE") {
                        typeLabel = resolveString(impl, 1289898964, R.string.raffle, impl, false)
                    } else if (campaignType == "BUYANDWIN") {
                        typeLabel = resolveString(impl, 1289899073, R.string.buy_and_win, impl, false)
                    } else if (campaignType == "LUCKYNUMBER"
                        || campaignType == "LUCKYNUMBER_AND_BUYANDWIN") {
                        typeLabel = resolveString(impl, 1289899365, R.string.lucky_number, impl, false)
                    } else {
                        impl.startReplaceableGroup(1332180293)
                        impl.end(false)
                        typeLabel = ""
                    }
                    formatArgs[1] = typeLabel
                    val progressTitle = stringResource(R.string.progress_title, *(formatArgs as Array<Any>))
                    impl.startReplaceableGroup(-1997102368)
                    // The theme colors are read inside their own group, which is closed before the
                    // text call; only ambientGrayscale70 is used.
                    val colors = impl.consume(LocalAllosColors) as AllosColors
                    impl.end(false)
                    BodySmall(progressTitle, null, colors.ambientGrayscale70, null, 2, false, 1, false,
                        null, impl, 1597440, 426)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1289899855)
                    val progressTitle = stringResource(R.string.your_progress_title)
                    impl.startReplaceableGroup(-1997102368)
                    val colors = impl.consume(LocalAllosColors) as AllosColors
                    impl.end(false)
                    BodySmall(progressTitle, null, colors.ambientGrayscale70, null, 2, false, 1, false,
                        null, impl, 1597440, 426)
                    impl.end(false)
                }
                // Runs after either title branch, so the bold text always follows the title, with
                // a small top padding.
                val topPadding = Modifier.padding(
                    top = AllosDimensions.Padding.paddingSm)
                // onClick holds the AnnotatedString here; the flags take bits 7 to 9 of default
                // shifted down, so default 384 gives 384 shr 6 = 6, and 6 and 0xe = 6.
                BodyMediumBold(onClick as AnnotatedString, topPadding, 0L, TextAlign(2), 0, false,
                    0, false, null, composer, default shr 6 and 0xe, 500)
                return
            }
            13 -> p.ContactUsScreen(modifier as ContactUsViewModel, restaurant as ContactUsTrackingViewModel, onClick as () -> Unit, composer, changed or 1, default)
            14 -> Contexts.UnlockBenefitSection(modifier as UnlockBenefitViewModel, restaurant as MutableState<*>, onClick as FeatureManager, composer, changed or 1, default)
            15 -> {
                // Same skip check as in case 12, applied before any pager content is emitted.
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The pager's padding argument comes from a dimension resource, and its modifier
                // wraps the height and fills the full width.
                val horizontalPadding = dimensionResource(R.dimen.padding_very_small)
                val pagerModifier = Modifier.wrapContentHeight().fillMaxWidth(1.0f)
                // The slot contents differ from their names: modifier holds the PagerState,
                // restaurant the banner click handler and onClick the banner list.
                val state = modifier as PagerState
                val onBannerClick = restaurant as Function1<*, *>
                val banners = onClick as List<*>
                // Page content is a composableLambda that captures changed, default, the banner
                // list and the click handler, so the stored Int values reach the per-page content,
                // while the pager itself receives fixed flags.
                p.HorizontalPager___WMjBM(state, pagerModifier, false, horizontalPadding, false, null, null, null,
                    composableLambda(composer, -1731191146, true,
                        `CarouselBannerPrimaryKt$CarouselBannerPrimary$1$2$1`(changed, default, banners, onBannerClick)), composer,
                    100663344, 244)
                return
            }
            // changed is passed as a plain Int, and default with bit 0 set is passed as the flags.
            16 -> ChannelLogger.`_access$CreateCard`(modifier as Modifier, restaurant as Function1<*, *>, changed, onClick as CarouselBannerModel, composer, default or 1)
            17 -> G.`_access$CouponHorizontalContent`(modifier as Modifier, restaurant as BenefitDomain, onClick as () -> Unit, composer, changed or 1, default)
            18 -> FaqContent(modifier as Modifier, restaurant as List<*>, onClick as Function2<*, *, *>, composer, changed or 1, default)
            19 -> AllosTheme.BenefitsBottomBarNavigation(modifier as BenefitsViewModel, restaurant as FeatureManager, onClick as () -> Unit, composer, changed or 1, default)
            // onClick and restaurant are both no-argument callbacks here, and modifier holds a
            // ViewState.
            20 -> AllosTheme.HeaderStarsComponent(onClick as () -> Unit, modifier as ViewState, restaurant as () -> Unit, composer, changed or 1, default)
            21 -> AllosTheme.HeaderStarsContainer(restaurant as UserBenefitLevelResponse, modifier as Modifier?, onClick as () -> Unit, composer, changed or 1, default)
            22 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // modifier holds the benefits list and onClick the tracking view model, which is
                // wrapped in a callback object with argument 1 before being passed on.
                val benefits = modifier as List<*>
                val trackingViewModel = onClick as BenefitTrackingViewModel
                // The flags move bits 7 to 9 of default up by 6, keep them with mask 57344 and add
                // 8; for example, default 896 gives 896 shl 6 = 57344, and 57344 or 8 = 57352.
                `Deadline$1`.AllosRedeemedBenefitsScreenContent(benefits, changed, false,
                    `SentReceiptScreenKt$SentReceiptNoException$7`(trackingViewModel, 1), restaurant as Function1<*, *>, composer,
                    default shl 6 and 57344 or 8, 4)
                return
            }
            23 -> _Logs.AllosSearchBar(modifier as Modifier, restaurant as TextFieldState, onClick as () -> Unit, composer, changed or 1, default)
            24 -> Utf8.AllosCampaignBenefitProgress(modifier as Modifier?, restaurant as CampaignProgressUIState, onClick as (Int) -> Unit, composer, changed or 1, default)
            // onClick holds a second Modifier here rather than a callback.
            25 -> FileUtil.`_access$CampaignBenefitPurchasesList`(modifier as Modifier, restaurant as List<*>, onClick as Modifier, composer, changed or 1, default)
            26 -> `Deadline$1`.BottomSheetBottom(restaurant as ModalBottomSheetState, modifier as Modifier, onClick as () -> Unit, composer, changed or 1, default)
            27 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // modifier holds the activity, changed is a plain Int and restaurant the String;
                // the flags keep bits 4 to 9 of default and add 8, so default 1008 gives 112 or
                // 896 or 8 = 1016.
                _Contexts.AllosTypeInReceiptContent(modifier as AllosTypeinReceiptActivity, changed, restaurant as String?, composer,
                    (default and 112) or 8 or (default and 896))

                val showDialog = onClick as MutableState<*>
                val impl = composer as ComposerImpl
                // The dismiss callback is obtained anew only when showDialog differs from the
                // previous composition or nothing has been remembered yet; otherwise the
                // remembered value is reused.
                impl.startReplaceableGroup(1157296644)
                val stateChanged = impl.changed(showDialog)
                val remembered = impl.rememberedValue()
                val onDismiss = if (stateChanged || remembered == Composer.Empty)
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(showDialog, 20, impl) else remembered
                impl.end(false)

                // The same MutableState that was checked for changes is passed to the dialog along
                // with the callback.
                _Lifecycles.AllosHelpDialog(showDialog, onDismiss as Function0<*>, null, impl, 6, 4)
                return
            }
            // changed is passed as a plain Int, and default with bit 0 set is passed as the flags.
            28 -> _Lifecycles.AllosTypeInReceiptScreen(modifier as AllosTypeinReceiptActivity, changed, restaurant as String?, onClick as OnBackPressedCallback, composer, default or 1)
            else -> (restaurant as TermsOfUseActivity).TermsOfUseComponent(changed or 1, default, composer, modifier as Modifier?, onClick as String?)
        }
    }

}
