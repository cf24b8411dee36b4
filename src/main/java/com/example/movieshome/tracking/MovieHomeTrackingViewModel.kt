package com.example.movieshome.tracking

import androidx.lifecycle.ViewModel

/** Holds the movies section's tracking for the screens that send its events. */
class MovieHomeTrackingViewModel(val tracking: MovieHomeTracking) : ViewModel()
