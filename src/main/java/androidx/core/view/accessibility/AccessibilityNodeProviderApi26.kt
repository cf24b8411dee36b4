package androidx.core.view.accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo

import com.ibm.icu.util.Output

/**
 * Adds an extra-data hook that never touches info, extraDataKey or arguments; its cast of mCompat
 * to Output fails with ClassCastException when mCompat holds another type, and otherwise the
 * method simply returns.
 */
class `AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26`(ordinal: Output) :
    `AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi19`(ordinal) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        // adds nothing; only requires the compat provider to be set
        (mCompat as Output).javaClass
    }
}
