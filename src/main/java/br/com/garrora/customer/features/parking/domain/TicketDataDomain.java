package br.com.garrora.customer.features.parking.domain;

import android.os.Parcel;
import android.os.Parcelable;



import br.com.garrora.customer.features.parking.model.PaymentMethodModel;
import br.com.garrora.customer.features.parking.model.TicketDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class TicketDataDomain implements Parcelable {
    /**
     * Unparcelling entry point, which Android looks up by this exact name.
     */
    public static final Parcelable.Creator<TicketDataDomain> CREATOR = new TicketDataDomainCreator();
    public final String benefitValue;
    public final String benefitValueText;
    public final String duration;
    public final String inDate;
    public final String inTime;
    /**
     * Raw list whose elements getPixMethod, toModel and writeToParcel all treat as
     * PaymentMethodDomain, so any other element type fails at those casts. It may be null, and
     * each of those methods handles null separately from empty.
     */
    public final List paymentMethods;
    public final String ticket;
    public final String timeParking;
    public final String totalValue;
    public final String totalValueText;
    public final boolean valid;
    public final String value;
    public final String valueText;

    /**
     * The ten string arguments from value to duration are asserted non-null; timeParking and
     * paymentMethods may be null, and the list is stored as given, not copied.
     */
    public TicketDataDomain(boolean valid, String value, String valueText, String benefitValue, String benefitValueText, String totalValue, String totalValueText, String ticket, String inDate, String inTime, String duration, String timeParking, ArrayList paymentMethods) {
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
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDataDomain)) {
            return false;
        }
        TicketDataDomain ticketDataDomain = (TicketDataDomain) obj;
        if (this.valid != ticketDataDomain.valid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ticketDataDomain.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueText, ticketDataDomain.valueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitValue, ticketDataDomain.benefitValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitValueText, ticketDataDomain.benefitValueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalValue, ticketDataDomain.totalValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalValueText, ticketDataDomain.totalValueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticket, ticketDataDomain.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inDate, ticketDataDomain.inDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inTime, ticketDataDomain.inTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, ticketDataDomain.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeParking, ticketDataDomain.timeParking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, ticketDataDomain.paymentMethods)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first method whose type is exactly "pix", matched case-sensitively and whether
     * or not it is enabled; returns null when the list is null or has no such entry.
     */
    public final PaymentMethodDomain getPixMethod() {
        PaymentMethodDomain pixMethod = null;
        List<PaymentMethodDomain> methods = this.paymentMethods;
        if (methods != null) {
            for (PaymentMethodDomain paymentMethodDomain : methods) {
                if (Intrinsics.areEqual(paymentMethodDomain.type, "pix")) {
                    pixMethod = paymentMethodDomain;
                    return pixMethod;
                }
            }
        }
        return pixMethod;
    }

    /**
     * Rebuilds the data as a TicketDataModel, turning each payment method into a
     * PaymentMethodModel with the same type and flag, in the same order. A null list stays null
     * and an empty list becomes a new empty list, so the model keeps the difference between null
     * and empty.
     */
    public final TicketDataModel toModel() {
        ArrayList<PaymentMethodModel> methods = null;
        if (this.paymentMethods != null) {
            methods = new ArrayList<>();
            for (Object method : this.paymentMethods) {
                PaymentMethodDomain domain = (PaymentMethodDomain) method;
                methods.add(new PaymentMethodModel(domain.type, domain.enabled));
            }
        }
        return new TicketDataModel(this.valid, this.value, this.valueText, this.benefitValue, this.benefitValueText, this.totalValue, this.totalValueText, this.ticket, this.inDate, this.inTime, this.duration, this.timeParking, methods);
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds valid (1 or 0), then value, valueText, benefitValue, benefitValueText, totalValue
        // and totalValueText with multiplier 31, leaving the running result already multiplied by
        // 31 for the next field.
        int m = (this.totalValueText.hashCode() + (this.totalValue.hashCode() + (this.benefitValueText.hashCode() + (this.benefitValue.hashCode() + (this.valueText.hashCode() + (this.value.hashCode() + (this.valid ? 1 : 0) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
        int hashCode;
        // Continues the fold with ticket, inDate, inTime and duration in field order, again ending
        // pre-multiplied by 31.
        int combineStringHash = (this.duration.hashCode() + (this.inTime.hashCode() + (this.inDate.hashCode() + (this.ticket.hashCode() + m) * 31) * 31) * 31) * 31;
        String str = this.timeParking;
        // A null timeParking contributes 0, in line with the null-safe comparison in equals.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int partialHash = (combineStringHash + hashCode) * 31;
        List methods = this.paymentMethods;
        // A null list also contributes 0, while an empty List hashes to 1, so null and empty hash
        // differently, just as equals treats them as different.
        if (methods == null) {
            i = 0;
        } else {
            i = methods.hashCode();
        }
        return partialHash + i;
    }

    /**
     * Returns true only when value parses as a whole int equal to zero: "0" and "00" give true,
     * while "0.00" or any other non-integer text fails to parse and gives false.
     */
    public final boolean isZeroValue() {
        Integer intOrNull = StringsKt.toIntOrNull(this.value);
        if (intOrNull != null && intOrNull.intValue() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TicketDataDomain(valid=");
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

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel layout, and a reader must consume the same sequence: the flag,
        // eleven strings, then the list section.
        out.writeInt(this.valid ? 1 : 0);
        out.writeString(this.value);
        out.writeString(this.valueText);
        out.writeString(this.benefitValue);
        out.writeString(this.benefitValueText);
        out.writeString(this.totalValue);
        out.writeString(this.totalValueText);
        out.writeString(this.ticket);
        out.writeString(this.inDate);
        out.writeString(this.inTime);
        out.writeString(this.duration);
        // timeParking may be null, and Parcel.writeString accepts null.
        out.writeString(this.timeParking);
        List list = this.paymentMethods;
        // The list section starts with a presence marker: 0 alone for a null list, or 1 followed
        // by the size and then each method written inline by its own writeToParcel.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        // The size precedes the elements so a reader knows how many method records follow; for two
        // methods the section is 1, 2, then two type-and-flag records.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((PaymentMethodDomain) it.next()).writeToParcel(out, flags);
        }
    }

    static final class TicketDataDomainCreator implements Parcelable.Creator<TicketDataDomain> {
        @Override
        public TicketDataDomain createFromParcel(Parcel parcel) {
            // The model writes the same layout.
            return TicketDataModel.CREATOR.createFromParcel(parcel).toDomain();
        }

        @Override
        public TicketDataDomain[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // requires for array unparcelling.
            return new TicketDataDomain[size];
        }
    }
}
