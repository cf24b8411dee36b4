package co.callarel.customer.widget.implementation.di

import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val widgetModule = module {

    // One instance is shared by every SyncWorker run.
    single { WidgetSyncModule(allosPublicServicesService = get(), context = get()) }

    // Koin supplies params when WorkManager creates this worker.
    worker { SyncWorker(context = get(), params = get(), widgetModule = get()) }

}
