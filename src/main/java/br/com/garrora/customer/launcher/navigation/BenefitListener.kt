/*
 * Routes many single-argument callbacks through one class. The constructor stores a captured
 * object and a classId. The untyped invoke casts its argument to the type that classId expects,
 * then either handles it inline or forwards it to a typed overload for Intent, Movie or Int. Each
 * id fixes both the argument type and the type captured must have, so a mismatch fails at the cast
 * with a ClassCastException. The Intent overload only fills an Intent built elsewhere, the Movie
 * overload stores the movie in Hawk before navigating, and the Int overload reacts to a list
 * position.
 */
package br.com.garrora.customer.launcher.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.`NavController$handleDeepLink$2`
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.details.MovieRoomsAdapter
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.features.cinema.search.MovieSearchActivity
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.features.marketplace.favoriteproducts.FavoriteProductsAdapter
import br.com.garrora.customer.features.marketplace.productdetails.adapter.FilterAdapter
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem
import br.com.garrora.customer.features.marketplace.productsearch.adapters.SortFilterAdapter
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionFragment
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.AllFiltersBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.CategoryFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.ColorFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.SizeFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.StoreFilterBottomSheet
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryActivity
import br.com.garrora.customer.features.parking.navigation.`ParkingNavigationImpl$openAddCreditCardScreen$1`
import br.com.garrora.customer.features.parking.navigation.`ParkingNavigationImpl$openTicketReceiptActivity$1`
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingActivity
import br.com.garrora.customer.features.parking.onboarding.`ParkingOnboardingActivity$onCreate$1$1$1$WhenMappings`
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingFeatureType
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity
import br.com.garrora.customer.features.parking.receipt.ParkingReceiptActivity
import br.com.garrora.customer.features.parking.selectbenefit.SelectBenefitAdapter
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieSession
import br.com.garrora.customer.model.info.ShoppingInfo
import br.com.garrora.customer.model.marketplace.OrderTypes
import br.com.garrora.customer.model.marketplace.productdetails.Attribute
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.model.parking.HistoryReceipt
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.profile.implementation.ui.incremental.income.IncomeFormUIState
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTrackingViewModel
import br.com.garrora.permissions.shared.TrackingMetadata
import br.com.garrora.promotions.shared.model.InvoiceModel

import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.extensions.shareUriAsJpg
import br.com.garrora.customer.extensions.isActivity

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import drabevia.presentation.viewmodel.DrabeViaViewModel

import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

/** Single-argument callbacks sharing one class; [classId] selects the behaviour for [captured]. */
class BenefitListener(val captured: Any?, val classId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fills an Intent supplied by the caller and never starts an activity itself. Ids without a
     * branch here fall to the InvoiceModel branch; the untyped invoke routes any id outside 0 to
     * 28 that way.
     */
    fun invoke(intent: Intent) {
        when (classId) {
            0 -> {
                // addFlags keeps flags already on the intent, while branches 4, 5, 9, 23 and the
                // fallback assign intent.flags and so replace any existing flags with
                // FLAG_ACTIVITY_NEW_TASK alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("tapumeContent", captured as TapumeType)
            }
            4 -> {
                intent.putExtra("MOVIE", captured as Movie)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            5 -> {
                intent.putExtra("ShoppingInfo", captured as ShoppingInfo)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A null captured Int skips the whole branch, so neither the department extra nor the
            // flag is set.
            9 -> (captured as Int?)?.let {
                intent.putExtra("SELECTED_SHOP_DEPARTMENT_ID", it)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            19 -> {
                // These options under io.card.payment keys are fixed; only the guide color and the
                // scan instructions below depend on captured.
                intent.putExtra("io.card.payment.requireExpiry", false)
                intent.putExtra("io.card.payment.requireCVV", false)
                intent.putExtra("io.card.payment.requirePostalCode", false)
                intent.putExtra("io.card.payment.hideLogo", true)
                intent.putExtra("io.card.payment.useCardIOLogo", false)
                intent.putExtra("io.card.payment.intentSenderIsPayPal", false)
                intent.putExtra("io.card.payment.keepApplicationTheme", true)
                intent.putExtra("io.card.payment.suppressManual", true)
                intent.putExtra("io.card.payment.suppressConfirmation", true)
                // captured must be an Activity here, but it is used only as a Context to resolve
                // the color and the string resources.
                val context: Context = captured as Activity
                intent.putExtra(
                    "io.card.payment.guideColor",
                    ResourcesCompat.getColor(context.resources, R.color.colorPrimaryLight, null)
                )
                intent.putExtra("io.card.payment.scanInstructions", context.resources.getString(R.string.label_card_io))
            }
            23 -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Only the form's name is put as the extra, not the form object.
                intent.putExtra("applied_form", (captured as IncrementalProfileForm).name)
            }
            26 -> {
                // Both extras are always set together, and the result marker is a fixed string.
                intent.putExtra("SEND_ALTERNATIVELY_RESULT", "CAMERA_REQUEST_EXPLANATION_SCREEN")
                intent.putExtra("TRACKING_METADATA", captured as TrackingMetadata)
            }
            else -> {
                intent.putExtra("invoice", captured as InvoiceModel)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Both branches put the movie in Hawk under selected_movie before calling
     * openMovieDetailsActivity. That call receives only the activity, not the movie, so the put
     * must come first.
     */
    fun invoke(movie: Movie) {
        when (classId) {
            2 -> {
                val activity = captured as MoviesListingActivity
                val viewModel = activity.viewModel
                Hawk.put("selected_movie", movie)
                viewModel.cinemaNavigation.openMovieDetailsActivity(activity)
            }
            else -> {
                // Reached through id 3, which treats captured as a MovieSearchActivity and also
                // records a CTA click before navigating.
                val activity = captured as MovieSearchActivity
                val tracking = activity.trackingViewModel.tracking
                tracking.tracking.clickCta("filme-detalhe", "cinema-busca")
                val viewModel = activity.viewModel
                Hawk.put("selected_movie", movie)
                viewModel.cinemaNavigation.openMovieDetailsActivity(activity)
            }
        }
    }

    /**
     * position indexes into the captured screen's data; ids 13 to 17 pass it unchanged to the
     * matching bottom sheet's setOnClearCounter.
     */
    fun invoke(position: Int) {
        when (classId) {
            1 -> {
                val activity = captured as MovieDetailsActivity
                // Picks the session at position and replaces the rooms list adapter with a new one
                // built from that session's rooms, so each call rebuilds the adapter instead of
                // updating it.
                val session: MovieSession = activity.movie.movieSession[position]
                activity.findViewById<RecyclerView>(R.id.movieDetailsRoomsList).adapter =
                    MovieRoomsAdapter(session.rooms, `NavController$handleDeepLink$2`(session, 14, activity))
            }
            13 -> (captured as AllFiltersBottomSheet).setOnClearCounter(position)
            14 -> (captured as CategoryFilterBottomSheet).setOnClearCounter(position)
            15 -> (captured as ColorFilterBottomSheet).setOnClearCounter(position)
            16 -> (captured as SizeFilterBottomSheet).setOnClearCounter(position)
            else -> (captured as StoreFilterBottomSheet).setOnClearCounter(position)
        }
    }

    /**
     * Entry point for every id. Ids 1 and 13 to 17 accept any Number and truncate it with toInt,
     * so 2.9 becomes position 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> invoke(arg as Intent)
            1 -> invoke((arg as Number).toInt())
            2 -> invoke(arg as Movie)
            3 -> invoke(arg as Movie)
            4 -> invoke(arg as Intent)
            5 -> invoke(arg as Intent)
            6 -> {
                val featureModel = arg as FeatureModel
                // Linear scan for the first MenuFeatureItem whose value equals the feature's name;
                // with no match the result is false without consulting the view model.
                var item: MenuFeatureItem? = null
                for (entry in MenuFeatureItem.values()) {
                    if (featureModel.name == entry.value) {
                        item = entry
                        break
                    }
                }
                return if (item != null) {
                    (captured as OthersMenuViewModel).checkIsVisibleWhenLogged(item)
                } else {
                    false
                }
            }
            7 -> {
                // The domain object is converted with toShoppingInfo before it is handed to the
                // view model.
                val domain = arg as AllosShoppingInfoDomain
                (captured as DrabeViaViewModel).startShoppingInfoActivity(domain.toShoppingInfo())
            }
            8 -> {
                val recyclerProduct = arg as ProductDetails
                val adapter = captured as FavoriteProductsAdapter
                // The adapter's own list is passed back into onRemoveItem together with the
                // product to remove.
                adapter.onRemoveItem(adapter.favoriteProductsList, recyclerProduct)
            }
            9 -> invoke(arg as Intent)
            10 -> {
                val filterItem = arg as FilterItem
                val adapter = captured as FilterAdapter
                // Index found by equality, so clicking the third of five filters gives index 2.
                val index = adapter.items.indexOf(filterItem)
                val items = adapter.items
                // Attributes of the clicked filter and every filter before it
                val attributes = items.takeWhile { items.indexOf(it) <= index }.map { item ->
                    Attribute(item.name, item.filterValues.firstOrNull { it.isSelected }?.value ?: "")
                }
                // Each Attribute pairs a filter's name with the value of its first selected
                // option, or an empty string when none is selected. With three filters and a click
                // on the second, two attributes are sent. The listener is nullable, so without one
                // the list is dropped.
                adapter.onItemClickListener?.invoke(attributes)
            }
            11 -> {
                val orderTypes = arg as OrderTypes
                val adapter = captured as SortFilterAdapter
                // The old index is read before selectedIndex changes so that its row can be
                // cleared and redrawn. Clicking the already selected option clears, sets and
                // notifies the same row twice.
                val previousIndex = adapter.selectedIndex
                adapter.selectedIndex = adapter.itemList.indexOf(orderTypes)
                adapter.itemList[previousIndex].orderSelected = false
                adapter.itemList[adapter.selectedIndex].orderSelected = true
                adapter.notifyItemChanged(previousIndex)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
            12 -> {
                val textList = arg as List<String>
                val fragment = captured as AutoSuggestionFragment
                val autoSuggestionAdapter = fragment.autoSuggestionAdapter
                val items = autoSuggestionAdapter.items
                // The adapter's item list is cleared and refilled in place with the new
                // suggestions, then the whole list is redrawn.
                items.clear()
                items.addAll(textList)
                autoSuggestionAdapter.notifyDataSetChanged()
            }
            13 -> invoke((arg as Number).toInt())
            14 -> invoke((arg as Number).toInt())
            15 -> invoke((arg as Number).toInt())
            16 -> invoke((arg as Number).toInt())
            17 -> invoke((arg as Number).toInt())
            18 -> {
                val receipt = arg as HistoryReceipt
                val activity = captured as ParkingReceiptHistoryActivity
                // `ParkingNavigationImpl$openTicketReceiptActivity$1` below is constructed with a
                // Receipt, so the history entry's fields are copied into one.
                val ticketReceipt = Receipt(
                    entranceTime = receipt.entranceTime,
                    lengthOfStay = receipt.lengthOfStay,
                    paymentType = receipt.paymentType,
                    ticketNumber = receipt.ticketNumber,
                    amount = receipt.amount,
                    paymentDate = receipt.paymentDate
                )
                val intent = Intent(activity, ParkingReceiptActivity::class.java)
                // The new-task flag is added only when isActivity() returns false. The intent then
                // passes through `ParkingNavigationImpl$openTicketReceiptActivity$1` before
                // startActivity, so whatever it sets is already in place.
                if (!activity.isActivity()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                `ParkingNavigationImpl$openTicketReceiptActivity$1`(ticketReceipt).invoke(intent)
                activity.startActivity(intent)
            }
            19 -> invoke(arg as Intent)
            20 -> {
                val featureType = arg as ParkingOnboardingFeatureType
                // The feature's ordinal is looked up in `$EnumSwitchMapping$0`. Mapped value 1
                // opens TicketPaymentActivity after
                // `ParkingNavigationImpl$openAddCreditCardScreen$1` fills the intent, and any
                // other value finishes the onboarding activity.
                when (`ParkingOnboardingActivity$onCreate$1$1$1$WhenMappings`.`$EnumSwitchMapping$0`[featureType.ordinal]) {
                    1 -> {
                        val activity = captured as ParkingOnboardingActivity
                        val intent = Intent(activity, TicketPaymentActivity::class.java)
                        if (!activity.isActivity()) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        `ParkingNavigationImpl$openAddCreditCardScreen$1`.INSTANCE.invoke(intent)
                        activity.startActivity(intent)
                    }
                    else -> (captured as ParkingOnboardingActivity).finish()
                }
            }
            21 -> {
                val bitmapImage = arg as Bitmap
                val activity = captured as ParkingReceiptActivity
                // Nothing is shared when the resized cache image comes back null.
                activity.imageUtils.getResizedCacheImageFromBitmap(bitmapImage)?.let {
                    activity.shareUriAsJpg(it)
                }
            }
            22 -> {
                val parkingBenefit = arg as Benefit
                val adapter = captured as SelectBenefitAdapter
                val positionSelected = adapter.positionSelected
                val parkingBenefitList = adapter.parkingBenefitList
                val index = parkingBenefitList.indexOf(parkingBenefit)
                val onBenefitSelected = adapter.onBenefitSelected
                // Toggles the selection. Clicking the selected benefit sets positionSelected to
                // -1, redraws its row and reports false. Clicking another benefit moves the
                // selection, redraws the old and new rows and reports true. For example, with
                // benefit 2 selected, clicking benefit 4 notifies rows 2 and 4 and calls
                // onBenefitSelected(benefit, true).
                if (positionSelected == index) {
                    adapter.positionSelected = -1
                    adapter.notifyItemChanged(parkingBenefitList.indexOf(parkingBenefit))
                    onBenefitSelected(parkingBenefit, false)
                } else {
                    val previousPosition = adapter.positionSelected
                    adapter.positionSelected = parkingBenefitList.indexOf(parkingBenefit)
                    adapter.notifyItemChanged(previousPosition)
                    adapter.notifyItemChanged(adapter.positionSelected)
                    onBenefitSelected(parkingBenefit, true)
                }
            }
            23 -> invoke(arg as Intent)
            24 -> {
                // The chosen option string is written straight into the UI state's
                // selectedIncomeOption value.
                val incomeOption = arg as String
                (captured as IncomeFormUIState).selectedIncomeOption.value = incomeOption
            }
            25 -> {
                // Only RESULT_OK counts as activation; a cancelled or any other result passes
                // false to the view model.
                val activityResult = arg as ActivityResult
                (captured as MapIndoorTrackingViewModel).bluetoothActivationEvent(
                    activityResult.resultCode == Activity.RESULT_OK
                )
            }
            26 -> invoke(arg as Intent)
            27 -> {
                val coordinates = arg as LayoutCoordinates
                val ref = captured as Ref.FloatRef
                // captured is a Ref.FloatRef held by the caller. Its element receives this node's
                // y offset inside its parent, or 0 when there is no parent.
                val parentLayoutCoordinates = coordinates.parentLayoutCoordinates
                ref.element = (
                    parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
                ).y
            }
            // A null controller makes this a no-op.
            28 -> (captured as SoftwareKeyboardController?)?.hide()
            else -> invoke(arg as Intent)
        }
        // Every id except 6, which returns its Boolean early, ends here and returns Unit.
        return Unit
    }
}
