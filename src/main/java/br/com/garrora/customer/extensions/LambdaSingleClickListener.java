/*
 * Adapts a Kotlin no-argument function to OnSingleClickListener. Each onSingleClick call invokes
 * the stored function once and discards its result.
 */
package br.com.garrora.customer.extensions;

import br.com.garrora.customer.utils.OnSingleClickListener;

import kotlin.jvm.functions.Function0;

public final class LambdaSingleClickListener extends OnSingleClickListener {
    public final Function0 func;

    public LambdaSingleClickListener(Function0 func) {
        this.func = func;
    }

    @Override // br.com.garrora.customer.utils.OnSingleClickListener
    public void onSingleClick() {
        this.func.invoke();
    }
}
