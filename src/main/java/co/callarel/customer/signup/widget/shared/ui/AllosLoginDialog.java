/*
 * Empty marker interface for a login dialog; it declares no members for implementers to provide.
 */
package co.callarel.customer.signup.widget.shared.ui;

public interface AllosLoginDialog {
}
