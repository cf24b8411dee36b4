package br.com.garrora.customer;

/**
 * It has no fields and no equals override, so two instances are equal only when they are the same
 * object.
 */
public final class Resource$Loading extends Resource {
}
