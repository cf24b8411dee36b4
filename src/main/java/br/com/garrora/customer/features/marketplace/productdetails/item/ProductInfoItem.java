/*
 * Models one collapsible block of product information: a title, an ordered list of content entries
 * each tagged as header or body with its text, and whether the block is open.
 * ProductInfoViewHolder sets isExpanded as it animates the block, so the flag follows the open
 * state.
 */
package br.com.garrora.customer.features.marketplace.productdetails.item;

import java.util.List;
import java.util.Objects;

final public class ProductInfoItem {

    public final String title;
    public final List<kotlin.Pair<InfoContentType, String>> contents;
    /**
     * Mutable and included in equals and hashCode, so whether two items are equal depends on their
     * current open state.
     */
    public boolean isExpanded;

    public ProductInfoItem(String title,
                           List<kotlin.Pair<InfoContentType, String>> contents,
                           boolean isExpanded) {
        this.title = title;
        this.contents = contents;
        this.isExpanded = isExpanded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductInfoItem)) {
            return false;
        }
        ProductInfoItem other = (ProductInfoItem) o;
        return Objects.equals(title, other.title)
                && Objects.equals(contents, other.contents)
                && isExpanded == other.isExpanded;
    }

    @Override
    public int hashCode() {
        // title and contents must be non-null here, since their hashCode is called directly.
        int result = title.hashCode();
        result = result * 31 + contents.hashCode();
        return result * 31 + (isExpanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProductInfoItem(title=" + title + ", contents=" + contents + ", isExpanded=" + isExpanded + ")";
    }

}
