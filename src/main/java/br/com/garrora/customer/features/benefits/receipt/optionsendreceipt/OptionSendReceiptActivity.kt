/*
 * Lets the user choose how to send a receipt (typed access key, camera photo, gallery image or
 * PDF), records each choice on the tracking view model and then asks the view model to open the
 * matching screen. onCreate picks one of two Compose screens from the view model's design-system
 * flag. Both screens get the same scan flag and tracking calls, but they handle a photo request
 * differently when the user has not yet seen the tutorial. Results from the screens opened here
 * come back through onActivityResult.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.IsReceiptScanDisabledUseCaseImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.ui.BaseComponentActivity
import co.callarel.apolo.core.theme.AllosTheme
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class OptionSendReceiptActivity : BaseComponentActivity() {

    val viewModel: OptionSendReceiptViewModel by viewModel()

    val trackingViewModel: BenefitTrackingViewModel by viewModel()

    /**
     * Read lazily from the "ORIGIN" extra and null when that extra is absent; every navigation
     * call below passes it along unchanged.
     */
    private val origin by lazy { intent.getStringExtra("ORIGIN") }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK from a child screen closes this chooser too. Code 444 shows the
        // cancelled-upload snackbar instead. Any other code, including RESULT_CANCELED, leaves the
        // screen open and does nothing more.
        if (resultCode == RESULT_OK) {
            finish()
        } else if (resultCode == 444) {
            val snackBar =
                Snackbar.make(
                    window.decorView,
                    R.string.option_send_receipt_upload_cancelled,
                    Snackbar.LENGTH_SHORT,
                )
            // The snackbar is restyled before show() so that its grey background and white action
            // text are in place when it first appears.
            snackBar.view.setBackgroundColor(getColor(R.color.stepGray))
            snackBar.setActionTextColor(getColor(android.R.color.white))
            snackBar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The flag is read inside the composition, so this single check decides which of the
            // two screen designs is drawn.
            if (viewModel.isNewDesignSystemEnabledUseCase()) {
                AllosTheme {
                    AllosOptionSendReceiptScreen(
                        isInvoiceScanEnabled = !isReceiptScanDisabled(),
                        showTakePictureBottomsheet = viewModel.showTakePictureBottomsheet,
                        onSendTypeInReceipt = {
                            trackingViewModel.choseWayToSend("chave-acesso")
                            viewModel.openTypeInReceipt(this, origin)
                        },
                        onSendPhotoOrDocmentReceipt = {
                            trackingViewModel.choseWayToSend("foto-ou-documento")
                        },
                        onTakePhotoReceipt = {
                            trackingViewModel.chosePhotoOrDocument("tirar-foto")
                            if (isTutorialSendReceiptChecked()) {
                                // The tutorial has been seen, so the camera upload opens directly
                                // and no intermediate step is shown.
                                viewModel.openUploadReceipt(
                                    this,
                                    UploadType.PHOTO,
                                    origin
                                )
                            } else {
                                // In the new design, a first-time photo request only flips this
                                // state so the screen can show its bottom sheet. The sheet's own
                                // callback, onTakePhotoNowReceiptClick, then opens the photo
                                // upload without sending a second tracking event.
                                viewModel.showTakePictureBottomsheet.value = true
                            }
                        },
                        onTakePhotoNowReceiptClick = {
                            viewModel.openUploadReceipt(
                                this,
                                UploadType.PHOTO,
                                origin
                            )
                        },
                        onSendPhotoReceipt = {
                            trackingViewModel.chosePhotoOrDocument("enviar-foto")
                            viewModel.openUploadReceipt(this, UploadType.GALLERY, origin)
                        },
                        onSendDocumentReceipt = {
                            trackingViewModel.chosePhotoOrDocument("enviar-documento")
                            viewModel.openUploadReceipt(this, UploadType.PDF, origin)
                        },
                        onClickBack = { finish() },
                    )
                }
            } else {
                // The legacy screen receives no bottom-sheet state or take-photo-now callback, so
                // its first-time photo path differs from the new design.
                OptionSendReceiptScreen(
                    isInvoiceScanEnabled = !isReceiptScanDisabled(),
                    onSendTypeInReceipt = {
                        trackingViewModel.choseWayToSend("chave-acesso")
                        viewModel.openTypeInReceipt(this, origin)
                    },
                    onSendPhotoOrDocmentReceipt = {
                        trackingViewModel.choseWayToSend("foto-ou-documento")
                    },
                    onTakePhotoReceipt = {
                        trackingViewModel.chosePhotoOrDocument("tirar-foto")
                        if (isTutorialSendReceiptChecked()) {
                            viewModel.openUploadReceipt(
                                this,
                                UploadType.PHOTO,
                                origin
                            )
                        } else {
                            // In the legacy design, a first-time photo request opens a separate
                            // tutorial activity. That activity receives the PHOTO type and the
                            // origin so it can continue the same upload.
                            viewModel.benefitNavigation.openTutorialSendReceiptActivity(
                                this,
                                UploadType.PHOTO,
                                origin
                            )
                        }

                    },
                    onSendPhotoReceipt = {
                        trackingViewModel.chosePhotoOrDocument("enviar-foto")
                        viewModel.openUploadReceipt(this, UploadType.GALLERY, origin)
                    },
                    onSendDocumentReceipt = {
                        trackingViewModel.chosePhotoOrDocument("enviar-documento")
                        viewModel.openUploadReceipt(this, UploadType.PDF, origin)
                    },
                    onClickBack = { finish() },
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume. This includes returning here from a child
        // screen that did not finish with RESULT_OK.
        trackingViewModel.setScreenView("/envio-de-nota/enviar-de-outras-formas")
    }

    // Reads the remote config flag; a failed lookup counts as not disabled.
    private fun isReceiptScanDisabled(): Boolean {
        // The cast requires the injected use case to be IsReceiptScanDisabledUseCaseImpl.
        val benefitRepository: BenefitRepository =
            (viewModel.isInvoiceScanDisabled as IsReceiptScanDisabledUseCaseImpl).benefitRepository
        return try {
            // A true result means scanning is disabled, and the screens receive its negation. For
            // example, if the flag returns true, isInvoiceScanEnabled is passed as false.
            benefitRepository.remoteConfig.isEnabled("is_qr_code_disabled")
        } catch (e: Exception) {
            false
        }
    }

    // True once the send-receipt tutorial has been marked as seen.
    private fun isTutorialSendReceiptChecked(): Boolean =
        Hawk.get("FIRST_TIME_TUTORIAL_SEND_RECEIPT", false)

}
