/*
 * Scans a parking ticket code with the camera and hands the decoded text, plus the optional
 * "BENEFIT" extra, to TicketScanViewModel. The activity observes ticketData and acts on the
 * result: success opens the payment screen, 404 shows an invalid-ticket dialog, and other codes
 * show the error state view. Camera permission is requested in onCreate, and the activity finishes
 * if it is denied. The preview starts in onResume and is released in onPause, and both failure
 * paths restart it.
 */
package br.com.garrora.customer.features.parking.ticketscan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.navigation.ParkingFeatureNavigation
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import br.com.garrora.navigation.utils.IntentUtils
import kotlinx.android.synthetic.main.activity_ticket_scan.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketScanActivity : BaseActivity() {

    private val viewModel by viewModel<TicketScanViewModel>()
    private val trackingViewModel by viewModel<ParkingTrackingViewModel>()
    /**
     * Null when the launching intent has no "BENEFIT" extra; it is passed on unchanged to the
     * lookup, the manual-code screen and the payment screen.
     */
    private val benefitId by lazy { intent.getStringExtra("BENEFIT") }
    /**
     * Assigned at the end of onCreate, after setupViews; the click handlers there read it only
     * when tapped, so it is set by then.
     */
    lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_scan)

        setupViews()
        setupObservers()

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        )
            // Request code 10 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                10
            )

        // The scanner is built whether or not permission is granted yet; onResume starts the
        // preview.
        codeScanner = CodeScanner(this, ticketScanView).apply {
            decodeCallback = DecodeCallback {
                // Every decoded code starts a ticket lookup with its text.
                viewModel.getTicketData(it.text, benefitId)
            }
            // Scanner errors are suppressed, so they produce no UI here.
            errorCallback = ErrorCallback.SUPPRESS
        }
    }

    private fun setupViews() {
        ticketScanImageButtonBack.setOnClickListener { finish() }
        ticketScanImageButtonFlash.setOnClickListener {
            codeScanner.apply {
                // Flips the flash and then picks the icon from the new state, so the icon always
                // matches the flash.
                isFlashEnabled = !isFlashEnabled
                if (isFlashEnabled)
                    ticketScanImageButtonFlash.setImageResource(R.drawable.ic_flashlight_on)
                else
                    ticketScanImageButtonFlash.setImageResource(R.drawable.ic_flashlight_off)
            }
        }

        ticketScanButtonTypeInCode.setOnClickListener {
            ParkingFeatureNavigation.openTicketCodeActivity(this, benefitId)
            trackingViewModel.tracking.clickCTA("digitar-codigo")
        }
        // After 8000 ms the manual-entry button is shown; the screen opens only on a real tap.
        ticketScanButtonTypeInCode.postDelayed({
            ticketScanButtonTypeInCode.show()
        }, 8000)

        // This is the retry action of the error state view: hide it and restart scanning.
        ticketScanState.onButtonClick = {
            ticketScanState.hide()
            codeScanner.startPreview()
        }
    }

    private fun setupObservers() {
        val ticketData = viewModel.ticketData
        ticketData.setLifecycleOwner(this)
        // While the lookup runs, the state view covers the scanner with its loading state.
        ticketData.observeOnLoading {
            ticketScanState.showStateLoading()
            ticketScanState.show()
        }
        ticketData.observeOnSuccess { ticketDataDomain: TicketDataDomain ->
            ticketScanState.hide()
            // The domain result is converted to a model and sent as the "TICKET" extra; the
            // payment screen is opened by class name.
            val model = ticketDataDomain.toModel()
            IntentUtils.openFeatureIntent(
                this,
                "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity"
            ) {
                it.putExtra("TICKET", model)
                it.putExtra("BENEFIT", benefitId)
            }
        }
        // A 404 means the code was read but not recognised, so the user gets a dialog and scanning
        // resumes; any other status shows the matching error state, with a back action.
        ticketData.observeOnError { statusCode: Int ->
            if (statusCode == 404) {
                ticketScanState.hide()

                GarroRaDialog().apply {
                    title = this@TicketScanActivity.getString(R.string.invalid_ticket)
                    subTitle = this@TicketScanActivity.getString(R.string.the_ticket_code_could_not_be_recognized)
                    onClickProceed(R.string.button_name_understood) {
                        codeScanner.startPreview()
                    }
                }.start(supportFragmentManager)

            } else {
                ticketScanState.showStateByStatusCode(
                    statusCode
                ) {
                    onBackPressed()
                }
                ticketScanState.show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // An empty result (for example, an interrupted request) leaves the activity open; only
            // an explicit denial finishes it.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with releaseResources in onPause, so the camera is reacquired on every resume.
        codeScanner.startPreview()
        trackingViewModel.setScreenView("/estacionamento/scan-ticket")
    }

    override fun onPause() {
        // Frees the camera before the activity pauses.
        codeScanner.releaseResources()
        super.onPause()
    }
}
