package br.com.garrora.customer.features.parking.model;

import android.os.Parcel;
import android.os.Parcelable;



import br.com.garrora.customer.features.parking.domain.PaymentMethodDomain;
import br.com.garrora.customer.features.parking.domain.TicketDataDomain;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TicketDataModel implements Parcelable {

    /**
     * Android rebuilds instances through this public static field, so its read order must match
     * writeToParcel exactly.
     */
    public static final Creator<TicketDataModel> CREATOR = new TicketDataModelCreator();

    @SerializedName("valid")
    private boolean valid;

    @SerializedName("value")
    private String value;

    @SerializedName("valueText")
    private String valueText;

    @SerializedName("benefitValue")
    private final String benefitValue;

    @SerializedName("benefitValueText")
    private final String benefitValueText;

    @SerializedName("totalValue")
    private final String totalValue;

    @SerializedName("totalValueText")
    private final String totalValueText;

    @SerializedName("ticket")
    private final String ticket;

    @SerializedName("inDate")
    private String inDate;

    @SerializedName("inTime")
    private String inTime;

    @SerializedName("duration")
    private String duration;

    @SerializedName("timeParking")
    private String timeParking;

    @SerializedName("paymentMethods")
    private List<PaymentMethodModel> paymentMethods;

    /**
     * Ten of the strings are checked and fail fast when null; timeParking and paymentMethods may
     * be null. The list is stored as given, not copied, so later changes to the caller's list show
     * through here.
     */
    public TicketDataModel(boolean valid, String value, String valueText, String benefitValue, String benefitValueText, String totalValue, String totalValueText, String ticket, String inDate, String inTime, String duration, String timeParking, ArrayList paymentMethods) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        Intrinsics.checkNotNullParameter(benefitValue, "benefitValue");
        Intrinsics.checkNotNullParameter(benefitValueText, "benefitValueText");
        Intrinsics.checkNotNullParameter(totalValue, "totalValue");
        Intrinsics.checkNotNullParameter(totalValueText, "totalValueText");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(inDate, "inDate");
        Intrinsics.checkNotNullParameter(inTime, "inTime");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.valid = valid;
        this.value = value;
        this.valueText = valueText;
        this.benefitValue = benefitValue;
        this.benefitValueText = benefitValueText;
        this.totalValue = totalValue;
        this.totalValueText = totalValueText;
        this.ticket = ticket;
        this.inDate = inDate;
        this.inTime = inTime;
        this.duration = duration;
        this.timeParking = timeParking;
        this.paymentMethods = paymentMethods;
    }

    @Override
    public final int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDataModel)) {
            return false;
        }
        TicketDataModel ticketDataModel = (TicketDataModel) obj;
        if (this.valid != ticketDataModel.valid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ticketDataModel.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueText, ticketDataModel.valueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitValue, ticketDataModel.benefitValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitValueText, ticketDataModel.benefitValueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalValue, ticketDataModel.totalValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalValueText, ticketDataModel.totalValueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticket, ticketDataModel.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inDate, ticketDataModel.inDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inTime, ticketDataModel.inTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, ticketDataModel.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeParking, ticketDataModel.timeParking)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentMethods, ticketDataModel.paymentMethods);
    }

    public final String getBenefitValue() {
        return this.benefitValue;
    }

    public final String getBenefitValueText() {
        return this.benefitValueText;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getInDate() {
        return this.inDate;
    }

    public final String getInTime() {
        return this.inTime;
    }

    public final List getPaymentMethods() {
        return this.paymentMethods;
    }

    public final String getTicket() {
        return this.ticket;
    }

    public final String getTimeParking() {
        return this.timeParking;
    }

    public final String getTotalValue() {
        return this.totalValue;
    }

    public final String getTotalValueText() {
        return this.totalValueText;
    }

    public final boolean getValid() {
        return this.valid;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getValueText() {
        return this.valueText;
    }

    /**
     * A null list stays null and an empty list becomes an empty list; every other field is handed
     * to the domain object unchanged.
     */
    public final TicketDataDomain toDomain() {
        ArrayList<PaymentMethodDomain> methods = null;
        if (this.paymentMethods != null) {
            methods = new ArrayList<>();
            for (PaymentMethodModel method : this.paymentMethods) {
                // Each domain entry keeps only the model's type and enabled flag.
                methods.add(new PaymentMethodDomain(method.getType(), method.getEnabled()));
            }
        }
        return new TicketDataDomain(this.valid, this.value, this.valueText, this.benefitValue, this.benefitValueText, this.totalValue, this.totalValueText, this.ticket, this.inDate, this.inTime, this.duration, this.timeParking, methods);
    }

    /**
     * Folds the fields in declaration order with a 31 multiplier, using the same fields as equals
     * so equal objects hash equally. For example, with valid true the first step is
     * value.hashCode() + 1 * 31, and each following field adds its hash to the running total times
     * 31.
     */
    @Override
    public final int hashCode() {
        int i;
        int validHash = this.valid ? 1 : 0;
        // The ten checked strings are dereferenced directly, which relies on the constructor's
        // non-null rule.
        int combineStringHash = (this.duration.hashCode() + (this.inTime.hashCode() + (this.inDate.hashCode() + (this.ticket.hashCode() + (this.totalValueText.hashCode() + (this.totalValue.hashCode() + (this.benefitValueText.hashCode() + (this.benefitValue.hashCode() + (this.valueText.hashCode() + (this.value.hashCode() + validHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
        String str = this.timeParking;
        // A null timeParking or paymentMethods adds 0 instead of a hash.
        int hashCode = (combineStringHash + (str == null ? 0 : str.hashCode())) * 31;
        List<PaymentMethodModel> list = this.paymentMethods;
        if (list != null) {
            i = list.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; a null list appears as "null".
        StringBuilder sb = new StringBuilder("TicketDataModel(valid=");
        sb.append(this.valid);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", valueText=");
        sb.append(this.valueText);
        sb.append(", benefitValue=");
        sb.append(this.benefitValue);
        sb.append(", benefitValueText=");
        sb.append(this.benefitValueText);
        sb.append(", totalValue=");
        sb.append(this.totalValue);
        sb.append(", totalValueText=");
        sb.append(this.totalValueText);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(", inDate=");
        sb.append(this.inDate);
        sb.append(", inTime=");
        sb.append(this.inTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", timeParking=");
        sb.append(this.timeParking);
        sb.append(", paymentMethods=");
        return sb.append(this.paymentMethods).append(')').toString();
    }

    /**
     * The boolean is written as 1 or 0, followed by the twelve strings in declaration order. The
     * list comes last: a 0 flag alone when it is null. Otherwise a 1 flag, the size and each
     * element's own parcel form follow; for example, two methods write 1, 2 and then two method
     * records.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.valid ? 1 : 0);
        parcel.writeString(this.value);
        parcel.writeString(this.valueText);
        parcel.writeString(this.benefitValue);
        parcel.writeString(this.benefitValueText);
        parcel.writeString(this.totalValue);
        parcel.writeString(this.totalValueText);
        parcel.writeString(this.ticket);
        parcel.writeString(this.inDate);
        parcel.writeString(this.inTime);
        parcel.writeString(this.duration);
        parcel.writeString(this.timeParking);
        List<PaymentMethodModel> list = this.paymentMethods;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (PaymentMethodModel paymentMethod : list) {
            paymentMethod.writeToParcel(parcel, flags);
        }
    }

    static final class TicketDataModelCreator implements Parcelable.Creator<TicketDataModel> {
        @Override
        public TicketDataModel createFromParcel(Parcel parcel) {
            // Any nonzero int reads back as true, matching the 1 or 0 written above.
            boolean valid = parcel.readInt() != 0;
            String value = parcel.readString();
            String valueText = parcel.readString();
            String benefitValue = parcel.readString();
            String benefitValueText = parcel.readString();
            String totalValue = parcel.readString();
            String totalValueText = parcel.readString();
            String ticket = parcel.readString();
            String inDate = parcel.readString();
            String inTime = parcel.readString();
            String duration = parcel.readString();
            String timeParking = parcel.readString();
            ArrayList<PaymentMethodModel> paymentMethods = null;
            // A 0 flag means the list was null, so nothing more is read. Otherwise the size is
            // read, and that many PaymentMethodModel records follow.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                paymentMethods = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    paymentMethods.add(PaymentMethodModel.CREATOR.createFromParcel(parcel));
                }
            }
            // Strings come straight from the parcel, so a null in any of the ten checked fields
            // makes the constructor fail here.
            return new TicketDataModel(valid, value, valueText, benefitValue, benefitValueText, totalValue, totalValueText, ticket, inDate, inTime, duration, timeParking, paymentMethods);
        }

        @Override
        public TicketDataModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Parcelable contract
            // expects.
            return new TicketDataModel[size];
        }
    }
}
