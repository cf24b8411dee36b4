/*
 * Opens a system picker as soon as it enters composition and turns what comes back into an upload
 * through the view model. GetContent returns a Uri that is opened as a stream, sent raw for PDFs
 * and decoded to a Bitmap otherwise; the camera preview contract returns a Bitmap directly. The
 * view model's status then drives the screen. Success reports the tracking event, sets the
 * activity result and calls onSuccess. Loading and error change the centred body, and the error
 * branch can re-run the same picker.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.viewstate.Status

// Result the sending options read as "upload cancelled".
private const val RESULT_UPLOAD_CANCELLED = 444

/**
 * Picks the receipt the way the upload type says (a photo taken now, one from the gallery, or a
 * PDF) and uploads it. A sent receipt closes the flow with RESULT_OK; giving up on the picker
 * returns the cancelled result; an error offers to pick another one.
 */
@Composable
fun AllosUploadReceiptScreen(
    fileProviderId: String,
    uploadType: UploadType,
    viewModel: AllosUploadReceiptViewModel,
    trackingViewModel: BenefitTrackingViewModel,
    onBackPressedClick: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Must be hosted directly by an Activity, which is needed for setResult and the content
    // resolver.
    val activity = LocalContext.current as Activity
    val state = viewModel.stateUiLocal.value.viewState
    // Sets the cancelled result before leaving, so the caller can tell a dismissed picker from a
    // sent receipt.
    val cancel = {
        activity.setResult(RESULT_UPLOAD_CANCELLED)
        onBackPressedClick()
    }
    // Handles the GetContent result; a null Uri means the user closed the picker.
    val picked: (Uri?) -> Unit = { uri ->
        if (uri == null) {
            cancel()
        } else {
            // If the stream cannot be opened, or the image cannot be decoded, neither upload
            // method is called and the status stays as it was.
            val stream = activity.contentResolver.openInputStream(uri)
            // PDFs go up as the open stream. Everything else is decoded into a Bitmap first, and
            // use closes the stream once decoding ends.
            if (uploadType == UploadType.PDF) {
                stream?.let { viewModel.uploadPdf(it) }
            } else {
                stream?.use { BitmapFactory.decodeStream(it) }?.let { viewModel.uploadPhoto(it) }
            }
        }
    }
    // GetContent takes a MIME type at launch time, so one launcher serves both PDFs and gallery
    // images.
    val document = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), picked)
    // TakePicturePreview needs no input, hence launch(null). It hands back a small Bitmap, or null
    // when the camera is left without a photo.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap == null) cancel() else viewModel.uploadPhoto(bitmap)
    }
    // PHOTO, and any other type not listed here, falls through to the camera.
    val pick = {
        when (uploadType) {
            UploadType.PDF -> document.launch("application/pdf")
            UploadType.GALLERY -> document.launch("image/*")
            else -> camera.launch(null)
        }
    }

    // Keyed on Unit, so the picker opens once when the screen first composes, not on
    // recomposition.
    LaunchedEffect(Unit) { pick() }
    LaunchedEffect(state.status) {
        if (state.status == Status.SUCCESS) {
            // Tracked as "documento" for PDFs and as "foto" for both camera and gallery photos.
            trackingViewModel.eventSendInvoice(if (uploadType == UploadType.PDF) "documento" else "foto", false)
            // The result is set before onSuccess runs.
            activity.setResult(Activity.RESULT_OK)
            onSuccess()
        }
    }

    Column(Modifier.fillMaxSize()) {
        AllosToolbar(
            title = stringResource(R.string.receipt_send),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackPressedClick,
        )
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Any status other than LOADING and ERROR leaves the body empty under the toolbar.
            when (state.status) {
                Status.LOADING -> {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.uploading_pdf_title))
                }
                Status.ERROR -> {
                    // The error's own message is shown when it has one.
                    Text(state.error?.message ?: stringResource(R.string.generic_error_dialog_subtitle), textAlign = TextAlign.Center)
                    // Runs pick again, so the same kind of picker reopens.
                    ButtonPrimaryLg(
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                        text = stringResource(R.string.choose_another_document),
                        onClick = pick,
                    )
                }
                else -> Unit
            }
        }
    }
}
