package co.callarel.customer.widget.implementation.allosappreview.tracking

import br.com.garrora.customer.tracking.shared.data.TrackingRepository

/**
 * The app review dialog's tracking, sent through the app's tracking repository.
 */
class AllosAppReviewDialogTrackingImpl(val tracking: TrackingRepository) : AllosAppReviewDialogTracking
