/*
 * Shows the photo tutorial in Compose and, when the user tries to continue, opens a camera flow or
 * sends the user to accessibility or permission setup. Continuing needs two view model checks,
 * accessibility and camera permission, to both pass. Otherwise, with permission granted it opens
 * accessibility settings, and without it it launches the permissions screen, whose result may
 * close this tutorial. Lazily read intent extras choose the camera flow, the origin passed on, and
 * whether the menu shortcut skips tracking. Both successful paths mark the tutorial finished
 * through the view model before finishing the activity.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.permissions.shared.TrackingMetadata

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The permissions screen is started by class name string through setClassName, with no type
 * reference to it.
 */
private const val PERMISSIONS_ACTIVITY = "br.com.garrora.permissions.implementation.ui.PermissionsActivity"
/**
 * Together with the next constant, this is the caller and denied-camera screen name handed to the
 * permissions screen as TrackingMetadata.
 */
private const val TUTORIAL_CALLER = "envio-de-nota-instrucoes-tirar-foto"
private const val DENIED_CAMERA_SCREEN_VIEW = "/envio-de-nota/instrucoes-tirar-foto/camera-negada"

class TutorialSendReceiptActivity : BaseComponentActivity() {

    private val viewModel by viewModel<TutorialSendReceiptViewModel>()

    private val trackingViewModel by viewModel<BenefitTrackingViewModel>()

    /**
     * Because it is lazy, a missing UPLOAD_TYPE extra throws only on first use, which is the first
     * continue or photo click.
     */
    private val uploadType: UploadType by lazy {
        intent.getParcelableExtra<UploadType>("UPLOAD_TYPE")!!
    }
    private val fromMenuTakePhoto: Boolean by lazy {
        intent.getBooleanExtra("FROM_MENU_TAKE_PHOTO", false)
    }
    /**
     * When null, each camera launch falls back to its own Origin constant.
     */
    private val origin: String? by lazy {
        intent.getStringExtra("ORIGIN")
    }

    // The camera explanation's "other ways" answers back: the tutorial closes so its caller offers them.
    private val cameraExplanation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an explicit true extra closes the tutorial; a cancelled result or one with no data
        // leaves it open.
        if (it.data?.getBooleanExtra("SEND_ALTERNATIVELY_RESULT", false) == true) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NavHost { contentPadding ->
                PhotoShareTutorialNavGraph(
                    contentPadding = contentPadding,
                    onBackClicked = { finish() },
                    onNavigateToUploadVoucher =  onNavigateToUploadVoucher@{ tutorialTrackingEvent ->
                        if (viewModel.hasAcessibilityEnabled() && viewModel.hasCameraPermission()) {
                            // The menu shortcut skips the click tracking and the insider event,
                            // and the labelled return stops the rest of the handler.
                            if (fromMenuTakePhoto) {
                                viewModel.finishTutorialSendInvoice()
                                startCameraBenefitActivity(origin ?: Origin.HOME_MENU_TAKE_PHOTO)
                                finish()
                                return@onNavigateToUploadVoucher
                            }
                            trackingViewModel.takeYourPhotoButtonClick(
                                event = tutorialTrackingEvent,
                                uploadType = uploadType
                            )
                            // Only PHOTO goes to the benefit camera; every other upload type uses
                            // the tracking camera.
                            when (uploadType) {
                                UploadType.PHOTO ->
                                    startCameraBenefitActivity(origin ?: Origin.TUTORIAL_SEND_INVOICE)
                                else ->
                                    startCameraTrackingActivity(origin ?: Origin.TUTORIAL_SEND_INVOICE)
                            }
                            viewModel.sendInsiderEventComplete()
                            // The helper marks the tutorial finished and then closes the activity.
                            finishTutorialSendInvoice()
                        } else {
                            // This is logged whichever of the two checks failed.
                            trackingViewModel.allowAcessibilityButtonClick()
                            // If permission is granted, accessibility was the missing condition;
                            // otherwise the camera explanation screen is shown, even if
                            // accessibility is also off.
                            if (viewModel.hasCameraPermission()) viewModel.acessibilitySetting()
                            else cameraExplanation.launch(
                                Intent().setClassName(this, PERMISSIONS_ACTIVITY)
                                    .putExtra("SEND_ALTERNATIVELY_RESULT", "CAMERA_REQUEST_EXPLANATION_SCREEN")
                                    .putExtra("TRACKING_METADATA", TrackingMetadata(TUTORIAL_CALLER, DENIED_CAMERA_SCREEN_VIEW))
                            )
                        }
                    },
                    onTakePhotoClicked = { lastButtonNameTransition ->
                        trackingViewModel.takeYourPhotoButtonClick(
                            event = lastButtonNameTransition,
                            uploadType = uploadType
                        )
                    },
                    onAudioTutorialClicked = { tutorialTrackingEvent, isAudioActive ->
                        trackingViewModel.audioTutorialSlideClick(
                            event = tutorialTrackingEvent,
                            afterClick = isAudioActive.not()
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from the permissions or settings
        // screens.
        trackingViewModel.setScreenView("/envio-de-nota/instrucoes-tirar-foto")
    }

    /**
     * The menu shortcut performs the same two steps inline before its early return.
     */
    private fun finishTutorialSendInvoice() {
        viewModel.finishTutorialSendInvoice()
        finish()
    }
}
