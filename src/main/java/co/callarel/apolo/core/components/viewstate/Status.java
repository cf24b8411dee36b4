/*
 * Lists four view states: initial, success, error and loading.
 */
package co.callarel.apolo.core.components.viewstate;

public enum Status {
    INITIAL,
    SUCCESS,
    ERROR,
    LOADING
}
