/*
 * Contract with a single action, openCheckinWifi, which receives the caller's Android Context.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation;

import android.content.Context;

public interface AllosShortcutNavigation {
    void openCheckinWifi(Context context);
}
