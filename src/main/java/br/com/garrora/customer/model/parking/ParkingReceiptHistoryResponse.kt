/*
 * A top-level JSON array of monthly receipt groups, typed as its own list class.
 */
package br.com.garrora.customer.model.parking

import java.util.ArrayList

/**
 * Because the element type is fixed in the supertype, a reflection-based parser can recover it
 * from this class alone, and every override below only calls the ArrayList version, so behaviour
 * is unchanged.
 */
class ParkingReceiptHistoryResponse : ArrayList<ParkingReceiptHistoryResponseItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: ParkingReceiptHistoryResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ParkingReceiptHistoryResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ParkingReceiptHistoryResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ParkingReceiptHistoryResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ParkingReceiptHistoryResponseItem {
        return super.removeAt(index)
    }
}
