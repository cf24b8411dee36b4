/*
 * Screen-state phases; ViewState factories yield LOADING, SUCCESS or ERROR, never INITIAL.
 */
package br.com.garrora.customer.designsystem.viewstate;

public enum Status {
    INITIAL,
    SUCCESS,
    ERROR,
    LOADING
}
