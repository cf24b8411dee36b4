package br.com.garrora.customer.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody$Part;
import okhttp3.Protocol$Companion;
import okhttp3.RequestBody$Companion$asRequestBody$1;

import okio.Options$Companion;

public final class UploadUtils {
    public final ImageUtils imageUtils;

    public UploadUtils(ImageUtils imageUtils) {
        this.imageUtils = imageUtils;
    }

    /**
     * Builds a multipart image part from a JPEG saved under the app's external Pictures directory.
     * The input bitmap is recycled once saved.
     */
    public final MultipartBody$Part getMultipartBodyFromBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        File externalFilesDir = this.imageUtils.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so this check then
        // throws.
        Intrinsics.checkNotNull(externalFilesDir);
        File saveResizedImage = ImageUtils.saveResizedImage(bitmap, externalFilesDir);
        MediaType mediaType = Protocol$Companion.get("image/*");
        return Options$Companion.createFormData(saveResizedImage.getName(), new RequestBody$Companion$asRequestBody$1(mediaType, saveResizedImage, 0));
    }
}
