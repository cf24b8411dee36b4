package br.com.garrora.customer.feature.faq.implementation.data;

/** Faq repository contract */
public interface FaqRepository {
}
