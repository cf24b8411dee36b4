/*
 * Hands a PDF stream, possibly null, straight to the repository's upload.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import java.io.InputStream

internal suspend fun UploadReceiptViewModel.uploadPdf(pdfInputStream: InputStream?) = repository.uploadPdf(pdfInputStream)
