/*
 * Holds one shared Locale built from language "PT" and country "BR". Locale lowercases the
 * language code.
 */
package br.com.garrora.customer;

import java.util.Locale;

public abstract class ConstantsKt {
    public static final Locale LOCALE_PT_BR = new Locale("PT", "BR");
}
