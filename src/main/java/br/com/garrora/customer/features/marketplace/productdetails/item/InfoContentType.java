/*
 * Tags each content entry of a ProductInfoItem as either header or body text.
 */
package br.com.garrora.customer.features.marketplace.productdetails.item;

public enum InfoContentType {
    HEADER,
    BODY
}
