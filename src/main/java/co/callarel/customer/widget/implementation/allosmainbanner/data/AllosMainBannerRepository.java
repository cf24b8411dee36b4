/*
 * Empty repository type for the main banner, implemented by AllosMainBannerRepositoryImpl.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.data;

public interface AllosMainBannerRepository {}
