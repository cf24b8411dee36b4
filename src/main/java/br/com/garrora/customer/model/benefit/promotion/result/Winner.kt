package br.com.garrora.customer.model.benefit.promotion.result

/**
 * One winner of a benefit promotion; the result screen draws a card for each.
 */
class Winner
