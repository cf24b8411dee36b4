/*
 * Immutable value object for one stay-tuned item, made of an int id and three strings. equals
 * compares all four fields, hashCode combines them in the same order with the multiplier 31, and
 * toString lists them.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain;

import java.util.Objects;

public final class AllosStayTunedDataDomain {
    public final int id;
    public final String title;
    public final String image;
    public final String analyticTag;

    public AllosStayTunedDataDomain(int id, String title, String image, String analyticTag) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.analyticTag = analyticTag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosStayTunedDataDomain)) {
            return false;
        }
        AllosStayTunedDataDomain domain = (AllosStayTunedDataDomain) o;
        return id == domain.id
                && Objects.equals(title, domain.title)
                && Objects.equals(image, domain.image)
                && Objects.equals(analyticTag, domain.analyticTag);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns id itself. With a null analyticTag the result is ((id*31 +
        // title hash)*31 + image hash)*31, and the int arithmetic wraps on overflow. title and
        // image are dereferenced, so they must be non-null, while a null analyticTag contributes
        // 0.
        int result = Integer.hashCode(id);
        result = result * 31 + title.hashCode();
        result = result * 31 + image.hashCode();
        return result * 31 + (analyticTag == null ? 0 : analyticTag.hashCode());
    }

    @Override
    public final String toString() {
        return "AllosStayTunedDataDomain(id=" + id + ", title=" + title + ", image=" + image
                + ", analyticTag=" + analyticTag + ")";
    }
}
