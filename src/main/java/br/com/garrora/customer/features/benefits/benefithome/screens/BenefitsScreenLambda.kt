/*
 * Renders one of three screen bodies from a single three-argument composable lambda that receives
 * padding values, the composer and change flags. The three secondary constructors each pack their
 * own arguments into the same positional fields along with a selector. invoke switches on that
 * selector and casts each field back to the type that constructor stored. Selector 0 wraps the
 * benefits home content in a pull-to-refresh. Selector 1 lays out a scrollable column whose
 * content follows the status of a listing ViewState, and selector 2 lays out a ticket payment
 * column followed by its dialogs.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$3`
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist.AllosBenefitsListLoading
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.benefitslist.`BenefitsListKt$BenefitsList$1$1`
import br.com.garrora.customer.features.benefits.benefithome.components.benefitslist.`BenefitsListKt$BenefitsList$1$2`
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.ParkingDialog
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.ParkingErrorDialog
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.ParkingUpdateTicketErrorDialog
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.`AwaitingPaymentScreenKt$AwaitingPaymentScreen$5`
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.`TicketPaymentTagScreenKt$TicketPaymentTagScreen$3$2`
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.AllosErrorScreen
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.pulltorefresh.MallPullToRefresh
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import com.orhanobut.hawk.Hawk
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.grpc.ClientCall
import io.grpc.`Deadline$1`
import kotlin.jvm.internal.Lambda
import kotlin.sequences.`SequencesKt__SequencesKt$generateSequence$1`
import kotlinx.coroutines.CoroutineScope
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.RestaurantCardKtOutlines

/**
 * Field names fit only selector 0. For selectors 1 and 2 the fields hold unrelated values, so the
 * type in a field depends on which constructor ran. Adding or reordering a constructor argument
 * means updating the matching cast in invoke, because a wrong field fails only at runtime at the
 * cast.
 */
class `BenefitsScreenKt$BenefitsScreen$10$2` private constructor(
    // Selects the screen body this instance renders: 0 benefits home, 1 benefit listing, 2 ticket payment tag.
    val classId: Int,
    val headerStarsViewModel: Any?,
    val reloadAll: () -> Unit,
    val dirty: Int,
    val benefitListingViewModel: Any?,
    val upgradeIncentiveSeeHowWorkOnClick: Any?,
    val viewModel: Any?,
    val upgradeIncentiveGoToScanReceiptOnClick: Any?,
    val upgradeIncentiveGoToMarketplaceOnClick: Any?,
    val showModal: MutableState<*>,
    val headerStarsHelpOnClick: Any?,
    val tracking: ViewModel,
    val coroutines: Any?,
    val notificationOnClick: Any?
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {

    /**
     * Selector 1 (benefit listing): sheetState goes into headerStarsViewModel, benefitType into
     * upgradeIncentiveSeeHowWorkOnClick and context into viewModel. onBenefitOpened and
     * onErrorAction go into the scan-receipt and marketplace fields, listState into showModal,
     * filterSelectedState into headerStarsHelpOnClick and filterState into notificationOnClick.
     */
    constructor(
        sheetState: ModalBottomSheetState,
        reloadAll: () -> Unit,
        dirty: Int,
        benefitListingViewModel: BenefitListingViewModel,
        benefitType: BenefitType?,
        context: Context,
        onBenefitOpened: () -> Unit,
        onErrorAction: () -> Unit,
        listState: MutableState<*>,
        filterSelectedState: State<*>,
        tracking: BenefitTrackingViewModel,
        coroutines: CoroutineScope,
        filterState: MutableState<*>
    ) : this(
        1,
        sheetState,
        reloadAll,
        dirty,
        benefitListingViewModel,
        benefitType,
        context,
        onBenefitOpened,
        onErrorAction,
        listState,
        filterSelectedState,
        tracking,
        coroutines,
        filterState
    )

    /**
     * Selector 2 (ticket payment tag): dialogState goes into headerStarsViewModel, onBack into
     * reloadAll, ticketUpdatedState into benefitListingViewModel and loadingState into
     * upgradeIncentiveSeeHowWorkOnClick. trackingLabel goes into viewModel, ticketData and
     * paymentViewModel into the scan-receipt and marketplace fields, showDialog into showModal,
     * onTicketUpdate into headerStarsHelpOnClick, paymentState into coroutines and trackingDetail
     * into notificationOnClick.
     */
    constructor(
        showDialog: MutableState<*>,
        ticketUpdatedState: MutableState<*>,
        dialogState: MutableState<*>,
        ticketData: TicketDataDomain,
        paymentViewModel: TicketPaymentViewModel,
        onBack: () -> Unit,
        dirty: Int,
        loadingState: MutableState<*>,
        trackingLabel: String,
        trackingDetail: String,
        tracking: ParkingTrackingViewModel,
        paymentState: MutableState<*>,
        onTicketUpdate: (Any?) -> Unit
    ) : this(
        2,
        dialogState,
        onBack,
        dirty,
        ticketUpdatedState,
        loadingState,
        trackingLabel,
        ticketData,
        paymentViewModel,
        showDialog,
        onTicketUpdate,
        tracking,
        paymentState,
        trackingDetail
    )

    /**
     * Selector 0 (benefits home) is the only case where every value lands in the field of the same
     * name; only the argument order differs from the field order.
     */
    constructor(
        viewModel: BenefitsViewModel,
        benefitListingViewModel: BenefitListingViewModel,
        headerStarsViewModel: HeaderStarsViewModel,
        reloadAll: () -> Unit,
        upgradeIncentiveGoToScanReceiptOnClick: () -> Unit,
        upgradeIncentiveGoToMarketplaceOnClick: () -> Unit,
        upgradeIncentiveSeeHowWorkOnClick: () -> Unit,
        dirty: Int,
        headerStarsHelpOnClick: (Any?) -> Unit,
        notificationOnClick: (Any?) -> Unit,
        tracking: BenefitTrackingViewModel,
        coroutines: CoroutineScope,
        showModal: MutableState<*>
    ) : this(
        0,
        headerStarsViewModel,
        reloadAll,
        dirty,
        benefitListingViewModel,
        upgradeIncentiveSeeHowWorkOnClick,
        viewModel,
        upgradeIncentiveGoToScanReceiptOnClick,
        upgradeIncentiveGoToMarketplaceOnClick,
        showModal,
        headerStarsHelpOnClick,
        tracking,
        coroutines,
        notificationOnClick
    )

    /**
     * paddingValues is read only by selectors 1 and 2. dirty is passed on to children, in some
     * calls after shifting and masking.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Both column layouts measure with top arrangement and this start alignment.
        val horizontal = Alignment.Start
        val modifierCompanion = Modifier
        when (classId) {
            0 -> {
                // Skips only when the masked caller flags equal 16 and the composer reports it is
                // skipping. paddingValues is not checked here because this branch never uses it.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Each field is cast back to the type the selector-0 constructor stored; a
                // mismatch fails here at runtime.
                val listingViewModel = benefitListingViewModel as BenefitListingViewModel
                // Login status is read on every run of this branch and passed straight to
                // MallPullToRefresh.
                val userLogged = UserLocalStorage.isUserLogged()
                val starsViewModel = headerStarsViewModel as HeaderStarsViewModel
                // The refresh state starts as not refreshing. The refresh callback is built from
                // the stars view model and reloadAll. The content is a composable lambda built
                // from all selector-0 values, with dirty passed on unchanged.
                MallPullToRefresh(
                    null, 0, 0, 0.0f, 0.0f, 0.0f,
                    rememberSwipeRefreshState(false),
                    userLogged,
                    `BenefitsScreenKt$BenefitsScreen$7$2$1`(starsViewModel, reloadAll, 1),
                    RestaurantCardKt.composableLambda(
                        composer, -816021141,
                        `BenefitsScreenKt$BenefitsScreen$10`(
                            starsViewModel,
                            viewModel as BenefitsViewModel,
                            upgradeIncentiveGoToScanReceiptOnClick as () -> Unit,
                            upgradeIncentiveGoToMarketplaceOnClick as () -> Unit,
                            upgradeIncentiveSeeHowWorkOnClick as () -> Unit,
                            dirty,
                            listingViewModel,
                            headerStarsHelpOnClick as (Any?) -> Unit,
                            notificationOnClick as (Any?) -> Unit,
                            reloadAll,
                            tracking as BenefitTrackingViewModel,
                            coroutines as CoroutineScope,
                            showModal
                        )
                    ),
                    composer, 805330944, 47
                )
                return
            }
            1 -> {
                // The listing ViewState lives in the showModal field; reading its value during
                // composition makes this branch recompose when it changes.
                val listState: State<*> = showModal
                // When the caller left the low flag bits unset, the composer is asked whether
                // paddingValues changed. For changed = 0 the result is 4 for new padding and 2 for
                // the same padding.
                val changedFlags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // For changed = 16 with unchanged padding, the flags become 18 and the branch is
                // skipped if the composer is skipping. With changed padding they become 20, which
                // masks to 16, so the body runs.
                if ((changedFlags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Padding is applied before the scroll modifier, so the padding stays fixed around
                // the scrolling area instead of scrolling with it.
                val modifier = modifierCompanion.padding(paddingValues).verticalScroll(
                    rememberScrollState()
                )
                val listingViewModel = benefitListingViewModel as BenefitListingViewModel
                val benefitType = upgradeIncentiveSeeHowWorkOnClick as BenefitType?
                val context = viewModel as Context
                val onBenefitOpened = upgradeIncentiveGoToScanReceiptOnClick as () -> Unit
                val onErrorAction = upgradeIncentiveGoToMarketplaceOnClick as () -> Unit
                val reload = reloadAll
                val filterSelectedState = headerStarsHelpOnClick as State<*>
                val trackingViewModel = tracking as BenefitTrackingViewModel
                val scope = coroutines as CoroutineScope
                val filterState = notificationOnClick as MutableState<*>
                val impl = composer as ComposerImpl
                // The column group and layout group opened here stay open across all status
                // branches and are closed together by endGroups after them. Any early return added
                // between them must close these groups first.
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                // A node is created only while inserting, that is, on the first composition at
                // this spot; otherwise the existing node is reused and only updated.
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insert or when the remembered one differs,
                // so an unchanged hash causes no node update.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutlines.applyModifierMaterializer(impl, materializer, impl, 0, 2058660585)
                // Ordinals 0 and 3 show the loading placeholder; 1 and 2 show the filter with the list or an error.
                val ordinal = (listState.value as ViewState<*>).status.ordinal
                // Ordinal 0 is handled by the outer else. Ordinals above 3 reach an empty group
                // and show nothing.
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        impl.startReplaceableGroup(-727227294)
                        val dimen16dp = Dimensions.dimen_16dp
                        // Only the top value is set, giving 16dp of top padding.
                        val topPadding = modifierCompanion.padding(
                            top = dimen16dp
                        )
                        // filterSelectedState must hold a Boolean; a null or non-Boolean value
                        // fails at this cast.
                        val filterSelected = filterSelectedState.value as Boolean
                        // The filter receives filterSize from the listing view model's sortFilter.
                        // It also gets one callback built from tracking and the listing view
                        // model, and one built from filterState, tracking and the coroutine scope.
                        `Deadline$1`.AllosFilterComponent(
                            listingViewModel.sortFilter.filterSize, 0, 0, impl, topPadding,
                            `BenefitsScreenKt$BenefitsScreen$10$2$2$2`(trackingViewModel, listingViewModel, 2),
                            `BenefitsScreenKt$BenefitsScreen$7$2$2$2`(1, filterState, trackingViewModel, scope),
                            filterSelected
                        )
                        // Of the two ordinals that reach here, SUCCESS shows the list and the
                        // other shows the error screen. The status is read again from the state
                        // rather than taken from the ordinal.
                        if ((listState.value as ViewState<*>).status == Status.SUCCESS) {
                            impl.startReplaceableGroup(-727226391)
                            // Null data is treated as an empty list, so it shows the empty-result
                            // view instead of failing.
                            val benefits = (listState.value as ViewState<*>).data as List<*>? ?: emptyList<Any>()
                            Spacer(
                                modifierCompanion.padding(top = dimen16dp)
                            )
                            if (benefits.isEmpty()) {
                                impl.startReplaceableGroup(-727226130)
                                ClientCall.Listener.`_access$EmptyFilterResult`(impl, 0)
                                impl.end(false)
                            } else if (benefits.size == 1 && benefitType == null) {
                                // With exactly one benefit and no benefitType, no list is drawn:
                                // the group is closed empty and the sole benefit is opened at
                                // once. Two or more benefits, or one benefit with a benefitType
                                // set, go to the list branch instead.
                                impl.startReplaceableGroup(-727225948)
                                impl.end(false)
                                // The single benefit's id and its type's value are passed together
                                // with the context, and onBenefitOpened is called straight after.
                                listingViewModel.openBenefitDetails(
                                    (benefits[0] as Benefit).id, context,
                                    (benefits[0] as Benefit).type.value
                                )
                                onBenefitOpened()
                            } else {
                                impl.startReplaceableGroup(-727225434)
                                // Hawk returns 1 when no level is stored. The value is read as a
                                // Number and converted with toInt before BenefitLevelId.from maps
                                // it, and only its isInitialLevel flag is passed on.
                                val currentLevel = Hawk.get("CURRENT_LEVEL_BENEFIT", 1)
                                // The list gets two callbacks built from the listing view model,
                                // the first one also capturing the context.
                                ClientCall.AllosBenefitListingCollection(
                                    benefits,
                                    BenefitLevelId.Companion.from((currentLevel as Number).toInt()).isInitialLevel,
                                    `BenefitsListKt$BenefitsList$1$1`(listingViewModel, context, 2),
                                    `BenefitsListKt$BenefitsList$1$2`(listingViewModel, 2),
                                    impl, 8
                                )
                                impl.end(false)
                            }
                            impl.end(false)
                        } else {
                            impl.startReplaceableGroup(-727224120)
                            // A null status code gets ERROR_DEFAULT, just like a nonzero one. The
                            // flags passed on move bits of dirty: for dirty = 0x2000, shl 3 masked
                            // by 0x70000 gives 0x10000 and shl 9 masked by 0x380000 gives 0, so
                            // 0x10000 is passed.
                            val statusCode = (listState.value as ViewState<*>).statusCode
                            // Status code 0 maps to the network error screen.
                            AllosErrorScreen(
                                null, 0L, false, null, 0, onErrorAction, reload, null, null,
                                if (statusCode == null || statusCode != 0) MallErrorScreenStatus.ERROR_DEFAULT
                                else MallErrorScreenStatus.ERROR_NETWORK,
                                impl,
                                ((dirty shl 3) and 0x70000) or ((dirty shl 9) and 0x380000),
                                415
                            )
                            impl.end(false)
                        }
                        impl.end(false)
                    } else if (ordinal != 3) {
                        // Any ordinal other than 0 to 3 composes an empty group and draws nothing
                        // in the column.
                        impl.startReplaceableGroup(-727223462)
                        impl.end(false)
                    } else {
                        // Ordinal 3 opens a group with the same key as the ordinal 0 branch and
                        // draws the same loading content.
                        impl.startReplaceableGroup(-727227434)
                        AllosBenefitsListLoading(impl, 0)
                        impl.end(false)
                    }
                } else {
                    impl.startReplaceableGroup(-727227434)
                    AllosBenefitsListLoading(impl, 0)
                    impl.end(false)
                }
                // Closes the groups and node opened before the status branches, so it must stay
                // after every branch, including the empty ones.
                RestaurantCardKtOutlines.endGroups(impl, false, true, false, false)
                // While the bottom sheet is visible, register a disposable effect built from reloadAll.
                if ((headerStarsViewModel as ModalBottomSheetState).currentValue != ModalBottomSheetValue.Hidden) {
                    // The effect object is cached in the composer's remembered values inside its
                    // own group.
                    impl.startReplaceableGroup(1157296644)
                    val disposeAction = reloadAll
                    val actionChanged = impl.changed(disposeAction)
                    var effect = impl.rememberedValue()
                    // It is rebuilt only when reloadAll differs from last time or nothing is
                    // remembered yet; otherwise the cached object is reused.
                    if (actionChanged || effect == Composer.Empty) {
                        effect = `SequencesKt__SequencesKt$generateSequence$1`(5, disposeAction)
                        impl.updateRememberedValue(effect)
                    }
                    impl.end(false)
                    // Keyed on Unit, so neither recomposition nor a rebuilt effect object restarts
                    // it while this call keeps being made.
                    DisposableEffect(
                        Unit,
                        effect as (DisposableEffectScope) -> DisposableEffectResult
                    )
                }
                return
            }
            else -> {
                // Same change check as selector 1: the composer is asked about paddingValues only
                // when the caller left those bits unset.
                val changedFlags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((changedFlags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike selector 1, this column is padded but not scrollable.
                val modifier = modifierCompanion.padding(paddingValues)
                // The casts follow the selector-2 constructor's field mapping. loadingState and
                // dialogState are shared with the button and with ParkingDialog below.
                val paymentViewModel = upgradeIncentiveGoToMarketplaceOnClick as TicketPaymentViewModel
                val ticketData = upgradeIncentiveGoToScanReceiptOnClick as TicketDataDomain
                val onBack = reloadAll
                val loadingState = upgradeIncentiveSeeHowWorkOnClick as MutableState<*>
                val dialogState = headerStarsViewModel as MutableState<*>
                val trackingLabel = viewModel as String
                val trackingDetail = notificationOnClick as String
                val parkingTracking = tracking as ParkingTrackingViewModel
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutlines.applyModifierMaterializer(impl, materializer, impl, 0, 2058660585)
                // Weight 1 makes the header take the height left after the button, which keeps the
                // button at the bottom. Its flags take bits from dirty: for dirty = 0x400000, shr
                // 12 gives 0x400, masking by 0x1c00 keeps 0x400, and adding 0x240 gives 0x640.
                _Logs.TicketPaymentHeader(
                    ColumnScope.`weight$default`(SizeKt.FillWholeMaxSize, 1.0f),
                    paymentViewModel, ticketData, onBack, impl,
                    ((dirty shr 12) and 0x1c00) or 0x240, 0
                )
                // The button sits 16dp plus the navigation bar inset above the bottom and shows
                // the finish_tag string. Its callback is built from the view model, both tracking
                // strings and parking tracking.
                _Contexts.ButtonLoadingView(
                    modifierCompanion.padding(bottom = Dimensions.dimen_16dp).navigationBarsPadding(
                    ),
                    ticketData,
                    stringResource(R.string.finish_tag),
                    loadingState,
                    dialogState,
                    `AndroidDialog_androidKt$Dialog$2`(paymentViewModel, trackingLabel, trackingDetail, parkingTracking, 15),
                    impl, 27712, 0
                )
                RestaurantCardKtOutlines.endGroups(impl, false, true, false, false)
                // This group wraps all the ticket dialog choices. The labeled block below exits to
                // the end call after it rather than leaving invoke, so the group always closes.
                impl.startReplaceableGroup(-29229954)
                run ticketDialogs@{
                    // Nothing in this group is drawn while showDialog is false.
                    if (showModal.value as Boolean) {
                        val ticketUpdatedState = benefitListingViewModel as MutableState<*>
                        if (ticketUpdatedState.value as Boolean) {
                            val paymentState = coroutines as MutableState<*>
                            val payment = (paymentState.value as ViewStates<*>).data as TicketPaymentModel?
                            if (payment?.receipt == null) {
                                // Shown when the ticket was updated and the payment data is null
                                // or has no receipt. Its callback captures the view model, both
                                // states and onTicketUpdate.
                                impl.startReplaceableGroup(-29229816)
                                ParkingUpdateTicketErrorDialog(
                                    0, impl, showModal,
                                    `TicketPaymentTagScreenKt$TicketPaymentTagScreen$3$2`(
                                        paymentViewModel, ticketUpdatedState, paymentState,
                                        headerStarsHelpOnClick as (Any?) -> Unit, 0
                                    )
                                )
                                impl.end(false)
                                // Returning to the label skips the payment error check, so at most
                                // one of the two dialogs is composed per pass.
                                return@ticketDialogs
                            }
                        }
                        // Reached when the ticket was not updated or a receipt exists; the same
                        // coroutines field is read again as paymentState.
                        val paymentState: State<*> = coroutines as MutableState<*>
                        // This Status is the design-system one, not the
                        // br.com.garrora.customer.Status used by selector 1. Only ERROR shows the
                        // error dialog, which takes its error from the same state.
                        if ((paymentState.value as ViewStates<*>).status
                            == br.com.garrora.customer.designsystem.viewstate.Status.ERROR
                        ) {
                            impl.startReplaceableGroup(-29229266)
                            ParkingErrorDialog(
                                showModal, (paymentState.value as ViewStates<*>).error, 0,
                                `AwaitingPaymentScreenKt$AwaitingPaymentScreen$5`(paymentViewModel, 11),
                                impl, 0, 4
                            )
                            impl.end(false)
                        } else {
                            // Any other payment status composes an empty group.
                            impl.startReplaceableGroup(-29228968)
                            impl.end(false)
                        }
                    }
                }
                impl.end(false)
                // ParkingDialog is composed on every pass of this branch, outside the dialog group
                // and whatever showDialog holds. Its callback captures loadingState, the view
                // model, both tracking strings and parking tracking.
                ParkingDialog(
                    dialogState, ticketData,
                    `AndroidPopup_androidKt$Popup$3`(loadingState, paymentViewModel, trackingLabel, trackingDetail, parkingTracking, 6),
                    impl, 70
                )
                return
            }
        }
    }
}
