@file:JvmName("CreditCardImage")

package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter

/**
 * The image of the card brand named paymentSystemName (in lower case); the tree holds no brand art
 * yet, so every brand gets none (0 clears the image).
 */
fun getImageCreditCard(paymentSystemName: String): Int = 0
