/*
 * Two states of a floating action button: Collapsed and Expanded.
 */
package br.com.garrora.customer.designsystem.core.buttons;

public enum FABEnum {
   Collapsed,
   Expanded;
}
