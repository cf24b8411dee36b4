/*
 * Enumerates the order states the backend reports as JSON strings and assigns each one a coarser
 * OrderStatusGroup, read through getGroup. Gson picks the constant from the SerializedName text,
 * while parceling carries only the constant name. The group is therefore never written and comes
 * back with the constant itself. The constructor default makes the group UNKNOWN whenever a
 * constant omits it.
 */
package br.com.garrora.customer.model.marketplace.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class OrderStatus(private val group: OrderStatusGroup = OrderStatusGroup.UNKNOWN) : Parcelable {
    /**
     * Wire names decide the group, not the wording: "invoiced" is IN_TRANSIT while "invoice" is
     * CONFIRMED, and "payment-pending" counts as CONFIRMED rather than PAYMENT.
     */
    @SerializedName("invoiced")
    INVOICED(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("invoice")
    INVOICE(OrderStatusGroup.CONFIRMED),
    @SerializedName("order-created")
    ORDER_CREATED(OrderStatusGroup.CONFIRMED),
    @SerializedName("order-accepted")
    ORDER_ACCEPTED(OrderStatusGroup.CONFIRMED),
    @SerializedName("on-order-completed")
    ON_ORDER_COMPLETED(OrderStatusGroup.CONFIRMED),
    @SerializedName("on-order-completed-ffm")
    ON_ORDER_COMPLETED_FFM(OrderStatusGroup.CONFIRMED),
    @SerializedName("payment-approved")
    PAYMENT_APPROVED(OrderStatusGroup.PAYMENT),
    @SerializedName("payment-pending")
    PAYMENT_PENDING(OrderStatusGroup.CONFIRMED),
    @SerializedName("canceled")
    CANCELED(OrderStatusGroup.CANCELED),
    @SerializedName("window-to-change-payment")
    WINDOW_TO_CHANGE_PAYMENT(OrderStatusGroup.CONFIRMED),
    @SerializedName("window-to-change-seller")
    WINDOW_TO_CHANGE_SELLER(OrderStatusGroup.CONFIRMED),
    @SerializedName("waiting-for-authorization")
    WAITING_FOR_AUTHORIZATION(OrderStatusGroup.CONFIRMED),
    @SerializedName("waiting-ffmt-authorization")
    WAITING_FFMT_AUTHORIZATION(OrderStatusGroup.CONFIRMED),
    @SerializedName("waiting-for-fulfillment")
    WAITING_FOR_FULFILLMENT(OrderStatusGroup.CONFIRMED),
    @SerializedName("waiting-for-manual-authorization")
    WAITING_FOR_MANUAL_AUTHORIZATION(OrderStatusGroup.CONFIRMED),
    @SerializedName("authorize-fulfillment")
    AUTHORIZE_FULFILLMENT(OrderStatusGroup.CONFIRMED),
    @SerializedName("window-to-cancel")
    WINDOW_TO_CANCEL(OrderStatusGroup.CONFIRMED),
    @SerializedName("ready-for-handling")
    READY_FOR_HANDLING(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("start-handling")
    START_HANDLING(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("handling")
    HANDLING(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("waiting-for-mkt-authorization")
    WAITING_FOR_MKT_AUTHORIZATION(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("waiting-seller-handling")
    WAITING_SELLER_HANDLING(OrderStatusGroup.IN_TRANSIT),
    @SerializedName("delivered")
    DELIVERED(OrderStatusGroup.FINISHED),
    /**
     * Gson selects UNKNOWN only for the literal text "unknown"; other unlisted strings do not map
     * to it.
     */
    @SerializedName("unknown")
    UNKNOWN(OrderStatusGroup.UNKNOWN);

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            // Rebuilds by name, so the group returns with the constant; a null string or a name no
            // longer declared throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposes the private group, folding the 24 states into the 6 OrderStatusGroup constants; only
     * DELIVERED yields FINISHED and only PAYMENT_APPROVED yields PAYMENT.
     */
    fun getGroup(): OrderStatusGroup {
        return group
    }
}
