package br.com.garrora.customer;

/**
 * Base type for Error, Loading and Success; it carries no state of its own.
 */
public abstract class Resource {
}
