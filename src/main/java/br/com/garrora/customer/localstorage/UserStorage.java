/*
 * Storage contract with no members; UserLocalStorage implements it.
 */
package br.com.garrora.customer.localstorage;

public interface UserStorage {
}
