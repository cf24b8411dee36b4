/*
 * Separates two error screen cases, a default error and a network error, with no data attached to
 * either.
 */
package co.callarel.apolo.core.components.errorscreen;

public enum MallErrorScreenStatus {
    ERROR_DEFAULT(),
    ERROR_NETWORK();
    
    MallErrorScreenStatus() {
    }
}
