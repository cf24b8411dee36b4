/*
 * Lists the camera-closing states that PermissionsViewModel holds, starting at INITIAL.
 */
package br.com.garrora.permissions.implementation.ui;

public enum CameraClosingState {

    INITIAL,
    PERMISSION_GRANTED,
    PERMISSION_NOT_GRANTED,
    PERMISSION_USER_CANCELED,
    SEND_INVOICE_ALTERNATIVELY

}
