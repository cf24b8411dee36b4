package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt

import android.app.Activity
import android.content.Intent
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType

/**
 * Origins the tutorial hands on to the upload when its caller gave none.
 */
object Origin {
    const val HOME_MENU_TAKE_PHOTO = "FROM_HOME_MENU_TAKE_PHOTO"
    const val TUTORIAL_SEND_INVOICE = "FROM_TUTORIAL_SEND_INVOICE"
}

private const val UPLOAD_RECEIPT_ACTIVITY = "br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptActivity"
private const val TUTORIAL_SECTION = "envio-de-nota-instrucoes-tirar-foto"

// The tutorial closes as the upload opens, so the upload's result goes on to the tutorial's caller.
private fun Activity.startUploadReceiptActivity(uploadType: UploadType, origin: String) {
    startActivity(
        Intent().setClassName(this, UPLOAD_RECEIPT_ACTIVITY)
            .putExtra("UPLOAD_TYPE", uploadType as android.os.Parcelable)
            .putExtra("ORIGIN", origin)
            .putExtra("ACCESS_KEY", intent.getStringExtra("ACCESS_KEY"))
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
    )
}

// The upload screen opens the camera for the receipt's photo.
fun Activity.startCameraBenefitActivity(origin: String) = startUploadReceiptActivity(UploadType.PHOTO, origin)

// The upload screen opens with the tutorial's own upload type (gallery or document).
fun Activity.startCameraTrackingActivity(origin: String) {
    @Suppress("DEPRECATION")
    val uploadType = intent.getParcelableExtra<UploadType>("UPLOAD_TYPE") ?: UploadType.PHOTO
    startUploadReceiptActivity(uploadType, origin)
}

fun BenefitTrackingViewModel.takeYourPhotoButtonClick(event: String, uploadType: UploadType) =
    tracking.clickCTA(event, "$TUTORIAL_SECTION-${uploadType.name.lowercase()}")

fun BenefitTrackingViewModel.allowAcessibilityButtonClick() = tracking.clickCTA("permitir-acesso", TUTORIAL_SECTION)

fun BenefitTrackingViewModel.audioTutorialSlideClick(event: String, afterClick: Boolean) =
    tracking.clickCTA(if (afterClick) "$event-audio-ligado" else "$event-audio-desligado", TUTORIAL_SECTION)
