package br.com.garrora.customer.features.parking.domain

/**
 * Kind of a price table section: its items are ParkingRotaryDomain, ParkingScheduleDomain or
 * ParkingAlertDomain.
 */
sealed interface PriceTableType {
    object Rotary : PriceTableType
    object Schedule : PriceTableType
    object Alert : PriceTableType
}
