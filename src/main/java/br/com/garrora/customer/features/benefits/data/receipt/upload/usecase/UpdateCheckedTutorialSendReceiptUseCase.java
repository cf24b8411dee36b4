/*
 * A use case that keeps the UploadSendReceiptRepository given at construction and has no
 * operations of its own.
 */
package br.com.garrora.customer.features.benefits.data.receipt.upload.usecase;

import br.com.garrora.customer.features.benefits.data.receipt.upload.repository.UploadSendReceiptRepository;

public final class UpdateCheckedTutorialSendReceiptUseCase {

    public final UploadSendReceiptRepository uploadSendReceiptRepository;

    public UpdateCheckedTutorialSendReceiptUseCase(
            UploadSendReceiptRepository uploadSendReceiptRepository
    ) {
        this.uploadSendReceiptRepository = uploadSendReceiptRepository;
    }
}
