/*
 * Drives the screen that starts a parking flow in one of three ways: scanning a ticket, typing a
 * car plate into a popup, or first choosing a benefit. onCreate wires the layout, buttons and
 * LiveData observers, then checkIfHasBenefitApplied uses the launching intent to choose between
 * showing the applied-benefit message, fetching parking benefits, or opening ticket scan straight
 * away. Fetched benefits open a selection screen for result, and onActivityResult stores the
 * chosen id in benefitApplied. The ticket-scan button and the payment launch both forward that id.
 * The plate popup reports back through its onConfirmButtonClick and onError LiveData, which open
 * the payment screen or an error dialog.
 */
package br.com.garrora.customer.features.parking.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView

import br.com.garrora.customer.extensions.dimBehind
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.marketplace.navigation.SelectParkingBenefitArguments
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.home.dialog.CarPlatePopupWindow
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigationImpl
import br.com.garrora.customer.features.parking.navigation.TicketPaymentArguments
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingActivity
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.features.parking.usecase.ShouldOpenOnBoardingUseCaseImpl
import br.com.garrora.customer.model.benefit.BenefitChannelsEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.HomeNavigation

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParkingHomeActivity: BaseActivity() {
    private val viewModel: BenefitListingViewModel by viewModel()
    private val parkingViewModel: ParkingHomeViewModel by viewModel()
    private val trackingViewModel: ParkingTrackingViewModel by viewModel()
    private val navigation: ParkingNavigation by inject()
    private val featureManager: FeatureManager by inject()
    /**
     * Id of the benefit in use, or null when there is none. It is filled from the "benefit_id"
     * extra or from the benefit selection result, where -1 is mapped to null.
     */
    private var benefitApplied: Int? = null
    /**
     * Value of the "screen" extra. When it is non-empty, onBackPressed also reopens the home
     * activity.
     */
    private var screen: String? = null

    /**
     * Created on first access, which always happens inside onCreate because the observers below
     * use it. That one instance is reused by every tap on the plate button.
     */
    private val carPlatePopupWindow by lazy{ CarPlatePopupWindow(this, this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_home)

        // Runs before any view setup, so the onboarding activity is started on top of this one.
        openOnboardingIfNeeded()

        val parkingCollapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.parkingHomeCollapsingToolbar)
        val bold = ResourcesCompat.getFont(this, R.font.garrora_bold)
        parkingCollapsingToolbar.setCollapsedTitleTypeface(bold)
        parkingCollapsingToolbar.setExpandedTitleTypeface(bold)

        val scanTicketButton = findViewById<Button>(R.id.parkingHomeButtonScanTicket)
        scanTicketButton.setOnClickListener {
            openFeatureIntent(
                packageName = "br.com.garrora.customer.features.parking.ticketscan.TicketScanActivity",
                TicketScanArguments(
                    benefitApplied = benefitApplied?.toString()
                )
            )
            // Tracks the tap after the ticket scan screen has been asked to open.
            trackingViewModel.tracking.clickCTA("validar-ticket")
        }

        val useTagDataButton = findViewById<Button>(R.id.parkingHomeButtonUseTagData)
        useTagDataButton.setOnClickListener {

            // The benefit is copied at tap time, so a benefit chosen after the popup was built is
            // still sent with the plate lookup.
            carPlatePopupWindow.benefitApplied = this.benefitApplied

            // Builds and shows the car plate popup centered on the screen
            val popupActivity = carPlatePopupWindow.context as Activity
            val popupView = popupActivity.layoutInflater.inflate(R.layout.carplate_popup_custom, null)
            popupView.findViewById<Button>(R.id.customPopupButtonOk).setOnClickListener {
                carPlatePopupWindow.dismiss()
            }
            popupView.findViewById<TextView>(R.id.customPopupTitle).text = carPlatePopupWindow.title ?: ""
            popupView.findViewById<Button>(R.id.customPopupButtonOk).text =
                carPlatePopupWindow.buttonText ?: popupView.context.getString(R.string.ok)
            val discardButton = popupView.findViewById<Button>(R.id.customPopupButtonDiscard)
            val secondButtonText = carPlatePopupWindow.secondButtonText
            if (secondButtonText != null) {
                discardButton.visibility = View.VISIBLE
                discardButton.text = secondButtonText
            } else {
                discardButton.visibility = View.GONE
            }
            discardButton.setOnClickListener {
                carPlatePopupWindow.dismiss()
            }
            carPlatePopupWindow.customLayoutResId?.let { customLayoutResId ->
                popupView.findViewById<FrameLayout>(R.id.customLayoutContainer)
                    .addView(popupActivity.layoutInflater.inflate(customLayoutResId, null))
                popupView.findViewById<FrameLayout>(R.id.customLayoutContainer).visibility = View.VISIBLE
            }

            val displaySize = Point()
            popupActivity.windowManager.defaultDisplay.getSize(displaySize)
            carPlatePopupWindow.contentView = popupView
            // Width is the display width minus the activity margin on both sides. For example, a
            // 1080 px display with a 48 px margin gives 1080 - 96 = 984 px.
            carPlatePopupWindow.width =
                displaySize.x - popupActivity.resources.getDimensionPixelSize(R.dimen.margin_activity) * 2
            carPlatePopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The popup is shown while not focusable and is made focusable right after showing.
            // The update() call at the end of this handler applies the changed flag to the window
            // that is already showing.
            carPlatePopupWindow.isFocusable = false
            carPlatePopupWindow.isOutsideTouchable = true
            carPlatePopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            carPlatePopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
            carPlatePopupWindow.dimBehind()
            carPlatePopupWindow.isFocusable = true

            carPlatePopupWindow.customPopupTitle = popupView.findViewById(R.id.customPopupTitle)
            carPlatePopupWindow.customPopupButtonOk = popupView.findViewById(R.id.customPopupButtonOk)
            val customPopupButtonContainer: LinearLayout = popupView.findViewById(R.id.customPopupButtonContainer)
            carPlatePopupWindow.customPopupTitle.setTextAppearance(R.style.Headline)
            // Starts disabled and faded to 0.4 alpha. Only updateConfirmButtonStatus turns it back
            // on, and that runs after a saved plate is filled in and after each validation result.
            carPlatePopupWindow.customPopupButtonOk.isEnabled = false
            carPlatePopupWindow.customPopupButtonOk.alpha = 0.4f

            carPlatePopupWindow.ctiPlate = popupView.findViewById(R.id.carPlateTextInput)
            carPlatePopupWindow.ctiPlate.textInputEditText.filters =
                arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
            // Prefills the plate saved by the popup's view model, if there is one, so the user
            // does not need to type it again.
            if (carPlatePopupWindow.viewModel.loadCarPlate().isNotEmpty()) {
                carPlatePopupWindow.ctiPlate.setText(carPlatePopupWindow.viewModel.loadCarPlate())
                carPlatePopupWindow.updateConfirmButtonStatus()
            }
            val ctiPlate = carPlatePopupWindow.ctiPlate
            ctiPlate.onValidationSuccess = {
                carPlatePopupWindow.updateConfirmButtonStatus()
            }
            ctiPlate.onValidationError = {
                carPlatePopupWindow.updateConfirmButtonStatus()
            }
            carPlatePopupWindow.ctiPlate.textInputEditText.addTextChangedListener(MaskWatcher())
            carPlatePopupWindow.customPopupButtonOk.setOnSingleClickListener {
                // Sends the typed plate and the benefit id to the lookup. The result comes back
                // through carPlateLiveData, whose observers are registered below.
                carPlatePopupWindow.viewModel.loadTicketDataForPlate(
                    carPlatePopupWindow.ctiPlate.textInputEditText.text.toString(),
                    carPlatePopupWindow.benefitApplied.toString()
                )
            }

            // Observers are registered only once for the popup's car plate data
            if (!carPlatePopupWindow.viewModel.carPlateLiveData.hasObservers()) {
                // This click handler runs on every tap. Without the hasObservers guard, each tap
                // would add another set of observers, and one lookup would then fire the confirm
                // or error event several times.
                val carPlateLiveData = carPlatePopupWindow.viewModel.carPlateLiveData
                carPlateLiveData.setLifecycleOwner(carPlatePopupWindow.lifecycleOwner)
                carPlateLiveData.observeOnLoading {
                    carPlatePopupWindow.customPopupButtonOk.isEnabled = false
                }
                carPlateLiveData.observeOnError {
                    // Raises onError before dismissing. The activity's observer on that LiveData
                    // then shows the plate error dialog.
                    carPlatePopupWindow.onError.value = Unit
                    carPlatePopupWindow.dismiss()
                }
                // On success the ticket data and the plate text are paired and handed to
                // onConfirmButtonClick, which opens the payment screen.
                carPlateLiveData.observeOnSuccess { ticketData ->
                    carPlatePopupWindow.onConfirmButtonClick.value =
                        Pair(ticketData, carPlatePopupWindow.ctiPlate.textInputEditText.text.toString())
                    carPlatePopupWindow.dismiss()
                }
            }
            carPlatePopupWindow.update()

            // Tracks the tap after the popup has been fully set up.
            trackingViewModel.tracking.clickCTA("adicionar-placa")
        }


        val stateView = findViewById<StateView>(R.id.stateView)
        // The retry button on the state view fetches the parking-channel benefits again.
        stateView.onButtonClick = {
            viewModel.getBenefits(listOf(BenefitChannelsEnum.PARKING))
        }

        // While benefits load, the main scroll content is hidden and the state view shows its
        // loading state instead.
        viewModel.loadingLiveData.observe(this) {
            val categoryListScrollMain = findViewById<NestedScrollView>(R.id.categoryListScrollMain)
            categoryListScrollMain.hide()
            findViewById<StateView>(R.id.stateView).show()
            findViewById<StateView>(R.id.stateView).showStateLoading()
        }

        viewModel.errorLiveData.observe(this) {
            // The error payload is treated as a status code. A 401 opens login for result with
            // PARKING_HOME_ACTIVITY_RESULT_CODE, and onActivityResult then runs
            // checkIfHasBenefitApplied again when login returns RESULT_OK. Any other code is
            // rendered by the state view.
            val statusCode = (it as Int)
            if (statusCode == 401) {
                viewModel.navigationLogin.openLoginActivityForResult(
                    this,
                    PARKING_HOME_ACTIVITY_RESULT_CODE
                )
            } else {
                stateView.showStateByStatusCode(statusCode, null)
            }
        }

        viewModel.benefitsSuccessLiveData.observe(this) { benefits ->
            val categoryListScrollMain = findViewById<NestedScrollView>(R.id.categoryListScrollMain)
            categoryListScrollMain.show()
            // A non-empty list opens the selection screen for result under
            // SELECT_BENEFIT_ACTIVITY_RESULT_CODE. An empty list just hides the state view and
            // leaves the main content showing.
            if (benefits.isNotEmpty()) {
                this.openFeatureIntentWithResult(
                    requestCode = SELECT_BENEFIT_ACTIVITY_RESULT_CODE,
                    packageName = "br.com.garrora.customer.features.parking.selectbenefit.SelectParkingBenefitActivity",
                    arguments = SelectParkingBenefitArguments(ArrayList(benefits))
                )
                trackingViewModel.setScreenView("/estacionamento/beneficios")
            } else {
                findViewById<StateView>(R.id.stateView).hide()
            }
        }

        // Fired by the popup's success observer. It opens payment with the ticket converted by
        // toModel, the current benefit id and the plate typed in the popup.
        carPlatePopupWindow.onConfirmButtonClick.observe(this) { value: Pair<TicketDataDomain, String?> ->
            openFeatureIntent(
                packageName = "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity",
                arguments = TicketPaymentArguments(
                    ticketDataModel = value.first.toModel(),
                    benefitApplied = benefitApplied?.toString(),
                    carPlate = value.second
                )
            )
        }

        // Fired by the popup's error observer after a failed plate lookup. The dialog's proceed
        // button has an empty action, so it only closes the dialog.
        carPlatePopupWindow.onError.observe(this) { value: Unit ->

            val modalPerformTicketDisabled = GarroRaDialog()
            modalPerformTicketDisabled.title = getString(R.string.plate_error)
            modalPerformTicketDisabled.subTitleMarkdown = getString(R.string.plate_error_text)
            modalPerformTicketDisabled.onClickProceed(R.string.plate_error_button) {}
            modalPerformTicketDisabled.start(supportFragmentManager)
        }

        // Called last, after every observer is registered, so the benefit fetch it may start has
        // its loading, error and success handlers in place.
        checkIfHasBenefitApplied()
        screen = intent?.getStringExtra("screen")
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, which includes coming back from the benefit selection screen.
        trackingViewModel.setScreenView("/estacionamento/home")
    }

    private fun checkIfHasBenefitApplied() {
        // -1 marks a missing extra. For example, benefit_id 7 gives 7, while no extra gives -1 and
        // then null.
        benefitApplied = intent.getIntExtra("benefit_id", -1)
            .takeIf { it != -1 }

        benefitApplied?.let {
            showBenefitAppliedMessage()
        } ?: run {
            // With no benefit applied, the "benefit" feature flag decides the path: fetch benefits
            // to choose from, or go straight to ticket scan. In the scan branch benefitApplied is
            // null, so no benefit id is passed.
            if (featureManager.isFeatureEnabled("benefit")) {
                viewModel.getBenefits(listOf(BenefitChannelsEnum.PARKING))
            } else {
                this.openFeatureIntent(
                    packageName = "br.com.garrora.customer.features.parking.ticketscan.TicketScanActivity",
                    TicketScanArguments(benefitApplied?.toString())
                )
            }
        }
    }

    private fun openOnboardingIfNeeded() {
        // The remote config is reached through the use case's concrete implementation, so this
        // cast assumes that type is the one provided to the view model.
        val shouldOpenOnBoardingUseCase =
            parkingViewModel.shouldOpenOnBoardingUseCase as ShouldOpenOnBoardingUseCaseImpl
        val remoteConfig = shouldOpenOnBoardingUseCase.remoteConfig
        val featureOnBoardingIsDefined =
            remoteConfig.isActivatedFeature("is_parking_onboarding_enabled")

        // Onboarding opens only when the config key is defined, its value parses as true, and the
        // HAS_DISPLAYED_ONBOARDING flag in Hawk is not set. The flag defaults to false when
        // missing.
        if(featureOnBoardingIsDefined &&
            remoteConfig.findByKey("is_parking_onboarding_enabled").toBoolean()) {
            if(!Hawk.get("HAS_DISPLAYED_ONBOARDING", false)) {
                // The start uses the navigation object's context rather than this activity.
                val context = (navigation as ParkingNavigationImpl).context
                val intent = Intent(context, ParkingOnboardingActivity::class.java)
                // Starting from a non-activity context requires a new task
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    private fun showBenefitAppliedMessage() {
        // Shown for an explicit 5000 ms, using the primary color as background.
        Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
            R.string.benefit_applied_message,
            5000
        ).apply {
            view.setBackgroundColor(ContextCompat.getColor(this@ParkingHomeActivity, R.color.colorPrimary))
            setActionTextColor(
                ContextCompat.getColor(
                    this@ParkingHomeActivity,
                    android.R.color.white
                )
            )
        }.show()
    }

    override fun onBackPressed() {
        // super is called first, and it finishes the activity. Home is then opened only when the
        // launching intent carried a non-empty "screen" extra.
        super.onBackPressed()
        if(!screen.isNullOrEmpty()) {
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_BENEFIT_ACTIVITY_RESULT_CODE) {
            // If data is null or lacks the extra, the result is null and any earlier
            // benefitApplied is cleared. For example, a returned 3 stores 3, while a returned -1
            // stores null.
            benefitApplied = data?.getIntExtra(SELECTED_BENEFIT_EXTRA, -1)
                ?.takeIf { it != -1 }

            benefitApplied?.let {
                findViewById<StateView>(R.id.stateView).hide()
                showBenefitAppliedMessage()
            }
        }

        // This applies to any request code, so a cancelled benefit selection or a cancelled login
        // both remove the loading state view.
        if (resultCode == RESULT_CANCELED) {
            findViewById<StateView>(R.id.stateView).hide()
        }

        // After a successful login the intent is checked again, which repeats the benefit fetch
        // that failed with 401.
        if (resultCode == RESULT_OK && requestCode == PARKING_HOME_ACTIVITY_RESULT_CODE) {
            checkIfHasBenefitApplied()
        }
    }

    companion object {
        const val SELECTED_BENEFIT_EXTRA = "SELECTED_BENEFIT_EXTRA"
        /**
         * Request code for the benefit selection screen. SELECTED_BENEFIT_EXTRA is read from that
         * screen's result.
         */
        const val SELECT_BENEFIT_ACTIVITY_RESULT_CODE = 1312
        /**
         * Request code for the login screen opened after a 401.
         */
        const val PARKING_HOME_ACTIVITY_RESULT_CODE = 12
    }
}
