/*
 * Empty marker interface that declares no methods for implementers.
 */
package br.com.garrora.customer.base;

public interface BaseStateUI {
}
