/*
 * A repository over the send-receipt upload local storage. It keeps the
 * UploadSendReceiptLocalStorage given at construction and has no operations of its own.
 */
package br.com.garrora.customer.features.benefits.data.receipt.upload.repository;

import br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage.UploadSendReceiptLocalStorage;

public final class UploadSendReceiptRepository {

    public final UploadSendReceiptLocalStorage uploadSendReceiptLocalStorage;

    public UploadSendReceiptRepository(
            UploadSendReceiptLocalStorage uploadSendReceiptLocalStorage
    ) {
        this.uploadSendReceiptLocalStorage = uploadSendReceiptLocalStorage;
    }
}
