package br.com.garrora.customer.extensions;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import io.grpc.Deadline$1;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt$safeCtor$1;

/**
 * Hands the same bitmap the pixel copy wrote into to onBitmapReady.
 */
public final class ViewExtesionsKt$$ExternalSyntheticLambda1 implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 onBitmapReady;
    public final Bitmap temporalBitmap;

    public ViewExtesionsKt$$ExternalSyntheticLambda1(ExceptionsConstructorKt$safeCtor$1 onBitmapReady, Bitmap bitmap) {
        this.onBitmapReady = onBitmapReady;
        this.temporalBitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        Function1 function = this.onBitmapReady;
        Deadline$1.checkNotNullParameter(function, "$onBitmapReady");
        Bitmap bitmap = this.temporalBitmap;
        Deadline$1.checkNotNullParameter(bitmap, "$temporalBitmap");
        // Any result other than PixelCopy.SUCCESS (0) throws inside the callback, so onBitmapReady
        // never receives the bitmap from a failed copy.
        if (copyResult != 0) {
            throw new IllegalStateException("Error while copying pixels, copy result: " + copyResult);
        }
        function.invoke(bitmap);
    }
}
