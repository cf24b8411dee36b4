/*
 * Holds many Compose content bodies in one function object. `classId` picks the body that runs.
 * The three untyped slots `intentUri`, `updateType` and `storeUrl` carry that body's view models,
 * callbacks, states or strings, and `dirty` carries the creator's change flags. The three-argument
 * `invoke` casts its arguments and either runs a body inline or routes by `classId` to a typed
 * overload for padding values, lazy item scope, navigation entry or product carousel. Most bodies
 * first test the change flags and skip their group when nothing changed and the composer is
 * skipping. They then open groups or layout nodes, call the screen composables and close what they
 * opened. The secondary constructors only reorder arguments, or fix `classId` for one pairing of
 * types.
 */
package br.com.garrora.appupdate.implementation.ui

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.`CanvasKt$Canvas$1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.`ConstraintSetForInlineDsl$applyTo$1`
import androidx.core.app.NavUtils
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.`NavHostKt$NavHost$3`
import androidx.room.util.DBUtil
import androidx.room.util.FileUtil
import androidx.room.util.StringUtil
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.LogoNameStore
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.model.StoreCarouselItem
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefithome.screens.`BenefitsScreenKt$BenefitsScreen$10$2$2$2`
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.`QRCodeDialogHelpKt$QRCodeHelpContainer$3$1$1$6`
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.marketplace.home.ui.component.`EShoppingPromotionBarKt$EShoppingPromotionBar$1$1`
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.features.store.departmentdetails.ui.screen.`DepartmentDetailsScreenKt$DepartmentDetailsScreen$3$2`
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductSection
import br.com.garrora.customer.features.webview.`WebViewActivity$urlWebView$2`
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.events.implementation.ui.navhost.`EventNavHostKt$EventNavHost$1$3$1`
import br.com.garrora.notification.implementation.ui.NotificationDetailsActivity
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import br.com.garrora.signup.implementation.login.ui.screens.`LoginScreenKt$LoginScreen$7$1`
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.screens.identification.FillDocumentNumberScreen
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.domain.model.AllosFilterSelectionType
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.components.pulltorefresh.MallPullToRefresh
import coil.util._Lifecycles
import coil.util._Logs
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.useinsider.insider.G
import com.useinsider.insider.p
import io.grpc.ChannelLogger
import io.grpc.Contexts
import io.grpc.`Deadline$1`
import kotlinx.coroutines.CoroutineScope
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.RestaurantCardKtHelpers

/**
 * Several composable lambdas merged into one class; [classId] selects the body that runs.
 */
class UpdateScreenLambda1 private constructor(
    @JvmField val classId: Int,
    @JvmField val intentUri: Any?,
    @JvmField val updateType: Any?,
    @JvmField val dirty: Int,
    @JvmField val storeUrl: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Reorders its arguments into the primary constructor. The caller supplies `classId`, so any
     * body can be built through this constructor.
     */
    constructor(dirty: Int, classId: Int, intentUri: Any?, storeUrl: Any?, updateType: Function<*>?) :
        this(classId, intentUri, updateType, dirty, storeUrl)

    /**
     * Fixes `classId` 12, the store-info body. The activity goes into `updateType` and the view
     * model into `storeUrl`, which is where the padding-values body for 12 casts them back from;
     * swapping them would fail with a `ClassCastException` at composition time.
     */
    constructor(activity: StoreInfoActivity?, intentUri: String?, viewModel: StoreInfoViewModel?, dirty: Int) :
        this(12, intentUri, activity, dirty, viewModel)

    /**
     * Fixes `classId` 19. The notification view model lands in `updateType` and the activity in
     * `storeUrl`, matching the casts in the padding-values body for 19.
     */
    constructor(
        viewModel: NotificationViewModel?,
        intentUri: String?,
        dirty: Int,
        activity: NotificationDetailsActivity?,
    ) : this(19, intentUri, viewModel, dirty, activity)

    /**
     * Same mapping into the primary constructor with another argument order; `classId` is passed
     * last.
     */
    constructor(intentUri: Any?, dirty: Int, updateType: Any?, storeUrl: Any?, classId: Int) :
        this(classId, intentUri, updateType, dirty, storeUrl)

    /**
     * One more argument order for the same mapping. Only the position of `dirty` differs from the
     * constructor above.
     */
    constructor(intentUri: Any?, updateType: Any?, storeUrl: Any?, dirty: Int, classId: Int) :
        this(classId, intentUri, updateType, dirty, storeUrl)

    /**
     * Fixes `classId` 18. `updateType` holds the callback handed to the Bluetooth permission
     * request, `storeUrl` the state handed to the web view, and `intentUri` the URL.
     */
    constructor(updateType: Function0<*>?, dirty: Int, storeUrl: MutableState<*>?, intentUri: String?) :
        this(18, intentUri, updateType, dirty, storeUrl)

    /**
     * Bodies that run inside a lazy list item: classIds 3 to 6, and through the else branch
     * classId 10. Each masks `changed` with 0x51 and jumps to the group end only when the result
     * is exactly 16 and the composer is skipping. For example, changed 0x12 masks to 0x10 and may
     * skip, while 0x13 masks to 0x11, so bit 0 forces the body to run.
     */
    fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // NONE is the value for no filter chosen; `filtersApplied` below is any value other than
        // it.
        val noFilter = BenefitListingViewModel.EnumFilterSelected.NONE
        val companion = Modifier.Companion
        when (classId) {
            3 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 3: a filter component with 16 dp of top padding, fed by the listing view
                // model in `intentUri`.
                val modifier = companion.padding(top = Dimensions.dimen_16dp)
                val viewModel = intentUri as BenefitListingViewModel
                // True whenever the applied filter differs from NONE, which includes the case
                // where the state holds null.
                val filtersApplied =
                    (viewModel._filterApplied.value as BenefitListingViewModel.EnumFilterSelected?) != noFilter
                // `dirty shr 9 and 0xe000` moves the creator's flags for the callback into bits 13
                // to 15 of the callee's flag word; a flag at bit 22 lands at bit 13. The click
                // wrapper pairs the tracking view model from `storeUrl` with the listing view
                // model.
                `Deadline$1`.AllosFilterComponent(
                    viewModel.sortFilter.filterSize,
                    dirty shr 9 and 0xe000,
                    0,
                    composer,
                    modifier,
                    `BenefitsScreenKt$BenefitsScreen$10$2$2$2`(storeUrl as BenefitTrackingViewModel?, viewModel, 1),
                    updateType as Function0<*>?,
                    filtersApplied,
                )
            }

            4 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 4: the stars header, given the listing view model, the stars view model
                // and the function from `storeUrl`.
                val viewModel = intentUri as BenefitListingViewModel?
                val starsViewModel = updateType as HeaderStarsViewModel?
                val navController = storeUrl as Function1<*, *>?
                val shifted = dirty shr 6
                // The flag word keeps bits 4 to 6 and 7 to 9 of `dirty shr 6` and adds 0x48. With
                // dirty 0 the callee gets exactly 0x48; with dirty 0x1C00 it gets 0x48 or 0x70 =
                // 0x78.
                p.BenefitsHeaderStars(
                    viewModel,
                    starsViewModel,
                    navController,
                    composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x48),
                )
            }

            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 5: a filter row laid out like classId 3, but with separate sort and
                // filter callbacks from `updateType` and `storeUrl`.
                val modifier = companion.padding(top = Dimensions.dimen_16dp)
                val viewModel = intentUri as BenefitListingViewModel
                val filterSize = viewModel.sortFilter.filterSize
                val filtersApplied =
                    (viewModel._filterApplied.value as BenefitListingViewModel.EnumFilterSelected?) != noFilter
                // The two callback flags come from `dirty shr 12`, kept in bits 10 to 12, and
                // `dirty shr 6`, kept in bits 13 to 15, merged into one word.
                RestaurantCardKt.FilterRow(
                    filterSize,
                    (dirty shr 12 and 0x1c00) or (dirty shr 6 and 0xe000),
                    0,
                    composer,
                    modifier,
                    updateType as Function0<*>?,
                    storeUrl as Function0<*>?,
                    filtersApplied,
                )
            }

            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 6: a null list in the view state is passed as an empty list, so the list
                // composable is still called rather than skipped.
                val data = (intentUri as ViewState<*>).data as List<*>?
                ChannelLogger.BenefitsList(
                    data ?: emptyList<Any?>(),
                    updateType as BenefitListingViewModel?,
                    storeUrl as Function1<*, *>?,
                    composer,
                    (dirty shr 18 and 0x380) or 0x48,
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The else branch covers classId 10 and any id without its own branch here: a
                // tutorial footer with a small gap, the page indicator, a flexible gap and the
                // tutorial button.
                Spacer(companion.height(AllosDimensions.Spacing.spacingXs))

                // The indicator and the button receive the same pager state from `intentUri`.
                val cacheState = intentUri as PagerState?
                `Deadline$1`.AllosPageIndicator_PEIptTM(cacheState, 0L, 0L, 0.0f, 0, composer, 0, 30)

                // `heightIn` lets this gap range from `spacingSm` up to `spacingXl`, depending on
                // the room the parent gives it.
                Spacer(
                    companion.heightIn(
                        AllosDimensions.Spacing.spacingSm,
                        AllosDimensions.Spacing.spacingXl,
                    ),
                )

                // Both the regular next label and the last-step label are passed, together with
                // the pager state and the coroutine scope from `storeUrl`. `dirty shl 6 and
                // 0x1c00` moves dirty bits 4 to 6 into bits 10 to 12, and 0x8000 is added.
                `Deadline$1`.BenefitTutorialButton(
                    stringResource(R.string.benefit_tutorial_next),
                    stringResource(R.string.benefit_tutorial_last_step_btn_label),
                    cacheState,
                    updateType as Function0<*>?,
                    storeUrl as CoroutineScope?,
                    composer,
                    (dirty shl 6 and 0x1c00) or 0x8000,
                )
            }
        }
    }

    /**
     * Navigation destination bodies: classIds 14, 17, 20 and, through the else branch, 21. They
     * take no change flags, so they never skip and run on every composition of the entry. Three of
     * them keep a callback built around the function in `updateType` and keyed on that function.
     */
    fun invoke(entry: NavBackStackEntry, composer: Composer) {
        // Compared by identity to detect a slot that has never been filled.
        val empty = Composer.Companion.Empty
        when (classId) {
            // classId 14: the back action wraps the nav controller from `storeUrl`. The flag word
            // keeps `dirty shr 12` bits 7 to 9 and adds 0x40.
            14 -> RestaurantCardKt.TicketPaymentAddCreditCardScreen(
                null,
                intentUri as TicketPaymentViewModel?,
                updateType as Function0<*>?,
                `EventNavHostKt$EventNavHost$1$3$1`(storeUrl as NavHostController?, 18),
                composer,
                (dirty shr 12 and 0x380) or 0x40,
                1,
            )

            17 -> {
                // classId 17: the event id comes from `intentUri` and the back action from the nav
                // controller in `storeUrl`.
                val eventId = intentUri as String?
                val onBack = `NavHostKt$NavHost$3`(storeUrl as NavHostController?, 9)
                val function = updateType as Function0<*>?
                val impl = composer as ComposerImpl
                // Group 1157296644 wraps a remember-style lookup. A new callback is requested from
                // the helper only when the function changed or the slot is still empty; otherwise
                // the stored value is reused, so an unchanged function does not yield a new
                // callback object on each recomposition.
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_6(6, function, impl)
                } else {
                    remembered
                }
                // Every `startReplaceableGroup` needs exactly one matching end before the
                // enclosing group closes. Leaving this out would misalign every group that
                // follows.
                impl.end(false)
                // `dirty shr 3 and 0xe` moves the creator's flag for the event id into bits 1 to
                // 3.
                NavUtils.EventDetailScreen(eventId, null, onBack, callback as Function0<*>?, impl, dirty shr 3 and 0xe, 2)
            }

            20 -> {
                // classId 20: `FillDocumentNumberScreen` with the recovery view model, a kept
                // callback and a back action from the nav controller.
                val viewModel = intentUri as RecoveryViewModel?
                val function = updateType as Function1<*, *>?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `Worker$1$$ExternalSyntheticOutline0`.m(14, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // Fixed flags 8 and 0 are passed whatever `dirty` holds.
                FillDocumentNumberScreen(
                    viewModel,
                    callback as Function0<*>?,
                    `NavHostKt$NavHost$3`(storeUrl as NavHostController?, 10),
                    impl,
                    8,
                    0,
                )
            }

            else -> {
                // The else branch covers classId 21 and any other id reaching this overload:
                // `SendCodeScreen` with the signup view model, the same callback pattern and fixed
                // flags 8 and 2.
                val viewModel = intentUri as SignUpViewModel?
                val onBack = `EventNavHostKt$EventNavHost$1$3$1`(storeUrl as NavHostController?, 29)
                val function = updateType as Function0<*>?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `Worker$1$$ExternalSyntheticOutline0`.m(18, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                Contexts.SendCodeScreen(viewModel, null, onBack, callback as Function0<*>?, impl, 8, 2)
            }
        }
    }

    /**
     * Product carousel bodies: classId 11, and the else branch for classId 15. When the caller
     * left bits 1 to 3 at zero, the composer is asked about `response`, giving 4 if it changed and
     * 2 if not. Skipping then needs `(flags and 0x5b) == 18`: incoming 0x10 with an equal response
     * gives 0x12 and may skip, while a changed one gives 0x14 and runs.
     */
    fun invoke(response: EShoppingProductCarouselResponse, composer: Composer, changed: Int) {
        var changedFlags = changed
        when (classId) {
            11 -> {
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or if (!(composer as ComposerImpl).changed(response)) 2 else 4
                }
                if ((changedFlags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The flag word merges `dirty shr 3` bits 1 to 3, the response class's stability
                // value shifted to bit 6, and the response flags shifted into bits 7 to 9.
                _Logs.`_access$ProductCarouselSection`(
                    intentUri as EShoppingProductSection?,
                    false,
                    response,
                    `EShoppingPromotionBarKt$EShoppingPromotionBar$1$1`(updateType as ComponentActivity?, storeUrl as Lazy<*>?, 9),
                    composer,
                    (dirty shr 3 and 0xe) or (EShoppingProductCarouselResponse.`$stable` shl 6) or (changedFlags shl 6 and 0x380),
                    2,
                )
            }

            else -> {
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or if (!(composer as ComposerImpl).changed(response)) 2 else 4
                }
                if ((changedFlags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // An empty product list draws nothing, not even the title.
                if (!response.productList.isEmpty()) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1270336818)
                    // Only a zero-length title is replaced; a title made of spaces is kept as it
                    // is.
                    var title = response.title
                    val section = intentUri as DepartmentProductSection
                    if (title.length == 0) {
                        impl.startReplaceableGroup(1041273112)
                        // The section's ordinal picks the fallback string resource: 0 on-offer, 1
                        // newcomers, 2 bestsellers, anything else the default title. Each lookup
                        // runs under its own key, so the branches do not share slots.
                        title = when (section.ordinal) {
                            0 -> RestaurantCardKtHelpers.stringResourceInGroup(
                                impl, -1139553597, R.string.department_product_carousel_products_on_offer, impl, false
                            )

                            1 -> RestaurantCardKtHelpers.stringResourceInGroup(
                                impl, -1139553431, R.string.department_product_carousel_newcomers, impl, false
                            )

                            2 -> RestaurantCardKtHelpers.stringResourceInGroup(
                                impl, -1139553273, R.string.department_product_carousel_bestsellers, impl, false
                            )

                            else -> RestaurantCardKtHelpers.stringResourceInGroup(
                                impl, -1139553155, R.string.department_product_carousel_default_title, impl, false
                            )
                        }
                        impl.end(false)
                    }
                    // Closes the outer group 1270336818. The inner group 1041273112 is opened and
                    // closed only when the title was empty.
                    impl.end(false)
                    // Writes the resolved title back into the response object. A later composition
                    // with the same object then sees a non-empty title and skips the lookup.
                    response.title = title
                    // The response flags move from bits 1 to 3 into bits 4 to 6 with `shl 3 and
                    // 0x70`; the stability value goes to bit 3.
                    G.`_access$ProductCarouselSection`(
                        false,
                        response,
                        `EShoppingPromotionBarKt$EShoppingPromotionBar$1$1`(updateType as ComponentActivity?, storeUrl as Lazy<*>?, 11),
                        impl,
                        (EShoppingProductCarouselResponse.`$stable` shl 3) or (changedFlags shl 3 and 0x70),
                        1,
                    )
                }
            }
        }
    }

    /**
     * Entry point of the function type. It casts its three arguments and sends most ids to a typed
     * overload, running ids 1, 9, 16 and the filter-item default inline. An argument of the wrong
     * type for the id fails with `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 1: when the store list is empty, nothing is drawn, not even the
                // all-stores entry.
                val list = intentUri as List<*>
                if (!list.isEmpty()) {
                    // The all-stores entry comes first and takes its callback from `updateType`;
                    // `dirty shr 6 and 0xe` moves its flag into bits 1 to 3.
                    ChannelLogger.`_access$AllStoreItem`(updateType as Function1<*, *>?, composer, dirty shr 6 and 0xe, 0)
                    // Each store of the carousel draws its logo and name; a tap hands its id to
                    // the store callback, as StoreListCarousel's stores do. Null entries are skipped.
                    for (store in list.filterNotNull()) {
                        store as StoreCarouselItem
                        // A store with a null id hands an empty string to the callback.
                        LogoNameStore(store.logoImageUrl, store.name, false, { (storeUrl as (String) -> Unit)(store.id.orEmpty()) }, composer, 0, 0)
                    }
                }
            }

            2 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            3 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            4 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            5 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            6 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            7 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            8 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            9 -> {
                // classId 9: a centred row of two 168 dp buttons with a 15 dp gap, 351 dp in all,
                // inside an animated-visibility scope. The flags are read but not tested, so this
                // body never skips.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val companion = Modifier.Companion
                val modifier = companion.fillMaxWidth()
                val arrangement = Arrangement.Center
                val onClose = intentUri as Function0<*>?
                val trackingViewModel = updateType as BenefitTrackingViewModel?
                val onSend = storeUrl as Function0<*>?
                val impl = composer as ComposerImpl
                // The row group 693286680 and the node group -1323940314 opened here need matching
                // ends before the body returns.
                impl.startReplaceableGroup(693286680)
                val policy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.Top, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // Without an `Applier` the body cannot emit a layout node and stops with an
                // exception.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new layout node is created on first composition; later compositions reuse the
                // existing one.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The composite key hash is written only on insert, or when it differs from the
                // remembered one, which avoids a node update on ordinary recompositions.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeWithUpdater(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                val closeLabel = stringResource(R.string.closed)
                // Both buttons share the 28 corner radius, the 56 height, the 168 width and 14 sp
                // text.
                val cornerRadius = 28f
                val buttonHeight = 56f
                val closeFontSize = 14.sp
                val buttonWidth = 168f
                val closeModifier = companion.width(buttonWidth.dp)
                // `onClose` is wrapped once and the wrapper is reused while the same function is
                // passed.
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(onClose)
                val remembered = impl.rememberedValue()
                val onCloseClick = if (functionChanged || remembered === Composer.Companion.Empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_5(9, onClose, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // The close button uses white for both of its colour slots and the kept click
                // wrapper.
                Contexts.TextOutlineButton_9JCrhXI(
                    closeModifier,
                    closeFontSize,
                    buttonHeight,
                    android.R.color.white,
                    0,
                    android.R.color.white,
                    cornerRadius,
                    closeLabel,
                    onCloseClick as Function0<*>?,
                    impl,
                    1573302,
                    16,
                )
                Spacer(companion.width(15f.dp))
                val sendLabel = stringResource(R.string.brs_send_receipt_exception_button)
                val sendFontSize = 14.sp
                // The send button fills with the primary colour. Its click wrapper holds the
                // tracking view model and `onSend`, and is built anew on every composition instead
                // of being kept in a slot.
                Contexts.TextOutlineButton_9JCrhXI(
                    companion.width(buttonWidth.dp),
                    sendFontSize,
                    buttonHeight,
                    android.R.color.white,
                    android.R.color.white,
                    R.color.colorPrimary,
                    cornerRadius,
                    sendLabel,
                    `QRCodeDialogHelpKt$QRCodeHelpContainer$3$1$1$6`(trackingViewModel, onSend, 10),
                    impl,
                    1573302,
                    0,
                )
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }

            10 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            11 -> invoke(p1 as EShoppingProductCarouselResponse, p2 as Composer, (p3 as Number).toInt())
            12 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            13 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            14 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(entry, composer)
            }

            15 -> invoke(p1 as EShoppingProductCarouselResponse, p2 as Composer, (p3 as Number).toInt())
            16 -> {
                // classId 16: a department header, with the same change test on the response as
                // the carousel bodies.
                val response = p1 as DepartmentDetailsHeaderResponse
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(response)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The activity is passed both directly and inside the click wrapper, together with
                // the response and the lazy value from `storeUrl`. The flag word puts the response
                // stability at bit 3, adds a fixed 0x6008, shifts the response flags to bits 4 to
                // 6 and keeps dirty bits 7 to 9.
                val activity = intentUri as DepartmentDetailsActivity?
                StringUtil.`_access$DepartmentDetails`(
                    activity,
                    response,
                    updateType as Function0<*>?,
                    `ConstraintSetForInlineDsl$applyTo$1`(activity, response, storeUrl as Lazy<*>?, 27),
                    `DepartmentDetailsScreenKt$DepartmentDetailsScreen$3$2`.INSTANCE,
                    composer,
                    (DepartmentDetailsHeaderResponse.`$stable` shl 3) or 0x6008 or (changed shl 3 and 0x70) or (dirty and 0x380),
                )
            }

            17 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(entry, composer)
            }

            18 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            19 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            20 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(entry, composer)
            }

            21 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(entry, composer)
            }

            22 -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            else -> {
                // Default branch: one option row of a filter. It draws a single-choice item when
                // the selection type's ordinal is 0, a multi-choice item when it is 1, and nothing
                // for any other value.
                val type = p1 as AllosFilterSelectionType
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same change test as the carousel: when bits 1 to 3 are zero, 4 is added for
                // a changed type and 2 for an equal one.
                val flags = if ((changed and 0xe) == 0) {
                    changed or if ((composer as ComposerImpl).changed(type)) 4 else 2
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val ordinal = type.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        val impl = composer as ComposerImpl
                        // An empty group still gives this branch its own slot, separate from the
                        // other two branches.
                        impl.startReplaceableGroup(-1598598518)
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-1598598750)
                        // The multi-choice item gets the option, the filter and the change
                        // callback. Its flags are `dirty shl 6` bits 7 to 9, `dirty shl 3` bits 10
                        // to 12, plus 8.
                        ChannelLogger.AllosFilterMultiChoiceItem(
                            intentUri as AllosFilterOption?,
                            null,
                            updateType as AllosFilter?,
                            storeUrl as Function1<*, *>?,
                            impl,
                            (dirty shl 6 and 0x380) or 8 or (dirty shl 3 and 0x1c00),
                            2,
                        )
                        impl.end(false)
                    }
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1598599030)
                    // The single-choice item gets the same arguments and flag word as the
                    // multi-choice branch; only the group key and the callee differ.
                    `Deadline$1`.AllosFilterSingleChoiceItem(
                        intentUri as AllosFilterOption?,
                        null,
                        updateType as AllosFilter?,
                        storeUrl as Function1<*, *>?,
                        impl,
                        (dirty shl 6 and 0x380) or 8 or (dirty shl 3 and 0x1c00),
                        2,
                    )
                    impl.end(false)
                }
            }
        }
    }

    /**
     * Content bodies that receive inner padding: classIds 0, 2, 7, 8, 12, 13, 18, 19 and, through
     * the else branch, 22. Most ask the composer about `values` when bits 1 to 3 are zero. They
     * then skip when `(flags and 0x5b)` is 18 and the composer is skipping.
     */
    fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        val empty = Composer.Companion.Empty
        val start = Alignment.Companion.Start
        // A boxed zero passed as the flag argument when a modifier is materialized.
        val zero: Any = 0
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 0: a column padded by the caller, holding `UpdateContent` with the
                // strings from the three slots.
                val modifier = companion.padding(values)
                val uri = intentUri as String?
                val type = updateType as String?
                val url = storeUrl as String?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeModifier(impl, materializer, impl, zero, 2058660585)
                // Masks 0xe, 0x70 and 0x380 together keep dirty bits 1 to 9 unchanged, so dirty
                // 0x41F becomes 0x01E.
                Contexts.UpdateContent(uri, type, url, null, impl, (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380), 8)
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }

            2 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 2: the base modifier comes from `intentUri` rather than `Modifier`, so
                // the caller's modifier is kept and the padding added on top of it.
                val modifier = (intentUri as Modifier).padding(values)
                val question = updateType as QuestionDomain?
                val function = storeUrl as Function0<*>?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_2(27, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // Only dirty bits 4 to 6 are forwarded.
                p.QuestionContent(modifier, question, callback as Function0<*>?, impl, dirty and 0x70)
            }

            7 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 7: pull-to-refresh around the content. The refresh callback is kept in a
                // slot, and the content lambda captures the padding, the function from `storeUrl`
                // and `dirty`.
                val refreshState = intentUri as SwipeRefreshState?
                val function = updateType as Function0<*>?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(4, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                MallPullToRefresh(
                    null,
                    0,
                    0,
                    0.0f,
                    0.0f,
                    0.0f,
                    refreshState,
                    false,
                    callback as Function0<*>?,
                    RestaurantCardKt.composableLambda(
                        impl,
                        -1066475416,
                        `CanvasKt$Canvas$1`(values, storeUrl as Function0<*>?, dirty, 27),
                    ),
                    impl,
                    805306368,
                    191,
                )
            }

            8 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 8: the offline wallet screen, under an optional activated-benefits
                // banner. `fillMaxSize` comes after `padding`, so the column fills what is left
                // inside the padding.
                val modifier = companion.padding(values).fillMaxSize()
                val walletViewModel = intentUri as OfflineWalletViewModel?
                val function = updateType as Function0<*>?
                val state = storeUrl as MutableState<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeModifier(impl, materializer, impl, zero, 2058660585)
                // The banner shows only on SUCCESS with a non-null, non-empty data collection.
                // Loading, error and empty states go straight to the wallet screen.
                val status = (state.value as ViewState<*>).status
                // Group 1859898951 wraps the conditional banner, so its slots stay separate
                // whether or not it is drawn.
                impl.startReplaceableGroup(1859898951)
                if (status == Status.SUCCESS &&
                    ((state.value as ViewState<*>).data as Collection<*>?).isNotNullOrNotEmpty()
                ) {
                    val padding = 16f
                    val textModifier = companion.padding(padding.dp)
                    impl.startReplaceableGroup(1859899258)
                    // The sentence is built from three styled spans: a 14 sp prefix in the light
                    // primary colour, the count in 18 sp bold primary, and a 14 sp primary suffix,
                    // with spaces added on both sides of the count.
                    val builder = AnnotatedString.Builder()
                    impl.startReplaceableGroup(1859899317)
                    val prefixSize = 14.sp
                    val prefixColor = colorResource(R.color.colorPrimaryLight)
                    val prefixStyle = builder.pushStyle(
                        SpanStyle(color = prefixColor, fontSize = prefixSize)
                    )
                    // try/finally pops the pushed style even if the string lookup throws, keeping
                    // the builder's style stack balanced; the two spans below do the same.
                    try {
                        builder.append(stringResource(R.string.you_have) + " ")
                    } finally {
                        builder.pop(prefixStyle)
                    }
                    impl.end(false)
                    val countSize = 18.sp
                    val weight = FontWeight.W700
                    val countColor = colorResource(R.color.colorPrimary)
                    val countStyle = builder.pushStyle(
                        SpanStyle(color = countColor, fontSize = countSize, fontWeight = weight)
                    )
                    try {
                        // The count is the list size, so three activated items put "3" between the
                        // prefix and the suffix.
                        val data = (state.value as ViewState<*>).data as List<*>?
                        builder.append(data?.size.toString())
                    } finally {
                        builder.pop(countStyle)
                    }
                    val suffixSize = 14.sp
                    val suffixColor = colorResource(R.color.colorPrimary)
                    val suffixStyle = builder.pushStyle(
                        SpanStyle(color = suffixColor, fontSize = suffixSize)
                    )
                    try {
                        builder.append(" " + stringResource(R.string.benefits_activated))
                    } finally {
                        builder.pop(suffixStyle)
                    }
                    val text = builder.toAnnotatedString()
                    impl.end(false)
                    G.Body2Text_TbQXW6A(
                        text, textModifier, 0L, null, null, null, 0L, 0, false, 0, null, 0L, null,
                        null, 0L, null, impl, 48, 0, 65532,
                    )
                    // A 0.5 dp gray divider and a 16 dp spacer end the banner.
                    Divider(color = colorResource(R.color.stepGrayMedium), thickness = 0.5f.dp)
                    Spacer(companion.height(padding.dp))
                }
                impl.end(false)
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(15, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // The wallet screen is drawn in every state, after the banner when there is one;
                // its callback is kept by the same function-keyed lookup.
                G.OfflineWalletScreen(walletViewModel, callback as Function0<*>?, impl, 8)
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }

            12 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 12: the store info section with the padding applied. The flag word keeps
                // dirty bits 7 to 9 and adds 0x1040.
                FileUtil.StoreInfoSession(
                    companion.padding(values),
                    updateType as StoreInfoActivity?,
                    intentUri as String?,
                    storeUrl as StoreInfoViewModel?,
                    composer,
                    (dirty and 0x380) or 0x1040,
                    0,
                )
            }

            13 -> {
                // classId 13 uses the 0x51 test of the lazy-item bodies instead of checking the
                // padding.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Onboarding content gets the list, the pager state and the page callback. Its
                // flags are `dirty shl 3` bits 7 to 9, plus 8.
                RestaurantCardKt.ParkingOnboardingScreenContent(
                    intentUri as List<*>?,
                    updateType as PagerState?,
                    storeUrl as Function1<*, *>?,
                    composer,
                    (dirty shl 3 and 0x380) or 8,
                )
            }

            18 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1079208279)
                // The permission composable is called only on API 31 and later, where Bluetooth
                // permissions are requested at runtime. The surrounding group keeps the slot
                // layout stable on both sides of that check.
                if (Build.VERSION.SDK_INT >= 31) {
                    DBUtil.BluetoothPermission(null, updateType as Function0<*>?, impl, dirty shr 3 and 0x70, 1)
                }
                impl.end(false)
                // The web view always renders, padded, with the state from `storeUrl` and the URL
                // from `intentUri`.
                DBUtil.AllosWebView(
                    companion.padding(values),
                    storeUrl as MutableState<*>?,
                    intentUri as String?,
                    impl,
                    48,
                    0,
                )
            }

            19 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // classId 19: a column holding the notification details. The activity is wrapped
                // into the callback that the section receives.
                val modifier = companion.padding(values)
                val notificationViewModel = updateType as NotificationViewModel?
                val notificationId = intentUri as String?
                val activity = storeUrl as NotificationDetailsActivity?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                // The modifier is materialized directly here, and then the content group
                // 2058660585 is opened before the section.
                materializer.invoke(SkippableUpdater(impl), impl, zero)
                impl.startReplaceableGroup(2058660585)
                G.NotificationDetailsSection(
                    notificationViewModel,
                    notificationId,
                    `WebViewActivity$urlWebView$2`(activity, 18),
                    impl,
                    (dirty shr 3 and 0x70) or 8,
                )
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }

            else -> {
                // The else branch covers classId 22 and any other id reaching this overload. It
                // runs a `ResumedEffect` with a tracking wrapper, then a column with
                // `SuccessContent` and `SuccessButton`.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ResumedEffect(null, `LoginScreenKt$LoginScreen$7$1`(intentUri as SignUpTrackingViewModel?, 16), composer, 0, 1)
                val modifier = companion.padding(values)
                val state = updateType as MutableState<*>?
                val function = storeUrl as Function0<*>?
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeModifier(impl, materializer, impl, zero, 2058660585)
                // Weight 1 lets the content take the height left over after the button.
                Contexts.SuccessContent(0, 0, impl, ColumnScope.`weight$default`(SizeKt.FillWholeMaxSize, 1.0f))
                // Navigation-bar padding keeps the button clear of the system bar.
                val buttonModifier = companion.navigationBarsPadding()
                impl.startReplaceableGroup(1157296644)
                val functionChanged = impl.changed(function)
                val remembered = impl.rememberedValue()
                val callback = if (functionChanged || remembered === empty) {
                    `Worker$1$$ExternalSyntheticOutline0`.m_2(11, function, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // The button gets the state from `updateType` and the kept callback built from the
                // function in `storeUrl`.
                Contexts.SuccessButton(48, 0, impl, state, buttonModifier, callback as Function0<*>?)
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }
        }
    }
}
