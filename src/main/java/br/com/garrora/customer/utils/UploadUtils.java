/*
 * Turns a bitmap into a multipart form part named "file" by saving it as a JPEG in the app's
 * external pictures directory and attaching that file as the body.
 */
package br.com.garrora.customer.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UploadUtils {
    public final ImageUtils imageUtils;

    public UploadUtils(ImageUtils imageUtils) {
        this.imageUtils = imageUtils;
    }

    public final MultipartBody.Part getMultipartBodyFromBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        File externalFilesDir = this.imageUtils.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Throws instead of continuing when that directory is unavailable.
        Intrinsics.checkNotNull(externalFilesDir);
        // Saving recycles the bitmap on success, so callers cannot reuse it.
        File saveResizedImage = ImageUtils.saveResizedImage(bitmap, externalFilesDir);
        MediaType mediaType = MediaType.get("image/*");
        return MultipartBody.Part.createFormData("file", saveResizedImage.getName(), RequestBody.create(saveResizedImage, mediaType));
    }
}
