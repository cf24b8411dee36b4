/*
 * Declares an abstract type with no members, for subclasses to extend.
 */
package br.com.garrora.customer.features.marketplace.home.model;

public abstract class Department {
}
