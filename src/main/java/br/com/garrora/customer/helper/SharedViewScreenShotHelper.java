/*
 * Captures the whole scrolled content of a NestedScrollView as a bitmap and shares it through an
 * ACTION_SEND intent. setupShareImage is the entry point. When itemVisibilityChangeListener is
 * set, it hides the supplied view, waits for the next global layout, then draws and sends;
 * generateBitmap shows that view again after drawing. Without a supplier it draws and sends at
 * once.
 */
package br.com.garrora.customer.helper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class SharedViewScreenShotHelper {

    public final FragmentActivity fragmentActivity;
    public final NestedScrollView nestedScrollView;

    /**
     * Resolved once from colorPrimary and painted beneath the content when the scroll view has no
     * background drawable.
     */
    public final int colorResBackground;

    public SharedViewScreenShotHelper(FragmentActivity fragmentActivity, NestedScrollView nsvToBitmap) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragmentActivity = fragmentActivity;
        this.nestedScrollView = nsvToBitmap;
        this.colorResBackground = (fragmentActivity).getColor(R.color.colorPrimary);
    }

    /**
     * Invoked separately to hide, observe and show, so each call must return the same view or the
     * hidden one is never shown again.
     */
    public Function0<View> itemVisibilityChangeListener;

    public final Bitmap generateBitmap(NestedScrollView scrollView) {
        // Sized to the first child rather than the viewport, so the full scrollable height fits;
        // the child must exist and be laid out, since zero width or height makes createBitmap
        // throw.
        final var    bitmap = Bitmap.createBitmap(
                scrollView.getChildAt(0).getWidth(),
                scrollView.getChildAt(0).getHeight(),
                Bitmap.Config.ARGB_8888
        );
        final var    canvas = new Canvas(bitmap);
        final Object obj    = scrollView.getBackground();
        if (obj != null) {
            ((Drawable) obj).draw(canvas);
        } else {
            canvas.drawColor(this.colorResBackground);
        }
        scrollView.draw(canvas);
        // Restores the view that setupShareImage hid before the capture.
        if (itemVisibilityChangeListener != null) {
            Function0    itemVisibility = this.itemVisibilityChangeListener;
            final Object show           = itemVisibility.invoke();
            ViewExtesionsKt.show((View) show);
        }
        return bitmap;
    }

    public final void sendImage(Bitmap btm) {
        FragmentActivity fragmentActivity = this.fragmentActivity;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            btm.compress(Bitmap.CompressFormat.JPEG, 100, (OutputStream) bytes);
            // Writes the bitmap to the shared media store with an empty title; if this returns
            // null, Uri.parse throws and the catch below logs it.
            String path = MediaStore.Images.Media.insertImage(fragmentActivity.getContentResolver(), btm, "", null);
            Uri    uri  = Uri.parse(path);
            Intent intt = new Intent();
            intt.setAction("android.intent.action.SEND");
            intt.putExtra("android.intent.extra.STREAM", uri);
            intt.setType("image/jpg");
            // Lets the receiving app read the content URI; setFlags replaces any other flags on
            // this intent.
            intt.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragmentActivity.startActivity(intt);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void setupShareImage() {
        Function0 itemVisibility = this.itemVisibilityChangeListener;
        Unit      unit;
        // unit only records whether this branch ran; when it stays null, the capture is taken
        // immediately below.
        if (itemVisibility != null) {
            final Object hide = itemVisibility.invoke();
            ViewExtesionsKt.hide((View) hide);
            var     view           = (View) itemVisibility.invoke();

            NestedScrollView nestedScrollView = this.nestedScrollView;

            // Wait for the hidden view's layout pass before capturing the bitmap
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) (new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    ViewTreeObserver vto = viewTreeObserver;
                    // An observer that is no longer alive cannot remove listeners, so the view's
                    // current observer is asked instead.
                    if (vto.isAlive()) {
                        // Remove the current listener before executing the logic of the listener
                        vto.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                    } else {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                    }
                    // Runs once per call, because the listener was removed above even though
                    // global layouts keep firing.
                    var bitmap = generateBitmap(nestedScrollView);
                    sendImage(bitmap);
                }
            }));

            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            final var bitmap = this.generateBitmap(this.nestedScrollView);
            this.sendImage(bitmap);
        }
    }
}
