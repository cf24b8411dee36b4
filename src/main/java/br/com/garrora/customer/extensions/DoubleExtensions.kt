package br.com.garrora.customer.extensions

import java.text.NumberFormat
import java.util.Locale

/**
 * A value in reais as the app shows it, e.g. 1234.5 gives "R$ 1.234,50".
 */
fun Double.formatValuePrice(): String =
    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(this).replace('\u00A0', ' ')
