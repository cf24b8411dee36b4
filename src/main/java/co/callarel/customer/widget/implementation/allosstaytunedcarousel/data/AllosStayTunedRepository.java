/*
 * An interface with no methods, giving the stay-tuned repository a type.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.data;

public interface AllosStayTunedRepository {
}
