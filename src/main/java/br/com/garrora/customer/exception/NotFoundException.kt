/*
 * Declares an Exception subclass that carries no message, cause or other data.
 */
package br.com.garrora.customer.exception

class NotFoundException() : Exception()
