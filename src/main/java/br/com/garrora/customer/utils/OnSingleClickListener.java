/*
 * Ignores clicks arriving less than 1000 ms after the last accepted one; accepted clicks call
 * onSingleClick.
 */
package br.com.garrora.customer.utils;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    public long lastClickTime;

    public abstract void onSingleClick();

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // lastClickTime starts at 0, so the first click passes.
        if (System.currentTimeMillis() - this.lastClickTime >= 1000) {
            this.lastClickTime = System.currentTimeMillis();
            onSingleClick();
        }
    }
}
