/*
 * Base view model that decides whether a component should reload, based on a caller-supplied
 * counter.
 */
package br.com.garrora.customer.ui;

import androidx.lifecycle.ViewModel;

public abstract class RefreshableComponentViewModel extends ViewModel {
    public static final int $stable = 8;
    private int refreshCount = -1;

    /**
     * Returns true only when the count exceeds the last one seen, and stores the new count either
     * way. Starting from -1, the calls 0, 0, 2 give true, false, true.
     */
    public final boolean shouldRefresh(int refreshCount) {
        boolean refresh = refreshCount > this.refreshCount;
        this.refreshCount = refreshCount;
        return refresh;
    }
}
