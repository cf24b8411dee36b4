/*
 * Four states, whose ordinal() follows the declared order INITIAL, SUCCESS, ERROR, LOADING.
 */
package br.com.garrora.customer;

public enum Status {
    INITIAL,
    SUCCESS,
    ERROR,
    LOADING;
}
