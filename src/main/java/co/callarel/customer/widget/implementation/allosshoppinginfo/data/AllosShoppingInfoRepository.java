/*
 * An empty interface that AllosShoppingInfoRepositoryImpl implements, declaring no methods.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.data;

public interface AllosShoppingInfoRepository {
}
