/*
 * Marker type for the login and registration result launcher holder, with no members.
 */
package co.callarel.customer.signup.widget.shared.naviagation;

public interface ResultActivityHelper {
}
