/*
 * Lists five button states, from Default through Disabled, as constants without fields.
 */
package co.callarel.apolo.core.components.buttons;

public enum ButtonState {
    Default(),
    Focused(),
    Pressed(),
    Loading(),
    Disabled();
    
    ButtonState() {
    }
}
