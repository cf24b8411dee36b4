/*
 * Declares an empty interface; implementers have no methods to supply.
 */
package br.com.garrora.customer.formatter;

public interface DateFormatter {
}
