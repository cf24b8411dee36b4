/*
 * Holds the data for one shortcut button: an icon resource id, a title and a click callback. The
 * modifier is always the empty Modifier.Companion and enabled is always true. equals, hashCode and
 * toString cover all five fields in the same order.
 */
package co.callarel.apolo.core.components.shortcutcarousel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AllosShortcutButtonConfig {
    public final Modifier modifier;
    public final int iconRes;
    public final String title;
    public final Function0 onClick;
    public final boolean enabled;
    
    public AllosShortcutButtonConfig(int iconRes, String title, Function0 onClick) {
        modifier = Modifier.Companion;
        this.iconRes = iconRes;
        this.title = title;
        this.onClick = onClick;
        enabled = true;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosShortcutButtonConfig)) {
            return false;
        }
        AllosShortcutButtonConfig config = (AllosShortcutButtonConfig) other;
        if (!Intrinsics.areEqual(modifier, config.modifier)) {
            return false;
        }
        if (iconRes != config.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(title, config.title)) {
            return false;
        }
        // Callbacks are compared with their own equals, so two configs built with distinct lambda
        // instances are generally unequal even when the lambdas do the same thing.
        if (!Intrinsics.areEqual(onClick, config.onClick)) {
            return false;
        }
        return enabled == config.enabled;
    }
    
    @Override
    public final int hashCode() {
        // Folds each field into the running result with the usual multiply-by-31 step, in the
        // order equals checks them. title and onClick must be non-null, or hashCode throws
        // NullPointerException.
        int result = modifier.hashCode() * 31;
        result = (Integer.hashCode(iconRes) + result) * 31;
        result = (title.hashCode() + result) * 31;
        result = (onClick.hashCode() + result) * 31;
        return result + (enabled ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("AllosShortcutButtonConfig(modifier=")
                .append(modifier).append(", iconRes=").append(iconRes).append(", title=").append(title)
                .append(", onClick=").append(onClick).append(", enabled=").append(enabled).append(')').toString();
    }
}
