/*
 * Wraps one object per instance and exposes it through many unrelated callback and factory
 * interfaces: Glide loaders, fetchers and pool factories, menu presenter callbacks, input content
 * info, font style reading, a constraint layout scope and a Firebase-style string map loader. Each
 * constructor fixes classId and mViewOverlay, and every method casts mViewOverlay to the one type
 * it needs. A method therefore works only on an instance built by the matching constructor; on any
 * other it throws ClassCastException. Methods with several behaviours switch on classId, and any
 * id without its own case falls through to the default branch.
 */
package androidx.transition;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.FitWindowsViewGroup;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl$StyleExtractor;
import androidx.core.util.Preconditions;
import androidx.core.util.Pools;
import androidx.core.view.SoftwareKeyboardControllerCompat$Impl20;
import androidx.core.view.SoftwareKeyboardControllerCompat$Impl30;
import androidx.core.view.inputmethod.InputContentInfoCompat$InputContentInfoCompatImpl;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

import co.callarel.customer.widget.implementation.allosappreview.tracking.AllosAppReviewDialogTracking;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView$SizeListener;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator$PoolableDigestContainer;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelCache$1;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.measurement.internal.zzfa$zza;

import java.util.Objects;
import io.grpc.internal.ConnectivityStateManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.core.os.HandlerCompat;

public final class ViewOverlayApi18 implements AllosAppReviewDialogTracking, FitWindowsViewGroup.OnFitSystemWindowsListener, MenuPresenter.Callback, TypefaceCompatBaseImpl$StyleExtractor, InputContentInfoCompat$InputContentInfoCompatImpl, CodeScannerView$SizeListener, DataRewinder, FactoryPools.Factory, ByteArrayLoader.Converter, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, RequestManagerTreeNode {
    /**
     * Picks the branch in the switching methods; most constructors set it, and the (View, int),
     * (int) and (Object, int) forms take it from the caller.
     */
    public int classId;
    /**
     * The single wrapped object, whose runtime type depends on the constructor and classId; it is
     * final, so an instance never changes what it wraps.
     */
    public final Object mViewOverlay;

    public ViewOverlayApi18(RecyclerView recyclerView) {
        this.classId = 11;
        // Rejects a null view with IllegalArgumentException before storing it.
        Preconditions.checkArgument(recyclerView != null);
        this.mViewOverlay = recyclerView;
    }

    public ViewOverlayApi18(View view, int i) {
        this.classId = i;
        // Any id other than 9 stores the view's overlay; only 9 builds a keyboard controller
        // instead.
        if (i != 9) {
            this.mViewOverlay = view.getOverlay();
            return;
        }
        // On API 30 and up the newer controller is used, and its mView field is set again to the
        // same view after construction.
        if (Build.VERSION.SDK_INT >= 30) {
            SoftwareKeyboardControllerCompat$Impl30 softwareKeyboardControllerCompat$Impl30 = new SoftwareKeyboardControllerCompat$Impl30(view);
            softwareKeyboardControllerCompat$Impl30.mView = view;
            this.mViewOverlay = softwareKeyboardControllerCompat$Impl30;
        } else {
            this.mViewOverlay = new SoftwareKeyboardControllerCompat$Impl20(view);
        }
    }

    public ViewOverlayApi18(ConstraintLayoutScope constraintLayoutScope) {
        this.classId = 7;
        Objects.requireNonNull(constraintLayoutScope, "this$0");
        this.mViewOverlay = constraintLayoutScope;
    }

    /**
     * The cache is built with a reference back to this instance, so it exists only after this
     * constructor has started.
     */
    public ViewOverlayApi18() {
        this.classId = 20;
        this.mViewOverlay = new ModelCache$1(this);
    }

    public ViewOverlayApi18(Object obj) {
        this.classId = 10;
        this.mViewOverlay = (InputContentInfo) obj;
    }

    /**
     * The id picks what is stored: 12 stores String.class, 13 an async Handler on the main looper,
     * 25 an empty ArrayList, and any other id an empty ArrayDeque; for example 5 gives an
     * ArrayDeque.
     */
    public ViewOverlayApi18(int i) {
        this.classId = i;
        if (i != 12) {
            if (i != 13) {
                if (i != 25) {
                    this.mViewOverlay = new ArrayDeque();
                    return;
                } else {
                    this.mViewOverlay = new ArrayList();
                    return;
                }
            }
            this.mViewOverlay = HandlerCompat.createAsync(Looper.getMainLooper());
            return;
        }
        this.mViewOverlay = String.class;
    }

    /**
     * Delegates to the (Object, int) constructor with id 15, so the scanner is stored as a plain
     * Object.
     */
    public ViewOverlayApi18(CodeScanner codeScanner) {
        this((Object) codeScanner, 15);
    }

    public ViewOverlayApi18(TrackingRepository trackingRepository) {
        this.classId = 1;
        this.mViewOverlay = trackingRepository;
    }

    public ViewOverlayApi18(Object obj, int i) {
        this.classId = i;
        this.mViewOverlay = obj;
    }

    /**
     * A null delegate fails here rather than at first use.
     */
    public ViewOverlayApi18(zzfa$zza delegate) {
        this.classId = 27;
        Preconditions.checkNotNull(delegate);
        this.mViewOverlay = delegate;
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Each componentN call asks the scope for its own reference through createRef, so Kotlin
     * destructuring of up to five values gets one reference per position.
     */
    public final ConstrainedLayoutReference component1() {
        return ((ConstraintLayoutScope) this.mViewOverlay).createRef();
    }

    public final ConstrainedLayoutReference component2() {
        return ((ConstraintLayoutScope) this.mViewOverlay).createRef();
    }

    public final ConstrainedLayoutReference component3() {
        return ((ConstraintLayoutScope) this.mViewOverlay).createRef();
    }

    public final ConstrainedLayoutReference component4() {
        return ((ConstraintLayoutScope) this.mViewOverlay).createRef();
    }

    public final ConstrainedLayoutReference component5() {
        return ((ConstraintLayoutScope) this.mViewOverlay).createRef();
    }

    /**
     * Wraps the array directly in a stream, so reads see later changes to the same array.
     */
    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Used as the LocalUriFetcherFactory of the UriLoader built below, so mViewOverlay must hold a
     * ContentResolver for this to work.
     */
    @Override
    public final DataFetcher build(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) this.mViewOverlay, uri, 0);
    }

    @Override
    public final Uri getContentUri() {
        return ((InputContentInfo) this.mViewOverlay).getContentUri();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.mViewOverlay).getDescription();
    }

    @Override
    public final Object getInputContentInfo() {
        return (InputContentInfo) this.mViewOverlay;
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo) this.mViewOverlay).getLinkUri();
    }

    /**
     * The font entry passed in supplies the weight; non-entry arguments throw ClassCastException.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).mWeight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).mItalic;
    }

    /**
     * Id 21 turns resource ids into Uris and hands them to a Uri-to-InputStream loader taken from
     * the factory; every other id returns a UriLoader backed by this instance's build(Uri).
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.classId) {
            case 21:
                return new ResourceLoader((Resources) this.mViewOverlay, multiModelLoaderFactory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing a submenu closes the whole root menu as well, passing false for the whole-menu
        // flag.
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        // The close is then forwarded to the presenter's own callback, if one is set.
        MenuPresenter.Callback menuPresenter$Callback = ((ActionMenuPresenter) this.mViewOverlay).mCallback;
        if (menuPresenter$Callback != null) {
            menuPresenter$Callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Object obj = this.mViewOverlay;
        // Opening the presenter's own root menu is not treated as a submenu and reports false.
        if (menuBuilder == ((ActionMenuPresenter) obj).mMenu) {
            return false;
        }
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) obj;
        ((SubMenuBuilder) menuBuilder).mItem.getClass();
        actionMenuPresenter.getClass();
        MenuPresenter.Callback menuPresenter$Callback = ((ActionMenuPresenter) obj).mCallback;
        // Whether the submenu is handled is left to the presenter's callback; with no callback the
        // answer is false.
        if (menuPresenter$Callback != null) {
            return menuPresenter$Callback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo) this.mViewOverlay).requestPermission();
    }

    @Override
    public final Object rewindAndGet() {
        switch (this.classId) {
            case 16:
                return this.mViewOverlay;
            default:
                // Resetting the position to 0 before each return lets the same buffer be read
                // again from its start; id 16 returns the stored object unchanged.
                ByteBuffer byteBuffer = (ByteBuffer) this.mViewOverlay;
                ((Buffer) byteBuffer).position(0);
                return byteBuffer;
        }
    }

    /** Reads the two string columns of the queried rows into a key/value map. */
    public final Object loadStringMap() {
        // The query reads from source.zzd with the zzhf.zza projection; columns 0 and 1 of each
        // row become key and value.
        zzhf source = (zzhf) this.mViewOverlay;
        Cursor cursor = source.zzc.query(source.zzd, zzhf.zza, null, null, null);
        // A null cursor and an empty cursor both give an immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map map;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a compact ArrayMap; above that a HashMap with load factor 1.0 is
            // sized to the row count, so 300 rows fit without a resize.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            // A repeated key keeps the value from its last row.
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            // Closing in finally runs on the empty-cursor return and on any read failure too.
            cursor.close();
        }
        return map;
    }

    /**
     * Id 24 adds the wrapped fragment to the default text; every other id uses Object.toString
     * alone.
     */
    @Override
    public final String toString() {
        switch (this.classId) {
            case 24:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.mViewOverlay) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object create() {
        switch (this.classId) {
            // Id 17 builds a DecodeJob from the two fields of the wrapped object, cast to the
            // types DecodeJob takes.
            case 17:
                ComplexColorCompat complexColorCompat = (ComplexColorCompat) this.mViewOverlay;
                return new DecodeJob((ConnectivityStateManager) complexColorCompat.mShader, (Pools.Pool) complexColorCompat.mColorStateList);
            default:
                // Every other id makes a holder for a fresh SHA-256 digest; a platform without
                // that algorithm turns the checked exception into a RuntimeException.
                try {
                    return new SafeKeyGenerator$PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
