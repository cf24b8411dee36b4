/*
 * Rotates bitmaps and writes them to disk as JPEG files, returning the file or a FileProvider
 * content Uri for it. getResizedCacheImageFromBitmap writes into the external cache through
 * saveResizedImage, which recycles the bitmap once written.
 */
package br.com.garrora.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.fullstory.FS;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public final class ImageUtils {
    public final Context context;
    /**
     * Authority handed to FileProvider when building a content Uri.
     */
    public final String fileProviderId;

    public ImageUtils(Context context, String fileProviderId) {
        this.context = context;
        this.fileProviderId = fileProviderId;
    }

    /**
     * The result is sized to the rotated bounds, e.g. 90° turns 400×300 into 300×400; filtering
     * smooths the resampled pixels.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026          true,\n        )");
        return createBitmap;
    }

    public static File saveResizedImage(Bitmap bitmap, File directory) {
        // Names are unique only to the second, so two saves in one second to the same directory
        // write the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(directory.getAbsolutePath(), "resize_" + timeStamp + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Only re-encodes at JPEG quality 70; the pixel size is not changed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // After a successful write the bitmap is recycled, so callers must not draw or reuse
            // it afterwards.
            if (!FS.bitmap_isRecycled(bitmap)) {
                FS.bitmap_recycle(bitmap);
            }
        } catch (FileNotFoundException e) {
            Timber.e(Log.getStackTraceString(e));
        } catch (IOException e) {
            Timber.e(Log.getStackTraceString(e));
        } finally {
            // Always hands back the file, whatever was thrown above
            file.length();
            Timber.d(String.valueOf(file.length()));
            return file;
        }
    }

    public final Uri getResizedCacheImageFromBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Uri uri = null;
        File externalCacheDir = this.context.getExternalCacheDir();
        // With no external cache directory the result is null.
        if (externalCacheDir != null) {
            File saveResizedImage = saveResizedImage(bitmap, externalCacheDir);
            uri = FileProvider.getUriForFile(this.context, this.fileProviderId, saveResizedImage);
        }
        return uri;
    }
}
