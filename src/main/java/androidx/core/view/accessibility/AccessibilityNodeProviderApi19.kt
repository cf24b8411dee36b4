package androidx.core.view.accessibility

import android.view.accessibility.AccessibilityNodeInfo

import com.ibm.icu.util.Output

/**
 * Adds a final findFocus that casts mCompat to Output, asks it for the focused node and returns
 * that node's mInfo, passing a null result through as null.
 */
abstract class `AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi19`(ordinal: Output) :
    `AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi16`(ordinal) {
    final override fun findFocus(ordinal: Int): AccessibilityNodeInfo? {
        val compat = (mCompat as Output).findFocus(ordinal)
        return if (compat == null) null else compat.mInfo
    }
}
