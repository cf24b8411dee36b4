/*
 * Groups unrelated small behaviours behind one callable: Compose dispose effects, intent extras,
 * constraint links, dynamic-link routing, list selection, navigation options and form handlers.
 * The generic invoke(Any?) is the entry point. It casts the argument according to classId and
 * either runs the body itself or forwards to a typed overload, and each overload switches on
 * classId again. node and outer are fixed at construction, and their expected types change with
 * classId, so a mismatched id fails with a ClassCastException. Each overload's else branch takes
 * whatever ids the generic invoke routes to it, so both routing tables must change together.
 */
package androidx.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$4$invoke$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.`LifecycleController$$ExternalSyntheticLambda0`
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.`NavHostKt$NavHost$3$invoke$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$4$1$1$invoke$$inlined$onDispose$1`
import androidx.room.util.FileUtil

import br.com.garrora.appupdate.implementation.ui.UpdateViewModel
import br.com.garrora.customer.benefitcomponent.`BenefitViewHolder$expirationDateFormat$2`
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.dialog.`GarroRaDialog$onClickBack$1`
import br.com.garrora.customer.dialog.GarroRaDialogPromotion
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.features.cinema.navigation.CinemaNavigationImpl
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptActivity
import br.com.garrora.customer.features.marketplace.checkout.receipt.`ReceiptActivity$cart$2`
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionFragment
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.launcher.ui.LauncherViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieResponse
import br.com.garrora.customer.model.cinema.MovieSection
import br.com.garrora.customer.model.cinema.MovieSession
import br.com.garrora.customer.model.cinema.Room
import br.com.garrora.customer.model.cinema.Session
import br.com.garrora.customer.model.marketplace.receipt.entity.PromotionResponse
import br.com.garrora.customer.model.marketplace.receipt.entity.ReceiptResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.profile.implementation.ui.incremental.form.`ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`
import br.com.garrora.navigation.`WebViewFeatureNavigation$openWebViewActivity$1`
import br.com.garrora.navigation.linking.toMap
import br.com.garrora.navigation.utils.IntentUtils
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPViewModel
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.enums.PromotionTypeEnum

import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.theme.Dimensions

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.inappmessaging.display.internal.`RenewableTimer$1`
import com.orhanobut.hawk.Hawk

import io.grpc.ClientCall

import kotlin.jvm.internal.Lambda

import okio.Options

/** Several lambda bodies merged into one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class NavControllerHandleDeepLink2(
    @JvmField val node: Any?,
    @JvmField val classId: Int,
    @JvmField val outer: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Ids 2, 5 and 6 match here, and the else branch takes id 21 from the generic invoke. Each
     * branch returns the dispose object that Compose calls when the effect leaves composition,
     * built from the same captured values.
     */
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (classId) {
        2 -> {
            // Sets the captured provider on the popup and recomputes its position before handing
            // back the dispose object, so the popup is already placed with the current provider.
            val layout = node as PopupLayout
            layout.positionProvider = outer as PopupPositionProvider
            layout.updatePosition()
            `AndroidPopup_androidKt$Popup$4$invoke$$inlined$onDispose$1`()
        }

        // Does no work when the effect starts; it only builds the dispose object from the dialog
        // navigator and the entry, with selector 10.
        5 -> `NavHostKt$NavHost$4$1$1$invoke$$inlined$onDispose$1`(node as DialogNavigator, 10, outer as NavBackStackEntry)

        6 -> {
            val entries = outer as List<*>
            val entry = node as NavBackStackEntry
            // The dispose object built below receives this same observer instance with selector
            // 11, so it is given the exact object that was added to the entry's lifecycle.
            val observer = `LifecycleController$$ExternalSyntheticLambda0`(entries, 1, entry)
            entry.lifecycle.addObserver(observer)
            `NavHostKt$NavHost$4$1$1$invoke$$inlined$onDispose$1`(entry, 11, observer)
        }

        else -> {
            // The timer starts only while the captured state holds false. The value is cast to
            // Boolean, so the state must hold a non-null Boolean. The dispose object receives the
            // timer whether or not it was started.
            if (!((outer as MutableState<*>).value as Boolean)) {
                (node as `RenewableTimer$1`).start()
            }
            `NavHostKt$NavHost$3$invoke$$inlined$onDispose$1`(node as `RenewableTimer$1`, 12)
        }
    }


    /**
     * Fills intent extras for ids 12, 17 and 20, where id 20 reaches the else branch. For ids 12
     * and 20, null captured values are written as null extras.
     */
    operator fun invoke(intent: Intent) {
        when (classId) {
            12 -> {
                intent.putExtra("BENEFIT", node as Benefit?)
                intent.putExtra("PROMOTION_SEARCH_CEP", outer as String?)
            }

            17 -> {
                val isFromBenefits = node as Boolean?
                if (isFromBenefits != null) {
                    intent.putExtra("IS_FROM_BENEFITS", isFromBenefits)
                }
                intent.putExtra("LUC_NAME", outer as String?)
                // Assigning flags replaces any flags already on the intent; it does not add
                // NEW_TASK to them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            else -> {
                intent.putExtra("TICKET", node as TicketDataModel?)
                // The key "BENEFIT" carries a String here but a Benefit for id 12, so a reader of
                // the extra must know which id built the intent.
                intent.putExtra("BENEFIT", outer as String?)
            }
        }
    }


    /**
     * Id 27 matches here, and the else branch takes every id that falls through the generic
     * invoke's final branch.
     */
    operator fun invoke(scope: ConstrainScope) {
        when (classId) {
            27 -> {
                val bottom = (node as ConstrainedLayoutReference).bottom
                val state = outer as State<*>
                // The state value must be a ViewState. With status SUCCESS or LOADING the top
                // margin is 48dp; any other status gives 32dp.
                val topMargin = if ((state.value as ViewState).status != Status.SUCCESS &&
                    (state.value as ViewState).status != Status.LOADING
                ) Dimensions.dimen_32dp else Dimensions.dimen_48dp
                scope.top.linkTo(bottom, topMargin)
                val parent = scope.parent
                val horizontalMargin = Dimensions.dimen_16dp
                scope.start.linkTo(parent.start, horizontalMargin)
                scope.end.linkTo(parent.end, horizontalMargin)
            }

            else -> {
                val domain = node as PromotionDomain
                val hasUserOptedIn = domain.hasUserOptedIn
                val parent = scope.parent
                // Opted-in users are placed under the captured reference's bottom, and everyone
                // else is placed at the parent top.
                val anchor = if (hasUserOptedIn) (outer as ConstrainedLayoutReference).bottom else parent.top
                // Example: opted in with valid promotions gives 16dp. Opted in with invalid
                // promotions gives 14dp under the reference. Not opted in gives 14dp at the parent
                // top whatever the promotions are.
                val topMargin = if (hasUserOptedIn && domain.arePromotionsValid) Dimensions.dimen_16dp else Dimensions.dimen_14dp
                scope.top.linkTo(anchor, topMargin)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
        }
    }

    /**
     * Handles id 7 and, through the else branch, id 23. Both prefer the dynamic link. Null data
     * and data without a link both take the fallback path.
     */
    operator fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val uri = pendingDynamicLinkData?.link
        when (classId) {
            7 -> {
                val model = node as UpdateViewModel
                if (uri != null) {
                    model.linking.navigate(uri.toMap())
                } else {
                    // Without a dynamic link, fall back to the link passed in, or home when it carries no parameters.
                    val link = outer as String?
                    if (link != null) {
                        // When toMap yields an empty map, the home activity opens instead of
                        // linking navigation. A null captured link leads to no navigation at all.
                        val params = Uri.parse(link).toMap()
                        if (params.isNotEmpty()) {
                            model.linking.navigate(params)
                        } else {
                            model.homeNavigation.openHomeActivity()
                        }
                    }
                }
            }

            else -> {
                val model = node as LauncherViewModel
                if (uri != null) {
                    model.linking.navigate(uri.toMap())
                } else {
                    // The fallback passes the captured string, which may be null, together with
                    // the view model to FileUtil.handlePushNavigation.
                    FileUtil.handlePushNavigation(outer as String?, model)
                }
            }
        }
    }


    /**
     * Serves ids 14 and 15, with id 15 handled by the else branch. Only id 14 returns early on a
     * null item. For id 15, a null item fails the cast to Movie.
     */
    fun onItemSelected(item: Any?) {
        when (classId) {
            14 -> {
                if (item == null) return
                val session = node as MovieSession
                val activity = outer as MovieDetailsActivity
                session.rooms.firstOrNull { it.sessions.contains(item) } ?: Room()
                val url = (item as Session).url
                val title = activity.movie.title
                val exitInfo = activity.getString(R.string.web_view_exit_info)
                // The target activity is named by a fully qualified class-name string rather than
                // a class reference. It receives the session URL, the movie title, an empty
                // string, 0 and the exit-info text.
                IntentUtils.openFeatureIntent(
                    activity,
                    "br.com.garrora.customer.features.webview.WebViewActivity",
                    `WebViewFeatureNavigation$openWebViewActivity$1`(url, title, "", 0, exitInfo)
                )
            }

            else -> {
                val response = node as MovieResponse
                val activity = outer as MoviesListingActivity
                val movie = item as Movie
                response.movieSection.firstOrNull { it.movies.contains(movie) } ?: MovieSection()
                val viewModel = activity.viewModel
                // The chosen movie is passed through Hawk under "selected_movie" rather than
                // through an intent extra, so keep this put ahead of the navigation call.
                Hawk.put("selected_movie", movie)
                (viewModel.cinemaNavigation as CinemaNavigationImpl).openMovieDetailsActivity(activity)
            }
        }
    }


    /**
     * The main dispatcher. Ids 2, 5, 6, 21, 24 and 26 return their own value, and every other id
     * returns Unit.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val builder = arg as NavOptionsBuilder
                // Animations are always applied. Pop-up behaviour is added only when the target is
                // a NavGraph; any other destination gets animations alone.
                builder.anim(`NavController$activity$1`.`INSTANCE$2` as (AnimBuilder.() -> Unit))
                val destination = node as NavDestination?
                if (destination is NavGraph) {
                    // The sequence starts at the target graph and keeps applying INSTANCE$6 until
                    // it returns null.
                    val hierarchy = generateSequence(
                        destination,
                        `NavController$activity$1`.`INSTANCE$6` as ((NavDestination) -> NavDestination?)
                    )
                    val controller = outer as NavController
                    // Pop up to the start destination when no graph in the target's hierarchy is the current destination's parent.
                    if (hierarchy.none { it == controller.currentDestination?.parent }) {
                        val graph = controller.graph
                        // The start destination is looked up recursively. If findNode returns
                        // null, the sequence is empty and last() throws NoSuchElementException, so
                        // the graph's start id must resolve.
                        val startDestination = graph.findNode(graph.startDestId, true)
                        // The sequence is walked to its final element, and that element's id
                        // becomes the popUpTo target.
                        val startId = generateSequence(
                            startDestination,
                            `NavController$activity$1`.`INSTANCE$7` as ((NavDestination) -> NavDestination?)
                        ).last().id
                        builder.popUpTo(startId, `NavController$activity$1`.`INSTANCE$3` as (PopUpToBuilder.() -> Unit))
                    }
                }
            }

            // The result puts the argument's modifier first and the captured one after it, and it
            // replaces the node's previous modifier entirely.
            1 -> {
                (node as LayoutNode).modifier = (arg as Modifier).then(outer as Modifier)
            }

            2, 5, 6, 21 -> return invoke(arg as DisposableEffectScope)

            // Places the captured measurables through the motion measurer inside the given
            // placement scope.
            4 -> (node as MotionMeasurer).performLayout(arg as Placeable.PlacementScope, outer as List<Measurable>)

            7, 23 -> invoke(arg as PendingDynamicLinkData?)

            // The route is built by concatenation, so a captured id of 42 gives
            // "coupon_redeemed_routecoupon_redeemed_id=42", and a null id gives "...id=null".
            8 -> ClientCall.navSingleTopTo(
                node as NavHostController,
                "coupon_redeemed_routecoupon_redeemed_id=" + (outer as Int?),
                "active_coupons_routeid={id}",
                true
            )

            9 -> {
                // Schedules the notification from the benefit's id, type value, title and initial
                // date. The captured view is wrapped with selector 13 as the last argument.
                val benefit = arg as Benefit
                (node as NotificationUtil).scheduleNotification(
                    benefit.id,
                    benefit.type.value,
                    benefit.title,
                    benefit.initialDate,
                    `BenefitViewHolder$expirationDateFormat$2`(outer as View?, 13)
                )
            }

            10 -> {
                // Whitespace-only text such as "   " counts as blank, so the callback does not
                // run.
                if (!(node as TextFieldState).text.isBlank()) {
                    (outer as Function0<*>).invoke()
                }
            }

            // Ids 11 and 19 cast to a non-null String, so a null argument fails here. Id 22 below
            // accepts null.
            11, 19 -> invoke(arg as String)

            22 -> invoke(arg as String?)

            12, 17, 20 -> invoke(arg as Intent)

            // Only non-null requesters are assigned. A null captured requester leaves whatever
            // next or previous the properties already hold.
            13 -> {
                val properties = arg as FocusProperties
                val next = node as FocusRequester?
                if (next != null) {
                    properties.next = next
                }
                val previous = outer as FocusRequester?
                if (previous != null) {
                    properties.previous = previous
                }
            }

            14, 15 -> onItemSelected(arg)

            16 -> {
                val receiptResponse = arg as ReceiptResponse
                val activity = node as ReceiptActivity
                // The receipt is mounted before any dialog and showSuccess runs last on every
                // path. The dialog logic runs only for the webview checkout tag.
                activity.mountReceipt(receiptResponse)
                if (activity.navTAG == "NAV_WEBVIEW_CHECKOUT") {
                    // outer is read as a PromotionResponse only inside this branch, so flows with
                    // other tags never cast it.
                    val promotionResponse = outer as PromotionResponse
                    // The promotion dialog appears only when both text and image URL are
                    // non-blank. Otherwise the acknowledgment dialog is shown.
                    if (!promotionResponse.text.isBlank() && !promotionResponse.imageUrl.isBlank()) {
                        val promotion = GarroRaDialogPromotion()
                        promotion.title = promotionResponse.text
                        promotion.imageUrl = promotionResponse.imageUrl
                        val onConfirm = `ReceiptActivity$cart$2`(activity, 8)
                        promotion.textConfirmButton = R.string.checkout_promotion_dialog_btn_participate
                        promotion.onClickConfirmButton = onConfirm
                        promotion.backgroundColorConfirmButton = R.color.colorAccent
                        val onCancel = `GarroRaDialog$onClickBack$1`.`INSTANCE$5`
                        promotion.textCancelButton = R.string.checkout_promotion_dialog_btn_does_not_participate
                        promotion.onClickCancelButton = onCancel
                        val supportFragmentManager: FragmentManager? = activity.supportFragmentManager
                        // With a null fragment manager the dialog is silently not shown, and
                        // showSuccess still runs.
                        if (supportFragmentManager != null) {
                            promotion.show(supportFragmentManager, promotion.tag)
                        }
                    } else {
                        activity.showAcknowledgmentDiaglog()
                    }
                }
                activity.showSuccess()
            }

            18 -> {
                val filterValue = arg as FilterValueItem
                val filterItem = node as FilterItem
                // indexOf picks the first equal value, so with duplicates only that one ends up
                // selected. A value missing from the list gives -1 and clears every selection. The
                // callback then receives the updated item.
                val selectedIndex = filterItem.filterValues.indexOf(filterValue)
                filterItem.filterValues.forEachIndexed { index, value ->
                    value.isSelected = index == selectedIndex
                }
                (outer as (FilterItem) -> Any?).invoke(filterItem)
            }

            24 -> {
                // The argument indexes the captured array, and the element is passed to the
                // captured function whose result is returned. An out-of-range index throws
                // ArrayIndexOutOfBoundsException.
                val index = (arg as Number).toInt()
                return (node as (Any?) -> Any?).invoke((outer as Array<Any?>)[index])
            }

            25 -> {
                // Registers five form routes. Each content lambda shares the same navigation and
                // activity and differs only by selector 0 to 4, in route order.
                val builder = arg as NavGraphBuilder
                val navigation = node as ProfileNavigation?
                val activity = outer as Activity?
                val zipcode = `ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`(navigation, activity, 0)
                builder.composable("zipcode", content = ComposableLambdaImpl(-1863322245, true, zipcode))
                val birthday = `ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`(navigation, activity, 1)
                builder.composable("birthday", content = ComposableLambdaImpl(-624007950, true, birthday))
                val income = `ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`(navigation, activity, 2)
                builder.composable("income", content = ComposableLambdaImpl(162342707, true, income))
                val gender = `ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`(navigation, activity, 3)
                builder.composable("gender", content = ComposableLambdaImpl(948693364, true, gender))
                val maritalStatus = `ProfileIncrementFormNavHostKt$ProfileIncrementFormNavHost$1$1$1`(navigation, activity, 4)
                builder.composable("maritalstatus", content = ComposableLambdaImpl(1735044021, true, maritalStatus))
            }

            26 -> {
                val text = arg as String
                var result: String? = null
                // Inputs shorter than eight characters return null and leave the view model
                // untouched. For example, a seven-character input changes nothing.
                if (text.length >= 8) {
                    // Invalid input clears a non-empty address and returns the captured state's
                    // current value.
                    if (!text.mask("#####-###").validate(DataType.CEP)) {
                        val model = node as PromotionCEPViewModel
                        if (model.address.value.isNotEmpty()) {
                            model.address.value = ""
                        }
                        result = (outer as MutableState<String?>).value
                    } else {
                        (node as PromotionCEPViewModel)._getAddressViewState.value = Options.Companion.initial()
                    }
                }
                return result
            }

            28 -> {
                val type = arg as PromotionTypeEnum
                val model = node as CouponsListViewModel
                model._selectedType.value = type
                // The branch depends on ordinal, so reordering PromotionTypeEnum changes which
                // tracking event fires. Ordinals above 1 only update the selected type.
                when (type.ordinal) {
                    0 -> (outer as PromotionTrackingViewModel).clickCTA("selecao-compre-e-ganhe", "promocao-listagem-cupons")
                    1 -> (outer as PromotionTrackingViewModel).clickCTA("selecao-sorteio", "promocao-listagem-cupons")
                }
            }

            else -> invoke(arg as ConstrainScope)
        }
        // Every id that did not return earlier ends here with Unit.
        return Unit
    }


    /**
     * Handles ids 11 and 19, and through the else branch id 22. Ids 11 and 19 require non-null
     * text and throw on null through the !! assertion.
     */
    operator fun invoke(text: String?) {
        when (classId) {
            // The captured string is passed first and the entered text second.
            11 -> (node as CouponValidationViewModel).confirm(outer as String?, text!!)

            19 -> {
                // Suggestions are cleared before the captured callback receives the term.
                val term = text!!
                (node as AutoSuggestionFragment).clearSuggestions()
                (outer as (String) -> Any?).invoke(term)
            }

            else -> {
                (outer as MutableState<String?>).value = text
                (node as MutableState<Boolean>).value = true
            }
        }
    }

}
