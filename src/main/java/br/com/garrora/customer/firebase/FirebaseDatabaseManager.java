/*
 * Declares an empty final class with no members beyond the default constructor.
 */
package br.com.garrora.customer.firebase;

public final class FirebaseDatabaseManager {
}
