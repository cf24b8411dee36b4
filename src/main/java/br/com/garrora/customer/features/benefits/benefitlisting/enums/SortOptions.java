/*
 * Lists the sort choices for the benefit listing; each constant pairs a display label with the
 * field to order by and a direction of "asc" or "desc".
 */
package br.com.garrora.customer.features.benefits.benefitlisting.enums;

public enum SortOptions {
    RELEVANCE("Relevância", "weight", "desc"),
    ACTIVATED("Mais ativados", "reservedCoupons", "desc"),
    NEW("Novidades", "startDate", "desc"),
    EXPIRING("A expirar", "endDate", "asc"),
    STORES_ASCENDING("Lojas (A - Z)", "storeName", "asc"),
    STORES_DESCENDING("Lojas (Z - A)", "storeName", "desc")
    ;

    /**
     * The label shown to the user; orderBy names the field to sort on and sort holds the direction
     * string.
     */
    public final String text;
    public final String orderBy;
    public final String sort;

    SortOptions(String text, String orderBy, String sort) {
        this.text = text;
        this.orderBy = orderBy;
        this.sort = sort;
    }
}
