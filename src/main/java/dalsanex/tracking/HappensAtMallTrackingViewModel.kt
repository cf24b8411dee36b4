package dalsanex.tracking

import androidx.lifecycle.ViewModel

/**
 * Keeps the carousel's tracking for as long as its screen lives.
 */
class HappensAtMallTrackingViewModel(val tracking: HappensAtMallTracking) : ViewModel()
