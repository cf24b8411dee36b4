/*
 * Packs six composable bodies behind one three-argument function object, and classId picks which
 * body runs on each invoke. Each constructor fills five untyped slots plus an int of change flags.
 * Each branch casts those slots back to the types it needs, so what a slot holds depends wholly on
 * classId. The generic invoke renders the home list (0) and the coupon detail screen (1) itself
 * and forwards every other id to the PaddingValues overload. That overload renders FAQ states (2),
 * a pull-to-refresh screen (3), a promotion column (4) and a coupon list column (any other id).
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.`NavHostKt$NavHost$3`
import androidx.room.util.DBUtil
import br.com.garrora.customer.feature.coupons.implementation.ui.navhost.`CouponNavHostKt$CouponNavHost$1$3$1`
import br.com.garrora.customer.feature.coupons.implementation.ui.navhost.CouponNavItem
import br.com.garrora.customer.feature.faq.implementation.domain.FaqListItemDomain
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.`FaqScreenKt$FaqScreen$3$3`
import br.com.garrora.customer.feature.faq.implementation.ui.faq.FaqViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.ErrorScreen
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.FaqContent
import br.com.garrora.customer.features.benefits.details.campaign.puchases.CampaignBenefitPurchasesState
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.tapume.`TapumeScreenKt$TapumeScreenContent$2`
import br.com.garrora.events.implementation.ui.navhost.`EventNavHostKt$EventNavHost$1$3`
import br.com.garrora.events.implementation.ui.navhost.`EventNavHostKt$EventNavHost$1$3$1`
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPActivity
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPViewModel
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponListArguments
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponsListActivity
import br.com.garrora.promotions.implementation.coupons.presentation.ui.`CouponsListActivity$onCreate$1$1$1`
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.pulltorefresh.MallPullToRefresh
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.ViewStates
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.ibm.icu.text.UTF16
import io.grpc.ChannelLogger
import io.grpc.ClientCall
import kotlin.jvm.internal.Lambda
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

/** Bodies of several merged composable lambdas; [classId] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class HomeSectionLambda : Lambda<Unit>, (Any?, Any?, Any?) -> Unit {
    /**
     * Picks the branch in both invoke methods; it is fixed at construction, so one instance always
     * renders the same body.
     */
    @JvmField val classId: Int
    /**
     * Holds a HomeViewModel for id 0, an AllosStoreDestination for 1, a ViewStates for 2, a
     * SwipeRefreshState for 3, a PromotionCEPActivity for 4 and a CouponListArguments otherwise.
     */
    @JvmField val viewModel: Any?
    @JvmField val homeActivity: Any?
    @JvmField val showSheet: Any?
    @JvmField val benefitsBottomSheet: Any?
    @JvmField val dirty: Int
    /**
     * Holds, for id 0, a MutableState whose value is itself a MutableState; for 1 a
     * NavHostController, for 2 a FaqViewModel, for 3 a () -> Unit, for 4 a PromotionDomain and
     * otherwise a CouponsListActivity.
     */
    @JvmField val cartItemsQuantity: Any?

    constructor(
        homeViewModel: HomeViewModel?,
        homeActivity: HomeActivity?,
        state: MutableState<*>?,
        bottomSheet: MutableState<*>?,
        i: Int,
        itemsQuantity: MutableState<*>?
    ) : super(3) {
        this.classId = 0
        this.viewModel = homeViewModel
        this.homeActivity = homeActivity
        this.showSheet = state
        this.benefitsBottomSheet = bottomSheet
        // Branches shift and mask this int into the flag argument of each callee; ids 0 and 1 use
        // it instead of the changed argument.
        this.dirty = i
        this.cartItemsQuantity = itemsQuantity
    }

    constructor(
        activity: PromotionCEPActivity?,
        model: PromotionCEPViewModel?,
        model1: PromotionViewModel?,
        domain: PromotionTagInfoDomain?,
        domain1: PromotionDomain?,
        i: Int
    ) : super(3) {
        // Slots are filled in parameter order except domain1, which goes to cartItemsQuantity;
        // branch 4 casts them back in that same mapping.
        this.classId = 4
        this.viewModel = activity
        this.homeActivity = model
        this.showSheet = model1
        this.benefitsBottomSheet = domain
        this.cartItemsQuantity = domain1
        this.dirty = i
    }

    /**
     * Callers choose classId here and must pass slot objects whose types match that branch's
     * casts, or invoke fails with ClassCastException.
     */
    constructor(
        model: Any?,
        activity: Any?,
        state: Any?,
        bottomSheet: Any?,
        i: Int,
        itemsQuantity: Any?,
        classId: Int
    ) : super(3) {
        this.classId = classId
        this.viewModel = model
        this.homeActivity = activity
        this.dirty = i
        this.showSheet = state
        this.benefitsBottomSheet = bottomSheet
        this.cartItemsQuantity = itemsQuantity
    }

    /**
     * Same as the constructor above, except the third slot is typed as a Function and the int
     * comes before bottomSheet.
     */
    constructor(
        model: Any?,
        activity: Any?,
        function: Function<*>?,
        i: Int,
        bottomSheet: Any?,
        pageSize: Any?,
        classId: Int
    ) : super(3) {
        this.classId = classId
        this.viewModel = model
        this.homeActivity = activity
        this.showSheet = function
        this.dirty = i
        this.benefitsBottomSheet = bottomSheet
        this.cartItemsQuantity = pageSize
    }

    /**
     * Ids 0 and 1 take a list or back stack entry as first argument, so they are handled here;
     * every other id expects PaddingValues and is forwarded.
     */
    override fun invoke(input: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.classId) {
            0 -> {
                val list = input as List<HomeComponent>
                val composer = composerArg as Composer
                val model = this.viewModel as HomeViewModel
                val activity = this.homeActivity as HomeActivity
                // Unwraps one level: the slot's current value is read once per composition and
                // passed on as the inner MutableState.
                val value = (this.cartItemsQuantity as MutableState<*>).value as MutableState<*>
                val state = this.showSheet as MutableState<Boolean>
                val state1 = this.benefitsBottomSheet as MutableState<Boolean>
                // Worked example: dirty 0x1C00 gives shifted 0x70000, so the flag is 0 or 0x248 or
                // 0x70000 = 0x70248; dirty 0x380 gives 0xE248.
                val shifted = dirty shl 6
                HomeType(
                    list,
                    model,
                    activity,
                    value,
                    state,
                    state1,
                    composer,
                    (0xe000 and shifted) or 0x248 or (shifted and 0x70000)
                )
            }

            1 -> {
                val entry = input as NavBackStackEntry
                val composer = composerArg as Composer
                val destination = this.viewModel as AllosStoreDestination
                // For the destination that equals CouponNavItem.Coupon.`INSTANCE$1`, the id comes
                // from the homeActivity slot as a String. For any other destination it is read
                // from the entry's arguments, which yields null when the entry has none.
                val id: String? = if (destination == CouponNavItem.Coupon.`INSTANCE$1`) {
                    this.homeActivity as String?
                } else {
                    entry.arguments?.getString("id")
                }
                val onBack = this.benefitsBottomSheet as () -> Unit
                val controller = this.cartItemsQuantity as NavHostController
                // All four navigation callbacks share the same controller; the flag keeps only the
                // 0x1C00 bits of dirty, so 0x1FFF becomes 0x1C00.
                ClientCall.CouponDetailScreen(
                    null,
                    id,
                    `CouponNavHostKt$CouponNavHost$1$3$1`(destination, onBack, controller, 0),
                    this.showSheet as (Any?) -> Unit,
                    `EventNavHostKt$EventNavHost$1$3`(controller, 4),
                    `NavHostKt$NavHost$3`(controller, 6),
                    `EventNavHostKt$EventNavHost$1$3$1`(controller, 11),
                    `NavHostKt$NavHost$3`(controller, 7),
                    composer,
                    dirty and 0x1c00,
                    1
                )
            }

            2 -> {
                this.invoke(input as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            }

            3 -> {
                this.invoke(input as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            }

            else -> {
                // Catches id 4, any higher id and negative ids, all of which need PaddingValues as
                // the first argument.
                this.invoke(input as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            }
        }
        return
    }

    /**
     * The branches here run inside a scaffold-style content slot, so each one receives
     * PaddingValues and a changed bitmask.
     */
    fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        val alignment = Alignment.Start
        val i = 0
        val modifier = Modifier
        val classId = this.classId
        val dirty = this.dirty
        when (classId) {
            2 -> {
                var unit: Unit? = null
                // If the masked bits equal 16 and the composer is skipping, the whole group is
                // skipped and nothing below is emitted.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val states = viewModel as ViewStates<*>
                // Ordinals 0 and 3 both fall through to the loading screen, 1 renders content, 2
                // renders an error, and any other ordinal emits an empty group.
                val ordinal = states.status.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-1900072122)
                        val data = states.data as FaqListItemDomain?
                        val epicsList = data?.epicsList
                        // This inner group wraps only the epicsList check; it is closed before the
                        // fallback error screen, so that screen sits in the outer group.
                        impl.startReplaceableGroup(-1900072070)
                        if (epicsList != null) {
                            val contentModifier = homeActivity as Modifier
                            val model = showSheet as FaqTrackingViewModel
                            val function = benefitsBottomSheet as Function2<*, *, *>
                            FaqContent(
                                contentModifier,
                                epicsList,
                                `RestaurantCardKt$RestaurantCard$1`(model, 18, function),
                                impl,
                                (dirty and 0xe) or 0x40,
                                0
                            )
                            // Marks that content was shown, so the fallback below is not emitted.
                            unit = Unit
                        }
                        impl.end(false)
                        // Reached when data or its epicsList is null; an error screen is shown
                        // even though the status reported success.
                        if (unit == null) {
                            val model = cartItemsQuantity as FaqViewModel
                            ErrorScreen(null, 0, `FaqScreenKt$FaqScreen$3$3`(model, 1), impl, 0, 3)
                        }
                        impl.end(false)
                        return
                    }
                    if (ordinal == 2) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-1900071508)
                        // When error is null the comparison with 0 is false, so a missing error
                        // yields ERROR_DEFAULT.
                        val error: ErrorMessage? = states.error
                        // A zero error code means a network failure
                        val status = if (error?.code == 0) {
                            MallErrorScreenStatus.ERROR_NETWORK
                        } else {
                            MallErrorScreenStatus.ERROR_DEFAULT
                        }
                        ErrorScreen(
                            status,
                            0,
                            `FaqScreenKt$FaqScreen$3$3`(cartItemsQuantity as FaqViewModel, 0),
                            impl,
                            0,
                            2
                        )
                        impl.end(false)
                        return
                    }
                    // Ordinals above 3 open and close an empty group so the group structure stays
                    // consistent between compositions.
                    if (ordinal != 3) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-1900071018)
                        impl.end(false)
                        return
                    }
                }
                // Reached only for ordinals 0 and 3.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1900072213)
                ChannelLogger.`LoadingScreen$1`(impl, 0)
                impl.end(false)
            }

            3 -> {
                // If the caller left the low three bits unset, the composer is asked whether
                // values changed; 4 is added if it did, otherwise 2.
                val changedFlags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2)
                } else {
                    changed
                }
                // Worked example: changed 0x10 with unchanged values gives flags 0x12, and 0x12
                // and 0x5B equals 18, so a skipping composer skips the body.
                if ((changedFlags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Flag example: dirty 0x70 shifted left 21 is 0xE000000, so the flag passed is
                // 0x3E000000; the refresh content is wrapped in a composableLambda that captures
                // values.
                MallPullToRefresh(
                    null,
                    0,
                    0,
                    0.0f,
                    0.0f,
                    0.0f,
                    viewModel as SwipeRefreshState,
                    false,
                    homeActivity as () -> Unit,
                    composableLambda(
                        composer,
                        -263740005,
                        true,
                        `TapumeScreenKt$TapumeScreenContent$2`(
                            values,
                            showSheet as CampaignBenefitPurchasesState,
                            benefitsBottomSheet as Modifier,
                            cartItemsQuantity as () -> Unit,
                            this.dirty,
                            12
                        )
                    ),
                    composer,
                    ((dirty shl 21) and 0xe000000) or 0x30000000,
                    191
                )
            }

            4 -> {
                val changedFlags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2)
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
                // Applying the padding to the column keeps its content clear of the insets passed
                // in.
                val paddingModifier = modifier.padding(values)
                val activity = viewModel as PromotionCEPActivity
                val model = homeActivity as PromotionCEPViewModel
                val model1 = showSheet as PromotionViewModel
                val domain = benefitsBottomSheet as PromotionTagInfoDomain
                val domain1 = cartItemsQuantity as PromotionDomain
                val impl = composer as ComposerImpl
                // Emits a column layout node directly, with top arrangement and start alignment.
                impl.startReplaceableGroup(-483455358)
                val policy = columnMeasurePolicy(Arrangement.Top, alignment)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val factory = ComposeUiNode.Constructor
                val content = materializerOfWithCompositionLocalInjection(paddingModifier)
                // Throws when the composer's applier is not an Applier, before any node is
                // started.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and updated.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is rewritten only on insert or when the remembered value no longer
                // matches the current compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, content, impl, i, 2058660585)
                // Worked example: dirty 0x1C00 gives flags 0x1C00 or 0x8248 = 0x9E48.
                DBUtil.PromotionCEPSection(activity, model, model1, domain, domain1, impl, (dirty and 0x1c00) or 0x8248)
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
            }

            else -> {
                val changedFlags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2)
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
                // Same column setup as branch 4, but the child is the coupon list section.
                val paddingModifier = modifier.padding(values)
                val arguments = viewModel as CouponListArguments
                val model = homeActivity as PromotionTrackingViewModel
                val function = showSheet as () -> Unit
                // Reading lazy.value during composition initializes the CouponsListViewModel on
                // first access.
                val lazy = benefitsBottomSheet as Lazy<*>
                val activity = cartItemsQuantity as CouponsListActivity
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val policy = columnMeasurePolicy(Arrangement.Top, alignment)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val factory = ComposeUiNode.Constructor
                val content = materializerOfWithCompositionLocalInjection(paddingModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, content, impl, i, 2058660585)
                // Worked example: dirty 0x380 shifted right 6 is 0xE, so the flag is 0x24E.
                UTF16.CouponsListSection(
                    arguments,
                    model,
                    lazy.value as CouponsListViewModel,
                    function,
                    `CouponsListActivity$onCreate$1$1$1`(activity, 2),
                    impl,
                    ((dirty shr 6) and 0xe) or 0x240
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
            }
        }
        return
    }
}
