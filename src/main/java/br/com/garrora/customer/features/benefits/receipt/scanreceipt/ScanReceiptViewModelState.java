package br.com.garrora.customer.features.benefits.receipt.scanreceipt;

/**
 * Base type for the scan receipt screen states, such as PauseScan.
 */
public abstract class ScanReceiptViewModelState {}
