package br.com.garrora.customer.utils;

/**
 * Single accessor for an implementer's string value.
 */
public interface HasValue {
    String getValue();
}
