/*
 * Composable content lambda for three screens that share one set of untyped fields. Each secondary
 * constructor tags the instance and puts its own arguments into those slots in its own order, so a
 * field's name matches what it holds only for the bottom bar. Each body casts every slot back to
 * the type its constructor put there, and a wrong type fails at the cast. The three-argument
 * invoke is the entry point: the bottom bar branch takes a RowScope and lays out one item per
 * BottomBarModel, while the other two take PaddingValues and go through the typed invoke.
 * Conditional content sits inside start and end group calls that are always paired.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.foundation.`ScrollKt$scroll$2$semantics$1$1`
import androidx.compose.foundation.layout.`OffsetKt$offset$2`
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.navigation.`NavController$navInflater$2`
import androidx.room.util.FileUtil
import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.benefits.benefithome.screens.BenefitsContentRankedLambda
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryViewModel
import br.com.garrora.customer.features.parking.domain.SavedCardDomain
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.AwaitingPaymentScreenLambda
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import coil.util._Logs
import com.google.accompanist.pager.PagerState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.useinsider.insider.p
import io.grpc.Contexts

// One class holds three composable bodies; classId picks the one that runs:
// 0 the bottom bar row, 1 the receipt history content, 2 the ticket payment content.
class BottomBarNavigationSecondaryLambda private constructor(
    private val classId: Int,
    private val showLoginDialog: Any?,
    private val hasNewMessageState: Any?,
    private val features: Any?,
    private val selectedItem: Any?,
    private val origin: Any?,
    private val mainButtonAction: Any?,
    private val nfButtonPosition: Function<*>?,
    private val onMainButtonClick: (() -> Unit)?,
    private val dirty: Int,
    private val activity: Any?,
    private val trackingViewModel: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Tag 2, ticket payment. savedCards goes to showLoginDialog, savedCardsState to
     * hasNewMessageState, ticketData to features, viewModel to selectedItem, screenState to origin
     * and text to mainButtonAction. onPaymentAction goes to nfButtonPosition, onSecondaryClick to
     * activity and paymentState to trackingViewModel. The typed invoke reads each one back from
     * these same slots.
     */
    constructor(
        savedCards: MutableState<*>?,
        savedCardsState: MutableState<*>?,
        ticketData: MutableState<*>?,
        viewModel: TicketPaymentViewModel?,
        screenState: MutableState<*>?,
        text: String?,
        onPaymentAction: Function2<*, *, *>?,
        onMainButtonClick: (() -> Unit)?,
        dirty: Int,
        onSecondaryClick: (() -> Unit)?,
        paymentState: MutableState<*>?
    ) : this(
        2,
        savedCards,
        savedCardsState,
        ticketData,
        viewModel,
        screenState,
        text,
        onPaymentAction,
        onMainButtonClick,
        dirty,
        onSecondaryClick,
        paymentState
    )

    /**
     * Tag 1, receipt history. viewModel goes to mainButtonAction, contentState to selectedItem,
     * items to features, pagerState to origin and onPageAction to activity. onItemAction goes to
     * nfButtonPosition, onAction to onMainButtonClick, position to showLoginDialog, extraState to
     * hasNewMessageState and onStateAction to trackingViewModel. Branch 1 hands these to
     * BenefitsContentRankedLambda in this parameter order, with the padding values in the place of
     * viewModel.
     */
    constructor(
        viewModel: PurchaseReceiptHistoryViewModel?,
        contentState: ViewState?,
        items: List<*>?,
        pagerState: PagerState?,
        onPageAction: Function2<*, *, *>?,
        dirty: Int,
        onItemAction: Function1<*, *>?,
        onAction: (() -> Unit)?,
        position: Int?,
        extraState: ViewState?,
        onStateAction: Function1<*, *>?
    ) : this(
        1,
        position,
        extraState,
        items,
        contentState,
        pagerState,
        viewModel,
        onItemAction,
        onAction,
        dirty,
        onPageAction,
        onStateAction
    )

    /**
     * Tag 0, bottom bar. This is the only constructor whose arguments land in the fields of the
     * same name, so branch 0 of the three-argument invoke reads them as named.
     */
    constructor(
        features: List<BottomBarModel>?,
        mainButtonAction: String?,
        selectedItem: String?,
        nfButtonPosition: Function1<*, *>?,
        dirty: Int,
        onMainButtonClick: (() -> Unit)?,
        activity: ComponentActivity?,
        origin: String?,
        showLoginDialog: MutableState<*>?,
        trackingViewModel: BottomBarTrackingViewModel?,
        hasNewMessageState: MutableState<*>?
    ) : this(
        0,
        showLoginDialog,
        hasNewMessageState,
        features,
        selectedItem,
        origin,
        mainButtonAction,
        nfButtonPosition,
        onMainButtonClick,
        dirty,
        activity,
        trackingViewModel
    )

    /**
     * Body for tags 1 and 2, with values as the content padding. The three-argument invoke sends
     * only those two tags here and handles tag 0 itself.
     */
    fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // If the caller left the low bits for values unset, the composer compares values with the
        // last composition and merges in 4 if it changed or 2 if it did not. If the bits were set,
        // the caller's bits are kept.
        val flags = if (changed and 0xe == 0) changed or (if (composer.changed(values)) 4 else 2) else changed
        // When the bits report values unchanged and the composer can skip, the whole body is
        // skipped and the previous output stays on screen.
        if (flags and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (classId) {
            1 -> {
                // For tag 1 this slot holds the receipt history view model. Its swipeRefreshState
                // value must be a Boolean, and that value seeds the remembered swipe refresh state
                // on each pass.
                val viewModel = mainButtonAction as PurchaseReceiptHistoryViewModel
                // The pull-to-refresh content is wrapped in composableLambda under a fixed key.
                // The body receives the padding and every receipt field except the view model.
                p.CustomPullToRefresh(
                    null,
                    180,
                    0,
                    rememberSwipeRefreshState(viewModel.swipeRefreshState.value as Boolean),
                    `NavController$navInflater$2`(viewModel, 23),
                    composableLambda(
                        composer,
                        -156449981, true,
                        BenefitsContentRankedLambda(
                            values,
                            selectedItem as ViewState?,
                            features as List<*>?,
                            origin as PagerState?,
                            activity as Function2<*, *, *>?,
                            dirty,
                            nfButtonPosition as Function1<*, *>?,
                            onMainButtonClick,
                            showLoginDialog as Int?,
                            hasNewMessageState as ViewState?,
                            trackingViewModel as Function1<*, *>?
                        )
                    ),
                    composer,
                    196656,
                    5
                )
            }
            else -> {
                // This group wraps the whole success-only block. As a result, the loading check
                // after it sits at the same place whether or not the block ran.
                composer.startReplaceableGroup(768474865)
                val savedCardsState = hasNewMessageState as State<*>
                // Nothing is drawn in this block unless the saved card state reports SUCCESS. The
                // state must hold a ViewStates value, or the cast throws.
                if ((savedCardsState.value as ViewStates).status == Status.SUCCESS) {
                    // Only the first saved card is used. A null list or an empty list leaves
                    // domain null, which falls through to the card data form below.
                    val savedCards = (showLoginDialog as MutableState<*>).value as List<*>?
                    val domain = savedCards?.firstOrNull() as SavedCardDomain?
                    composer.startReplaceableGroup(768474960)
                    // shown is Unit when the saved card content was emitted and null when it was
                    // not. That value chooses between the two contents.
                    val shown: Unit? = if (domain == null) {
                        null
                    } else {
                        val ticketData = features as MutableState<*>
                        val viewModel = selectedItem as TicketPaymentViewModel?
                        val screenState = origin as MutableState<*>?
                        val text = mainButtonAction as String?
                        val onPaymentAction = nfButtonPosition as Function2<*, *, *>?
                        val modifier = Modifier.padding(values)
                        val ticket = ticketData.value as TicketDataDomain?
                        composer.startReplaceableGroup(1157296644)
                        val changedData = composer.changed(ticketData)
                        val remembered = composer.rememberedValue()
                        // The ticket change handler is built again only when ticketData itself
                        // changed or nothing is remembered yet. Otherwise the remembered instance
                        // is reused.
                        val onTicketChange = if (changedData || remembered == Composer.Empty) {
                            `UriKt$$ExternalSyntheticOutline0`.m(ticketData, 13, composer)
                        } else {
                            remembered
                        }
                        composer.endReplaceableGroup()
                        val onTicketChangeFunction = onTicketChange as Function1<*, *>?
                        val awaitingPayment = AwaitingPaymentScreenLambda(viewModel, 18)
                        // The enclosing dirty bits are shifted left by 9 and masked into the
                        // callee's changed mask, then ORed with fixed bits. The masks keep only
                        // the chosen ranges.
                        val shifted = dirty shl 9
                        _Logs.TicketPaymentHomeSavedCardContent(
                            modifier,
                            viewModel,
                            screenState,
                            text,
                            domain,
                            ticket,
                            onTicketChangeFunction,
                            onPaymentAction,
                            awaitingPayment,
                            onMainButtonClick,
                            composer,
                            (shifted and 0x1c00) or 0x481c0 or (shifted and 0x1c00000) or (shifted and 0x70000000),
                            0
                        )
                        Unit
                    }
                    composer.endReplaceableGroup()
                    // Reached when there is no first saved card. The card data form is shown
                    // instead, using the same handler pattern, and it takes onSecondaryClick where
                    // the saved card content takes an awaiting-payment callback.
                    if (shown == null) {
                        val viewModel = selectedItem as TicketPaymentViewModel?
                        val screenState = origin as MutableState<*>?
                        val text = mainButtonAction as String?
                        val ticketData = features as MutableState<*>
                        val onPaymentAction = nfButtonPosition as Function2<*, *, *>?
                        val onSecondaryClick = activity as (() -> Unit)?
                        val modifier = Modifier.padding(values)
                        val ticket = ticketData.value as TicketDataDomain?
                        composer.startReplaceableGroup(1157296644)
                        val changedData = composer.changed(ticketData)
                        val remembered = composer.rememberedValue()
                        val onTicketChange = if (changedData || remembered == Composer.Empty) {
                            `UriKt$$ExternalSyntheticOutline0`.m(ticketData, 14, composer)
                        } else {
                            remembered
                        }
                        composer.endReplaceableGroup()
                        val onTicketChangeFunction = onTicketChange as Function1<*, *>?
                        val shifted = dirty shl 6
                        // This callee orders its parameters differently, so dirty is shifted by 9,
                        // 6 and 12 into separate masked ranges of the changed mask.
                        FileUtil.TicketPaymentHomeCardDataContent(
                            modifier,
                            viewModel,
                            screenState,
                            text,
                            ticket,
                            onTicketChangeFunction,
                            onPaymentAction,
                            onSecondaryClick,
                            onMainButtonClick,
                            composer,
                            ((dirty shl 9) and 0x1c00) or 0x81c0 or (0x380000 and shifted) or
                                ((dirty shl 12) and 0x1c00000) or (shifted and 0xe000000),
                            0
                        )
                    }
                }
                // The group closes whether or not the status was SUCCESS, which keeps the start
                // and end calls paired.
                composer.endReplaceableGroup()
                // The payment state sits in the trackingViewModel slot for tag 2 and must be a
                // MutableState that holds ViewStates.
                val status = ((trackingViewModel as MutableState<*>).value as ViewStates).status
                // Either load in progress shows the loading screen after any content. For example,
                // a SUCCESS payment state with a LOADING saved card state skips the content block
                // and still emits MallLoadingScreen.
                if (status == Status.LOADING || (savedCardsState.value as ViewStates).status == Status.LOADING) {
                    Contexts.MallLoadingScreen(composer, 0)
                }
            }
        }
    }

    /**
     * The composer calls this with receiver, composer and changed as untyped values. Tag 0 builds
     * the bottom bar row inline, and the other tags unwrap the values and call the typed invoke.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (classId) {
            0 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                var flags = (changedArg as Number).toInt()
                // This applies the same change-bit rule as the typed invoke, here to the RowScope
                // receiver.
                if (flags and 0xe == 0) flags = flags or if (composer.changed(scope)) 0x4 else 0x2
                // The row is built only when the scope may have changed or the composer cannot
                // skip. Otherwise the previous row is kept.
                if (flags and 0x5b != 0x12 || !composer.skipping) {
                    // The items are copied into a new list, so inserting the main button never
                    // changes the caller's features list. A null features list leaves the row with
                    // at most the main button.
                    val bottomBarIcon = mutableListOf<BottomBarModel>().also { list ->
                        (features as List<BottomBarModel>?)?.let { safeList -> list.addAll(safeList) }
                    }
                    composer.startReplaceableGroup(-1506309791)
                    // Only these two exact, case-sensitive action names add the main button, and
                    // any other or null action leaves the list as given. The inserted model is
                    // named sendLoyaltyInvoice for both actions.
                    val action = mainButtonAction as String?
                    if (action?.equals("sendLoyaltyInvoice", false) == true ||
                        action?.equals("sendPromotion", false) == true
                    ) {
                        // With exactly 2 items the button goes in the middle (index 1), giving 3.
                        // Otherwise it goes at index 2, or at the end of a list shorter than 2
                        // items.
                        bottomBarIcon.add(
                            index = if (bottomBarIcon.count() == 2) 1 else minOf(2, bottomBarIcon.count()),
                            element = BottomBarModel(
                                "sendLoyaltyInvoice",
                                stringResource(R.string.label_main_button_action_bottom_bar)
                            )
                        )
                    }
                    composer.endReplaceableGroup()
                    // An item is selected only on an exact, case-sensitive name match. A null
                    // selectedItem selects no item.
                    val selectedName = selectedItem as String?
                    val positionCallback = nfButtonPosition as Function1<*, *>?
                    val componentActivity = activity as ComponentActivity?
                    val originName = origin as String?
                    val loginDialogState = showLoginDialog as MutableState<*>?
                    val tracking = trackingViewModel as BottomBarTrackingViewModel?
                    val newMessageState = hasNewMessageState as MutableState<*>?
                    bottomBarIcon.forEach { model ->
                        val selected = model.name == selectedName

                        // The main button is recognised by name with case ignored. A feature from
                        // the list with that name in any case is therefore drawn as the main
                        // button too.
                        if (model.name.equals("sendLoyaltyInvoice", true)) {
                            composer.startReplaceableGroup(1601910545)
                            // The main button gets weight 1.5 and each other item gets 1.0. With
                            // three regular items plus the main button the total weight is 4.5, so
                            // the main button takes a third of the row and each other item two
                            // ninths.
                            val modifier = with(scope) { Modifier.weight(1.5f, true) }
                            // The click handler captures the main button callback, the activity,
                            // this model, the origin, the login dialog state and the tracking view
                            // model, with tag 1.
                            val onClick = BottomBarNavigationItemLambda(
                                onMainButtonClick,
                                componentActivity,
                                model,
                                originName,
                                loginDialogState,
                                tracking,
                                1
                            )
                            // The first content slot reuses a shared singleton lambda. The second
                            // is built from BottomBarItemContentLambda for this model under a
                            // fixed key.
                            val staticContent = ComposableSingletonsBottomBarNavigationSecondary.lambda1
                            val itemContent = composableLambda(
                                composer,
                                -1128850298, true,
                                BottomBarItemContentLambda(model, 2)
                            )
                            // The position callback wrapper is remembered and replaced only when
                            // nfButtonPosition changes, so the item keeps one instance across
                            // passes.
                            composer.startReplaceableGroup(1157296644)
                            val changed = composer.changed(positionCallback)
                            var onPosition = composer.rememberedValue()
                            if (changed || onPosition == Composer.Empty) {
                                onPosition = `OffsetKt$offset$2`(20, positionCallback)
                                // The new wrapper is stored so the next pass finds it in the
                                // remembered value.
                                composer.updateRememberedValue(onPosition)
                            }
                            composer.endReplaceableGroup()
                            // The main button is always passed true for its third argument,
                            // whatever selectedItem is. Only the scope's own change bits are
                            // forwarded from flags.
                            BottomNavigationItemSecondary(
                                scope,
                                modifier,
                                true,
                                onClick,
                                staticContent,
                                itemContent,
                                false,
                                onPosition as Function1<*, *>?,
                                null,
                                0L,
                                0L,
                                composer,
                                flags and 0xe or 0x36180,
                                0,
                                928
                            )
                            composer.endReplaceableGroup()
                        } else {
                            // Regular items use a different group key from the main button. A
                            // position in the list that switches between the two kinds therefore
                            // gets its own group.
                            composer.startReplaceableGroup(1601912340)
                            // Regular items get weight 1.0, their own selected flag, and a click
                            // handler that also receives tracking and selection. The first content
                            // lambda is also given the new-message state and the second is not.
                            BottomNavigationItemSecondary(
                                scope,
                                with(scope) { Modifier.weight(1.0f, true) },
                                selected,
                                ComposeBottomBarRowLambda(
                                    tracking,
                                    model,
                                    componentActivity,
                                    selected,
                                    originName,
                                    1
                                ),
                                composableLambda(
                                    composer,
                                    -365207440, true,
                                    `ScrollKt$scroll$2$semantics$1$1`(model, selected, newMessageState, 3)
                                ),
                                composableLambda(
                                    composer,
                                    -770495217, true,
                                    BottomBarNavigationSecondaryIconsLambda(model, selected, 1)
                                ),
                                true,
                                null,
                                null,
                                0L,
                                0L,
                                composer,
                                flags and 0xe or 0x1b6000,
                                0,
                                960
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                } else composer.skipToGroupEnd()
            }
            // Tags 1 and 2 both take PaddingValues as the receiver and share the typed invoke,
            // which tells them apart again.
            1 -> invoke(receiver as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            else -> invoke(receiver as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
