/*
 * Lists five alert kinds as constants that carry no fields or behavior of their own.
 */
package co.callarel.apolo.core.components.alerts;

public enum AlertType {
    SUCCESS(),
    NEUTRAL(),
    INFO(),
    WARNING(),
    ERROR();
    
    AlertType() {
    }
}
