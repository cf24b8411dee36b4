/*
 * Immutable pair of a raw item list and an AllosStoreCarouselHeaderDomain header. equals and
 * hashCode both follow the two fields.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AllosStoreCarouselDomain {
    public final List data;
    public final AllosStoreCarouselHeaderDomain header;

    /**
     * The parameter is an ArrayList although the field is a List, so callers must pass an
     * ArrayList. The reference is stored as given, not copied.
     */
    public AllosStoreCarouselDomain(ArrayList data, AllosStoreCarouselHeaderDomain header) {
        this.data = data;
        this.header = header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosStoreCarouselDomain)) {
            return false;
        }
        AllosStoreCarouselDomain domain = (AllosStoreCarouselDomain) o;
        // List equality compares elements one by one in order, so the same items in a different
        // order make the objects unequal.
        return Objects.equals(data, domain.data) && Objects.equals(header, domain.header);
    }

    @Override
    public final int hashCode() {
        // data must be non-null here. A null header adds 0, so the result is the data hash times
        // 31 plus the header hash.
        int result = data.hashCode() * 31;
        return result + (header == null ? 0 : header.hashCode());
    }

    @Override
    public final String toString() {
        return "AllosStoreCarouselDomain(data=" + data + ", header=" + header + ")";
    }
}
