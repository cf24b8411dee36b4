/*
 * Lets the user take, pick or open a receipt, previews it, and sends it through
 * UploadReceiptViewModel. onCreate wires the view model's uploadReceipt observers and the buttons.
 * Once a media or storage permission is granted, either at once or in onRequestPermissionsResult,
 * redirectToUpload sets up the screen for the upload type and launches the camera, the gallery
 * picker or the PDF picker. Each picker callback draws its result into the ivPreview PhotoView,
 * whose drawable is the state that sending reads back and that decides whether a cancelled pick
 * closes the screen. alreadyRedirectedToUpload and latestTmpUri are kept in the saved-instance
 * bundle across recreation.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.features.benefits.receipt.common.showDuplicatedReceiptDialog
import br.com.garrora.customer.features.benefits.receipt.common.showGenericErrorDialog
import br.com.garrora.customer.features.benefits.receipt.common.showOtherSendingOptionsDialog
import br.com.garrora.customer.features.benefits.receipt.common.showOverLimitDialog
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.ui.BaseActivity
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier
import timber.log.Timber

class UploadReceiptActivity : BaseActivity() {

    private val viewModel: UploadReceiptViewModel by viewModel()
    private val trackingViewModel: BenefitTrackingViewModel by viewModel()
    /**
     * Authority passed to FileProvider.getUriForFile in openCamera, injected by Koin under the
     * "fileProviderId" qualifier.
     */
    private val fileProviderId by inject<String>(qualifier = StringQualifier("fileProviderId"))
    /**
     * Read lazily from the launching intent, and the !! makes the first access throw if the
     * UPLOAD_TYPE extra is absent. It selects the branch in redirectToUpload, in send, in
     * choose-another and in onResume.
     */
    private val uploadType by lazy { intent.getParcelableExtra<UploadType>("UPLOAD_TYPE")!! }
    private val origin by lazy { intent.getStringExtra("ORIGIN") }
    /**
     * When present, send calls updateReceipt with this key instead of uploading a new photo.
     */
    private val accessKey by lazy { intent.getStringExtra("ACCESS_KEY") }
    /**
     * Set by redirectToUpload and restored in onCreate, where a true value skips the permission
     * check and the picker launch after recreation.
     */
    private var alreadyRedirectedToUpload = false
    /**
     * Output URI handed to the camera. It is saved and restored so the camera callback can still
     * read the file if the activity is recreated meanwhile.
     */
    private var latestTmpUri: Uri? = null
    /**
     * Both lateinit and only assigned in handlePdfUri, so onDestroy tests pdfPage.isInitialized
     * before closing them.
     */
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var pdfPage: PdfRenderer.Page
    /**
     * Kept open after a PDF pick so send can pass it to uploadPdf. It stays null until a PDF is
     * picked.
     */
    private var pdfInputStream: InputStream? = null

    /**
     * On success the picture is already in the file at latestTmpUri, so it is read back, shown and
     * result 999 set. A missing URI or stream finishes the screen. On cancel the screen closes
     * with 444 only when no preview exists yet, so cancelling a retake keeps the earlier photo.
     */
    private val takeImageResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                latestTmpUri?.let { uri ->
                    contentResolver.openInputStream(uri)?.let {
                        val bitmap = viewModel.getOrientedBitmap(it)
                        findViewById<PhotoView>(R.id.ivPreview).setImageBitmap(bitmap)
                        setResult(999)
                    }
                        ?: finish()
                } ?: finish()
            } else {
                if (getWorkingBitmap() == null) {
                    setResult(444)
                    finish()
                }
            }
        }

    private val selectImageByGaleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleImageUri(uri)
        }

    private val selectDocsResult =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            handlePdfUri(uri)
        }

    /**
     * Gallery callback. A null URI means the picker was cancelled, which follows the same
     * keep-or-close rule as the camera.
     */
    private fun handleImageUri(uri: Uri?) {
        if (uri == null) {
            if (getWorkingBitmap() == null) {
                setResult(444)
                finish()
            }
        } else {
            contentResolver.openInputStream(uri)?.let {
                val bitmap = viewModel.getOrientedBitmap(it)
                findViewById<PhotoView>(R.id.ivPreview).setImageBitmap(bitmap)
            }
                ?: finish()
        }
    }

    /**
     * Opens the URI twice, as a stream kept for uploading and as a file descriptor for
     * PdfRenderer, and previews only page 0.
     */
    private fun handlePdfUri(uri: Uri?) {
        if (uri == null) {
            if (getWorkingBitmap() == null) {
                setResult(444)
                finish()
            }
        } else {
            // Closes the stream from an earlier pick before replacing it.
            pdfInputStream?.close()
            pdfInputStream = contentResolver.openInputStream(uri)
            val descriptor = contentResolver.openFileDescriptor(uri, "r")
            if (descriptor != null) {
                pdfRenderer = PdfRenderer(descriptor)
                pdfPage = pdfRenderer.openPage(0)
                // Page size is in points, so an A4 page of 595 x 842 gives a 595 x 842 ARGB_8888
                // bitmap of about 2 MB (595 * 842 * 4 bytes).
                val bitmapPdf = Bitmap.createBitmap(
                    pdfPage.width,
                    pdfPage.height,
                    Bitmap.Config.ARGB_8888
                )
                pdfPage.render(bitmapPdf, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                findViewById<PhotoView>(R.id.ivPreview).setImageBitmap(bitmapPdf)
            } else {
                if (getWorkingBitmap() == null) {
                    setResult(444)
                    finish()
                }
            }
        }
    }

    /**
     * Returns null when no bitmap was set or onSaveInstanceState cleared it, and callers treat
     * that null as "nothing chosen yet".
     */
    private fun getWorkingBitmap(): Bitmap? {
        val drawable = findViewById<PhotoView>(R.id.ivPreview).drawable
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            null
        }
    }

    /**
     * 333 is the request code given to openSentReceiptActivity on upload success, and any result
     * from it ends this screen with RESULT_OK whatever its resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 333) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_receipt)

        // Loading shows the overlay, success opens the sent-receipt screen for result 333, and
        // error hides the overlay and chooses a dialog by code.
        val uploadReceipt = viewModel.uploadReceipt
        uploadReceipt.setLifecycleOwner(this)
        uploadReceipt.observeOnLoading {
            trackingViewModel.setScreenView("/envio-de-nota/carregando-foto")
            findViewById<ConstraintLayout>(R.id.clLoading).show()
        }
        uploadReceipt.observeOnSuccess {
            viewModel.navigation.openSentReceiptActivity(this@UploadReceiptActivity, 333, origin, "foto-ou-documento")
        }
        uploadReceipt.observeOnError { errorCode ->
            findViewById<ConstraintLayout>(R.id.clLoading).hide()
            // 400 offers other sending options and finishes on the first action, 403 is the daily
            // limit with its own screen view and button tracking, 409 is a duplicate, and any
            // other code gets the generic dialog.
            when (errorCode) {
                400 -> showOtherSendingOptionsDialog(this@UploadReceiptActivity, { finish() }, {})
                403 -> {
                    trackingViewModel.setScreenView("/envio-de-nota/modal/limite-envio/diario")
                    showOverLimitDialog(this@UploadReceiptActivity,
                        {
                            trackingViewModel.clickModalButton(
                                "entendi",
                                "ops-limite-atingido",
                                null
                            )
                        })
                }
                409 -> showDuplicatedReceiptDialog(this@UploadReceiptActivity, {})
                else -> showGenericErrorDialog(this@UploadReceiptActivity, {})
            }
        }

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            setResult(444)
            finish()
        }
        findViewById<Button>(R.id.btSend).setOnClickListener {
            // Tracks "documento" for PDF and "foto" for both photo types.
            trackingViewModel.clickSendInvoice(if (uploadType == UploadType.PDF) "documento" else "foto")
            when (uploadType) {
                UploadType.PDF -> {
                    // Sends the kept stream, which is still null if no PDF was picked.
                    viewModel.uploadPdf(pdfInputStream)
                }
                else -> {
                    // Nothing is sent without a preview bitmap. With an access key the existing
                    // receipt is updated, otherwise a new photo is uploaded. The upload recycles the
                    // bitmap it saves, so it gets a copy and the preview keeps drawing its own.
                    getWorkingBitmap()?.let { it.copy(it.config, false) }?.let { bitmap ->
                        accessKey?.let {
                            viewModel.updateReceipt(bitmap, it)
                        } ?: viewModel.uploadPhoto(bitmap)
                    }
                }
            }
        }
        findViewById<Button>(R.id.btChooseAnother).setOnClickListener {
            // Makes the next onSaveInstanceState clear the preview. The flag is reset there, so
            // only one save is affected.
            viewModel.enableSaveInstanceBitmap = true
            when (uploadType) {
                UploadType.PDF -> {
                    // The current page and renderer are closed before another PDF is picked,
                    // because handlePdfUri creates new ones. Any exception, such as an
                    // uninitialized lateinit, is only logged, and the picker still launches.
                    try {
                        pdfPage.close()
                        pdfRenderer.close()
                    } catch (e: Exception) {
                        // Timber.tag applies to the next log call only, here the Timber.e below.
                        Timber.tag("UploadReceiptActivity")
                        Timber.e(e)
                    }
                    selectDocsResult.launch(arrayOf("application/pdf"))
                }
                UploadType.PHOTO -> {
                    val event = Event("clique_tirar_outra_foto")
                    trackingViewModel.tracking.sendEvent(event)
                    openCamera()
                }
                else -> {
                    val event = Event("clique_escolher_outra_foto")
                    trackingViewModel.tracking.sendEvent(event)
                    selectImageByGaleryResult.launch("image/*")
                }
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon?.setTint(getColor(R.color.colorPrimary))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.toolbarMenuHelp).setOnSingleClickListener {
            viewModel.navigation.openTutorialSendReceiptActivity(this@UploadReceiptActivity, uploadType)
        }

        // A null bundle on first creation yields false, so the picker flow runs.
        alreadyRedirectedToUpload = savedInstanceState?.getBoolean("UPLOAD_BUNDLE_KEY", false)
            ?: false
        if (!alreadyRedirectedToUpload) {
            // On API 33 and up READ_MEDIA_IMAGES is checked, and WRITE_EXTERNAL_STORAGE below
            // that. When it is not granted, two permissions are requested under code 777, which
            // onRequestPermissionsResult handles.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                redirectToUpload()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ), 777
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 777) {
            try {
                // Continues when the first or the second result is granted and finishes otherwise.
                // Exceptions are sent to Crashlytics instead of crashing.
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                            grantResults[1] == PackageManager.PERMISSION_GRANTED)
                )
                    redirectToUpload()
                else
                    finish()
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Parses back the string stored by onSaveInstanceState.
        latestTmpUri = savedInstanceState.getString("IMAGE_URI")?.let {
            Uri.parse(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from a picker or dialog records the screen again.
        val trackingPath = when (uploadType) {
            UploadType.PDF -> "/envio-de-nota/confirmar-documento"
            else -> "/envio-de-nota/confirmar-foto"
        }
        trackingViewModel.setScreenView(trackingPath)
    }

    override fun onDestroy() {
        // pdfPage and pdfRenderer are assigned together, so an initialized page implies an
        // initialized renderer.
        if (::pdfPage.isInitialized) {
            try {
                pdfPage.close()
                pdfRenderer.close()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // The upload stream is closed only when the activity is finishing for good.
        if (isFinishing) {
            pdfInputStream?.close()
            pdfInputStream = null
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (viewModel.enableSaveInstanceBitmap) {
            // Clears the preview, so getWorkingBitmap returns null until a new pick draws it
            // again.
            findViewById<PhotoView>(R.id.ivPreview).setImageBitmap(null)
            viewModel.enableSaveInstanceBitmap = false
        }
        outState.putBoolean("UPLOAD_BUNDLE_KEY", alreadyRedirectedToUpload)
        // A null URI is stored as its toString text.
        outState.putString("IMAGE_URI", latestTmpUri.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * Called from onCreate and from the permission callback. It sets the flag first so a later
     * save records that the picker was already launched.
     */
    fun redirectToUpload() {
        alreadyRedirectedToUpload = true
        when (uploadType) {
            UploadType.PDF -> {
                findViewById<Button>(R.id.btSend).text = getString(R.string.send)
                findViewById<TextView>(R.id.tvLoadingTitle).text =
                    getString(R.string.uploading_pdf_title)
                findViewById<Toolbar>(R.id.toolbar).title =
                    getString(R.string.document_preview_title)
                findViewById<Button>(R.id.btChooseAnother).text =
                    getString(R.string.choose_another_document)
                // Zoom is off for PDFs, and only the photo branches install the zoom listener that
                // hides the buttons.
                findViewById<PhotoView>(R.id.ivPreview).setZoomable(false)
                findViewById<TextView>(R.id.toolbarMenuHelp).hide()
                findViewById<TextView>(R.id.txtHeader).hide()
                selectDocsResult.launch(arrayOf("application/pdf"))
            }
            UploadType.GALLERY -> {
                findViewById<TextView>(R.id.tvLoadingTitle).text =
                    getString(R.string.uploading_photo_title)
                findViewById<Button>(R.id.btChooseAnother).text =
                    getString(R.string.choose_another_photo)
                setupZoomImagePreview()
                selectImageByGaleryResult.launch("image/*")
            }
            else -> {
                findViewById<TextView>(R.id.tvLoadingTitle).text =
                    getString(R.string.uploading_photo_title)
                findViewById<Button>(R.id.btChooseAnother).text =
                    getString(R.string.take_another_photo)
                setupZoomImagePreview()
                openCamera()
            }
        }
    }

    private fun openCamera() {
        // launchWhenCreated runs the block once the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            // Temporary file the camera app writes the picture into
            val picturesDir = this@UploadReceiptActivity.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
            // The name is image_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds random
            // digits before the .jpg suffix, so two photos in the same second still get separate
            // files.
            val photoFile = File.createTempFile(
                "image_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()),
                ".jpg",
                picturesDir
            )
            photoFile.createNewFile()
            // Deletion happens only when the JVM exits, not when the activity closes.
            photoFile.deleteOnExit()
            val outputUri = FileProvider.getUriForFile(
                this@UploadReceiptActivity,
                fileProviderId,
                photoFile
            )
            // Stored before launching so the result callback and onSaveInstanceState can reach
            // this file.
            latestTmpUri = outputUri
            takeImageResult.launch(outputUri)
        }
    }

    /**
     * Called for both photo types. The listener runs on every zoom or pan change.
     */
    private fun setupZoomImagePreview() {
        val image = findViewById<PhotoView>(R.id.ivPreview)
        // Header and buttons are only visible while the preview is not zoomed in
        image.setOnMatrixChangeListener {
            // At the minimum scale, for example fully zoomed out, the header and both buttons are
            // shown, and at any larger scale they are hidden.
            if (image.scale <= image.minimumScale) {
                val header = findViewById<TextView>(R.id.txtHeader)
                // Posting defers the header until the current layout pass has finished.
                header.post { header.show() }
                findViewById<Button>(R.id.btSend).show()
                findViewById<Button>(R.id.btChooseAnother).show()
            } else {
                findViewById<TextView>(R.id.txtHeader).hide()
                findViewById<Button>(R.id.btSend).hide()
                findViewById<Button>(R.id.btChooseAnother).hide()
            }
        }
    }
}
