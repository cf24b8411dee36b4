package br.com.garrora.customer.features.parking.data;

/**
 * Interface para o repositório de pagamento PIX.
 */
public interface PixPaymentRepository {
}
