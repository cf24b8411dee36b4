/*
 * Wraps a Drawable as a Glide resource whose behaviour depends on classId: the value 0 treats the
 * drawable as a GifDrawable and reads its frame loader and decoder, while any other value handles
 * a plain drawable. Each of getResourceClass, getSize, initialize and recycle switches on the same
 * field, so classId must match the drawable's real type for the casts in the 0 branches to
 * succeed. Only recycle with classId 0 does any teardown; for other values it returns at once.
 */
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.collection.LinkedMultimap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class GifDrawableResource extends DrawableResource {
    /**
     * Chosen once in the constructor and never changed; 0 selects the GIF branch in every method.
     */
    public final int classId;

    public GifDrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.classId = i;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        switch (this.classId) {
            case 0:
                return GifDrawable.class;
            default:
                // Reports the drawable's runtime class rather than a fixed type.
                return this.drawable.getClass();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        switch (this.classId) {
            case 0:
                GifFrameLoader gifFrameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                StandardGifDecoder standardGifDecoder = (StandardGifDecoder) gifFrameLoader.gifDecoder;
                // Sums the first frame's size, the int scratch array at four bytes per int, the
                // encoded bytes up to the buffer's limit and the byte pixel array.
                return gifFrameLoader.firstFrameSize + (standardGifDecoder.mainScratch.length * 4) + standardGifDecoder.rawData.limit() + standardGifDecoder.mainPixels.length;
            default:
                Drawable drawable = this.drawable;
                // Estimates four bytes per pixel from the intrinsic size, floored at 1. For
                // example, 100 by 50 gives 20000, while a zero or -1 dimension with a positive
                // other side gives 0 or a negative number, so 1 is returned.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
        }
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public final void initialize() {
        switch (this.classId) {
            // Prepares the first GIF frame bitmap for drawing ahead of display.
            case 0:
                ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    // Drawables that are neither bitmap nor GIF drawables get no preparation.
                    if (drawable instanceof GifDrawable) {
                        ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        switch (this.classId) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Stopping and flagging the drawable as recycled comes before the frame loader is
                // torn down.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.firstFrame;
                // The first frame goes back to the bitmap pool and the field is nulled so it
                // cannot be pooled twice.
                if (bitmap != null) {
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.firstFrame = null;
                }
                gifFrameLoader.isRunning = false;
                GifFrameLoader$DelayTarget delayTarget = gifFrameLoader.current;
                RequestManager requestManager = gifFrameLoader.requestManager;
                // Each of the current, next and pending delay targets is cleared through the
                // request manager and then nulled; null targets are skipped.
                if (delayTarget != null) {
                    requestManager.clear(delayTarget);
                    gifFrameLoader.current = null;
                }
                GifFrameLoader$DelayTarget nextTarget = gifFrameLoader.next;
                if (nextTarget != null) {
                    requestManager.clear(nextTarget);
                    gifFrameLoader.next = null;
                }
                GifFrameLoader$DelayTarget pendingTarget = gifFrameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    gifFrameLoader.pendingTarget = null;
                }
                StandardGifDecoder standardGifDecoder = (StandardGifDecoder) gifFrameLoader.gifDecoder;
                standardGifDecoder.header = null;
                byte[] mainPixels = standardGifDecoder.mainPixels;
                LinkedMultimap linkedMultimap = standardGifDecoder.bitmapProvider;
                // Decoder arrays are returned to the array pool only when both the array and the
                // pool are non-null.
                if (mainPixels != null) {
                    LruArrayPool lruArrayPool = (LruArrayPool) linkedMultimap.entries;
                    if (lruArrayPool != null) {
                        lruArrayPool.put(mainPixels);
                    }
                }
                int[] mainScratch = standardGifDecoder.mainScratch;
                if (mainScratch != null) {
                    LruArrayPool scratchPool = (LruArrayPool) linkedMultimap.entries;
                    if (scratchPool != null) {
                        scratchPool.put(mainScratch);
                    }
                }
                Bitmap previousImage = standardGifDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) linkedMultimap.head).put(previousImage);
                }
                // These references are nulled even when nothing was pooled.
                standardGifDecoder.previousImage = null;
                standardGifDecoder.rawData = null;
                standardGifDecoder.isFirstFrameTransparent = null;
                byte[] block = standardGifDecoder.block;
                if (block != null) {
                    LruArrayPool blockPool = (LruArrayPool) linkedMultimap.entries;
                    if (blockPool != null) {
                        blockPool.put(block);
                    }
                }
                // Set last, after all pooled resources have been handed back.
                gifFrameLoader.isCleared = true;
                return;
            default:
                return;
        }
    }
}
