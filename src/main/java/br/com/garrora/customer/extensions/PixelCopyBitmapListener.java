/*
 * Pairs a callback with a bitmap and serves as the PixelCopy completion listener. When the copy
 * finishes with PixelCopy.SUCCESS, it passes that same bitmap to the callback. Any other result
 * throws instead of calling the callback.
 */
package br.com.garrora.customer.extensions;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class PixelCopyBitmapListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 onBitmapReady;
    public final Bitmap temporalBitmap;

    public PixelCopyBitmapListener(Function1 onBitmapReady, Bitmap bitmap) {
        this.onBitmapReady = onBitmapReady;
        this.temporalBitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        Function1 function = this.onBitmapReady;
        // These checks fail before the copy result is read if either constructor argument was
        // null, so a null callback or bitmap surfaces here rather than as a later call on null.
        Intrinsics.checkNotNullParameter(function, "$onBitmapReady");
        Bitmap bitmap = this.temporalBitmap;
        Intrinsics.checkNotNullParameter(bitmap, "$temporalBitmap");
        // Any result other than PixelCopy.SUCCESS throws inside the callback, so onBitmapReady
        // never receives the bitmap from a failed copy.
        if (copyResult != PixelCopy.SUCCESS) {
            throw new IllegalStateException("Error while copying pixels, copy result: " + copyResult);
        }
        function.invoke(bitmap);
    }
}
