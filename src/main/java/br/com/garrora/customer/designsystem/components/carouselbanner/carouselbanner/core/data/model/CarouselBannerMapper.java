/*
 * An empty final class with no fields or methods.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model;

public final class CarouselBannerMapper {
}
