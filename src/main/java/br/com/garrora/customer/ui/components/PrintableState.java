/*
 * Holds one public, mutable no-argument function reference, null until assigned.
 */
package br.com.garrora.customer.ui.components;

import kotlin.jvm.functions.Function0;

public final class PrintableState {
    public Function0 captureComponent;
}
