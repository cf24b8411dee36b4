/*
 * A final class with no members.
 */
package br.com.garrora.customer.features.benefits.data.optionsendreceipt;

public final class OptionSendReceiptFactory {

}
