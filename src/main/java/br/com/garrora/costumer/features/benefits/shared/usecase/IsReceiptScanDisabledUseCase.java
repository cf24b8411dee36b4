/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package br.com.garrora.costumer.features.benefits.shared.usecase;

public interface IsReceiptScanDisabledUseCase {
}
