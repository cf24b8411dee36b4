/*
 * Declares a final class with no fields, constructors or methods.
 */
package br.com.garrora.store.implementation.data.local;

public final class FilterStorage {
}
