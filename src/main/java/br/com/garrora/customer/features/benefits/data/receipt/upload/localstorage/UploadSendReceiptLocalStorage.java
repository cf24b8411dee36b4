/*
 * A final class with an empty constructor and no state.
 */
package br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage;

public final class UploadSendReceiptLocalStorage {

    public UploadSendReceiptLocalStorage() {
    }
}
