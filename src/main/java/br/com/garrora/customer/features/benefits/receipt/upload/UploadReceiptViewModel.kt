/*
 * Turns a picture stream into a downscaled, upright bitmap, and sends photos, PDFs or receipt
 * updates to the backend. getOrientedBitmap copies the stream to a temporary JPEG, because
 * BitmapFactory.decodeFile and ExifInterface both read from a path. It reads the bounds first,
 * decodes with power-of-two sampling, rotates by the EXIF orientation and then deletes the file.
 * uploadPhoto, uploadPdf and updateReceipt all write into the same _uploadReceipt, so one observer
 * sees the states of all three requests without knowing which call produced them.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Environment
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.Result
import br.com.garrora.navigation.BenefitNavigation

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.HttpException

import timber.log.Timber

import br.com.garrora.customer.features.benefits.receipt.upload.uploadPdf as uploadPdfRequest
import br.com.garrora.customer.features.benefits.receipt.upload.uploadPhoto as uploadPhotoRequest

class UploadReceiptViewModel(
    val repository: BenefitRepository,
    val navigation: BenefitNavigation,
    private val imageUtils: ImageUtils,
    application: Application
) : BaseViewModel(application) {

    /**
     * Backing LiveData that launchResource fills for every upload or update call.
     */
    private val _uploadReceipt = MutableLiveData<Resource<Any?>>()
    val uploadReceipt: MutableLiveData<Resource<Any?>>
        get() = _uploadReceipt

    var enableSaveInstanceBitmap: Boolean = true

    @Throws(IOException::class)
    fun getOrientedBitmap(inputStream: InputStream): Bitmap {
        // If external storage is unavailable this is null, and File.createTempFile then falls back
        // to the system temp directory.
        val storageDir: File? = imageUtils.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile adds its own random part to the name, so two calls in the same second
        // still get distinct files.
        val tempFile = File.createTempFile("gallery_${timeStamp}", ".jpg", storageDir)

        // createTempFile has already created an empty file, so without REPLACE_EXISTING Files.copy
        // would throw FileAlreadyExistsException.
        Files.copy(inputStream, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING)

        val picturePath = tempFile.absolutePath
        val reqHeight = 1280
        val reqWidth = 1280
        // First decode with inJustDecodeBounds=true to check dimensions
        var options = BitmapFactory.Options().apply {
            // With this flag decodeFile returns no pixels and only fills outWidth and outHeight,
            // so the size is known before any memory is spent.
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(picturePath, options)



        // Raw height and width of image
        val height: Int = options!!.outHeight
        val width: Int = options!!.outWidth
        var inSampleSize = 1

        // Example: a 4000x3000 photo gives halves 2000 and 1500; the loop doubles once to 2, and
        // 1000 / 2 fails the next test, so it decodes at 2000x1500. A 2000x2000 image gives halves
        // of 1000, so it stays at 1 and decodes at full size.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }


        // Decode bitmap with inSampleSize set
        options.inSampleSize = inSampleSize
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false
        var bitmap = BitmapFactory.decodeFile(picturePath, options)
        try {
            // The orientation is read from the file because the decoded bitmap carries no EXIF
            // data.
            val ei = ExifInterface(picturePath)
            // Flipped, transposed, normal and undefined orientations fall through and leave the
            // bitmap as decoded.
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = ImageUtils.rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = ImageUtils.rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = ImageUtils.rotateImage(bitmap, 270f)
            }
        } catch (e: IOException) {
            // An unreadable EXIF block only loses the rotation; the sampled bitmap is still
            // returned.
            Timber.e(e.message, Log.getStackTraceString(e))
        }
        tempFile.delete()
        return bitmap
    }

    // Loading, success and error of a new photo or document go to uploadReceipt.
    fun uploadPhoto(bitmap: Bitmap) {
        // The import alias is needed here: inside the class, a plain uploadPhoto(bitmap) would
        // resolve to this member and call itself.
        launchResource(viewModelScope, _uploadReceipt, { uploadPhotoRequest(bitmap) })
    }

    fun uploadPdf(pdfInputStream: InputStream?) {
        launchResource(viewModelScope, _uploadReceipt, { uploadPdfRequest(pdfInputStream) })
    }

    fun updateReceipt(bitmap: Bitmap, accessKey: String) {
        // Loading, success and error states go to uploadReceipt too; a refused update is an error with its status.
        launchResource(viewModelScope, _uploadReceipt, {
            // A successful result passes through unchanged; an error's data, a retrofit Response,
            // is rethrown as HttpException so launchResource sees a failure.
            repository.updateReceipt(bitmap, accessKey).also { if (it is Result.Error) throw HttpException(it.data) }
        })
    }
}
