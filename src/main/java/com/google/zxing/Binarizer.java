/*
 * One abstract class whose single source object plays a different role depending on how the
 * instance was built: a concurrent cache map, a keyframe list, a bounded queue of poolables, an
 * identity set of in-use objects, a text-direction algorithm, a file opener, or a zzfr object.
 * Each method casts source to the type it needs, so a caller must only use the methods that match
 * the variant's source, or a ClassCastException follows. Subclasses supply the creation and
 * callback hooks (createInstance, defaultIsRtl, handleInUse, handleNotInUse) that these shared
 * methods call.
 */
package com.google.zxing;

import android.content.Context;

import androidx.core.text.TextDirectionHeuristicsCompat$TextDirectionAlgorithm;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.Util;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfo;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.ibm.icu.impl.CacheValue;
import com.ibm.icu.impl.CacheValue$NullValue;
import com.ibm.icu.impl.CacheValue$SoftValue;
import com.ibm.icu.impl.Trie2$1;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Binarizer implements AnimatableValue, ModelLoaderFactory, zzgm {

  // Identifies which variant this instance is; the meaning of source depends on it.
  public int classId;
  /**
   * Final and set once by a constructor; its runtime type decides which methods can work on this
   * instance.
   */
  public final Object source;

  public Binarizer(Object source, int classId) {
    this.classId = classId;
    this.source = source;
  }

  /**
   * Empties the builder in place so it can be reused; a null builder is ignored.
   */
  public static void reset(StringBuilder builder) {
    if (builder != null) {
      builder.delete(0, builder.length());
    }
  }

  /**
   * A null source fails here with NullPointerException instead of later in runSourceCheck.
   */
  public Binarizer(zzfr source) {
    classId = 7;
    Objects.requireNonNull(source);
    this.source = source;
  }

  /**
   * classId 8 gets a ConcurrentHashMap for getInstance, 9 an identity-based set for
   * updateObjectInUse, and any other value an ArrayDeque for offer.
   */
  public Binarizer(int classId) {
    this.classId = classId;
    if (classId != 8) {
      if (classId != 9) {
        char[] hexChars = Util.HEX_CHAR_ARRAY;
        // Initial capacity 20 matches the cap that offer enforces.
        source = new ArrayDeque<>(20);
        return;
      }
      source = Collections.newSetFromMap(new IdentityHashMap<>());
      return;
    }
    source = new ConcurrentHashMap<>();
  }

  public Binarizer(ViewPager2 pager) {
    this(pager, 3);
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory factory) {
    // Every loader built shares this instance's source as its file opener.
    return new FileLoader((FileLoader.FileOpener) source, 0);
  }

  public abstract HybridBinarizer createBinarizer(LuminanceSource luminanceSource);

  public abstract Object createInstance(Object key, Object data);

  public abstract boolean defaultIsRtl();

  public abstract BitMatrix getBlackMatrix();

  public abstract BitArray getBlackRow(int y, BitArray row);

  /**
   * Returns the cached value for the key, creating it when absent or when its soft reference was cleared.
   */
  public final Object getInstance(Object key, Object data) {
    // A plain non-CacheValue entry is returned as is; a NullValue stands for a cached null, so
    // createInstance is not run again for that key.
    Object cached = ((ConcurrentHashMap) source).get(key);
    if (cached != null) {
      if (!(cached instanceof CacheValue)) {
        return cached;
      }
      CacheValue value = (CacheValue) cached;
      if (value instanceof CacheValue$NullValue) {
        return null;
      }
      Object stored = value.get();
      if (stored != null) {
        return stored;
      }
      // The soft reference was cleared by the garbage collector, so a new instance is created and
      // handed to the existing entry.
      return value.resetIfCleared(createInstance(key, data));
    }
    Object created = createInstance(key, data);
    CacheValue value;
    // Null results are stored as the shared NULL_VALUE, others behind a SoftReference so memory
    // pressure can drop them.
    if (created == null) {
      value = CacheValue.NULL_VALUE;
    } else {
      CacheValue$SoftValue softValue = new CacheValue$SoftValue();
      value = softValue;
      softValue.ref = new SoftReference<>(created);
    }
    // If another thread stored an entry for the key first, that entry wins and is used in place of
    // the one just built.
    Object previous = ((ConcurrentHashMap) source).putIfAbsent(key, value);
    if (previous == null) {
      return created;
    }
    if (!(previous instanceof CacheValue)) {
      return previous;
    }
    return ((CacheValue) previous).resetIfCleared(created);
  }

  @Override
  public final List getKeyframes() {
    return (List) source;
  }

  public abstract void handleInUse();

  public abstract void handleNotInUse();

  public final boolean isRtl(int start, CharSequence sequence) {
    // start may equal the length (an empty tail) but not exceed it; for "abc", start 3 passes and
    // start 4 throws.
    if (sequence == null || start < 0 || sequence.length() - start < 0) {
      throw new IllegalArgumentException();
    }
    TextDirectionHeuristicsCompat$TextDirectionAlgorithm algorithm = (TextDirectionHeuristicsCompat$TextDirectionAlgorithm) this.source;
    if (algorithm == null) {
      return defaultIsRtl();
    }
    // 0 means RTL, 1 means LTR, anything else is undetermined
    int checkRtl = algorithm.checkRtl(start, sequence);
    return checkRtl != 0 ? checkRtl != 1 ? defaultIsRtl() : false : true;
  }

  @Override
  public final boolean isStatic() {
    // Static only with no keyframes or exactly one static keyframe; two keyframes are never static
    // here.
    return ((List) source).isEmpty()
        || ((List) source).size() == 1 && ((Keyframe) ((List) source).get(0)).isStatic();
  }

  public final void offer(Poolable poolable) {
    // Once 20 items are queued, further poolables are not added.
    if (((Queue) source).size() < 20) {
      ((Queue) source).offer(poolable);
    }
  }

  public abstract Binarizer reset();

  @Override
  public String toString() {
    switch (classId) {
      // Only variant 4 prints its list, and an empty list gives an empty string.
      case 4:
        {
          StringBuilder builder = new StringBuilder();
          if (!((List) source).isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(((List) source).toArray()));
          }
          return builder.toString();
        }
      default:
        return super.toString();
    }
  }

  /**
   * Tracks objects in use, calling handleInUse on the first one added and handleNotInUse when the last one is removed.
   */
  public final void updateObjectInUse(Object object, boolean inUse) {
    // Size is read before the change so the 0-to-1 and 1-to-0 transitions are seen: adding A to an
    // empty set calls handleInUse, adding A again does nothing, and removing A when it is the only
    // entry calls handleNotInUse.
    int size = ((Set) source).size();
    if (inUse) {
      ((Set) source).add(object);
      if (size == 0) {
        handleInUse();
      }
    } else if (((Set) source).remove(object) && size == 1) {
      handleNotInUse();
    }
  }

  @Override
  public final Context zzau() {
    throw null;
  }

  @Override
  public final Clock zzav() {
    throw null;
  }

  @Override
  public final Trie2$1 zzaw() {
    throw null;
  }

  @Override
  public final zzeh zzay() {
    throw null;
  }

  @Override
  public final zzfo zzaz() {
    throw null;
  }

  public void runSourceCheck() {
    // Needs a zzfr source, as set by the zzfr constructor; zzR is given zzn before zzg is called
    // on it.
    zzfo zzn = ((zzfr) source).zzn;
    zzfr.zzR(zzn);
    zzn.zzg();
  }
}
