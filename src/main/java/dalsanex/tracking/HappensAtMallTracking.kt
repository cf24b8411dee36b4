package dalsanex.tracking

import br.com.garrora.customer.tracking.shared.data.TrackingRepository

/**
 * Holds the shared TrackingRepository for the "happens at the mall" carousel.
 */
class HappensAtMallTracking(val trackingService: TrackingRepository)
