/*
 * Two run modes, DEFAULT and TESTING; nothing here attaches behavior.
 */
package br.com.garrora.customer.di;

public enum ExecutionType {
    DEFAULT,
    TESTING
}
