/*
 * Creates the benefit, receipt, cinema, home-tracking and parking view models on demand, picking
 * the class from a numeric classId fixed at construction. Invoking the object as a function calls
 * createViewModel, which maps the id to a class. It then calls resolve, which fetches that class
 * through Koin from the given activity's view model store, default creation extras and Koin scope.
 * It follows the same pattern as the qualified initializer in this package, but always resolves
 * the unqualified Koin definition.
 */
package br.com.garrora.customer.features.home.hub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.CinemaTrackingViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesComponentViewModel
import br.com.garrora.customer.features.benefits.details.BenefitsDetailsViewModel
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryViewModel
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitNearExpirationViewModel
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitViewModel
import br.com.garrora.customer.features.cinema.listing.MoviesListingViewModel
import br.com.garrora.customer.features.cinema.search.MovieSearchViewModel
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel

import kotlin.reflect.KClass

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * classId is a private val, so one initializer always produces the same class, while the activity
 * is read afresh on every invocation.
 */
class HomeActivityViewModelInitializer(
    private val activity: ComponentActivity,
    private val classId: Int) : () -> ViewModel {
    override fun invoke(): ViewModel = this.createViewModel()

    /**
     * Many ids share a class: odd ids from 7 to 23 all give BenefitTrackingViewModel, so classId
     * 13 and classId 19 both return it. Ids 2, 3 and 5 give ReceiptTrackingViewModel, and 10 and
     * 12 both give SentReceiptViewModel. Any id outside 0 to 28, negatives included, falls to
     * ParkingAndWifiViewModel rather than throwing.
     */
    private fun createViewModel(): ViewModel = when (this.classId) {
        0 -> resolve(HomeTrackingViewModel::class)
        1 -> resolve(PurchaseReceiptHistoryViewModel::class)
        2 -> resolve(ReceiptTrackingViewModel::class)
        3 -> resolve(ReceiptTrackingViewModel::class)
        4 -> resolve(BenefitNearExpirationViewModel::class)
        5 -> resolve(ReceiptTrackingViewModel::class)
        6 -> resolve(OptionSendReceiptViewModel::class)
        7 -> resolve(BenefitTrackingViewModel::class)
        8 -> resolve(ScanReceiptViewModel::class)
        9 -> resolve(BenefitTrackingViewModel::class)
        10 -> resolve(SentReceiptViewModel::class)
        11 -> resolve(BenefitTrackingViewModel::class)
        12 -> resolve(SentReceiptViewModel::class)
        13 -> resolve(BenefitTrackingViewModel::class)
        14 -> resolve(TypeinReceiptViewModel::class)
        15 -> resolve(BenefitTrackingViewModel::class)
        16 -> resolve(AllosUploadReceiptViewModel::class)
        17 -> resolve(BenefitTrackingViewModel::class)
        18 -> resolve(UploadReceiptViewModel::class)
        19 -> resolve(BenefitTrackingViewModel::class)
        20 -> resolve(TutorialSendReceiptViewModel::class)
        21 -> resolve(BenefitTrackingViewModel::class)
        22 -> resolve(BenefitsDetailsViewModel::class)
        23 -> resolve(BenefitTrackingViewModel::class)
        24 -> resolve(BenefitRulesComponentViewModel::class)
        25 -> resolve(TutorialBenefitViewModel::class)
        26 -> resolve(MoviesListingViewModel::class)
        27 -> resolve(CinemaTrackingViewModel::class)
        28 -> resolve(MovieSearchViewModel::class)
        else -> resolve(ParkingAndWifiViewModel::class)
    }

    // Resolves the view model from Koin in the activity's view model store, without qualifier
    @OptIn(KoinInternalApi::class)
    private fun <T : ViewModel> resolve(viewModelClass: KClass<T>): ViewModel {
        // Accessing viewModelStore before the activity is attached to its application throws, so
        // invoke this only once the activity has reached onCreate.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // Key and definition parameters are null, so the definition gets no runtime parameters and
        // the store lookup uses no custom key.
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null)
    }
}
