package br.com.garrora.customer.di

import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The FileProvider authority and the image helpers that write through it, which
 * FileProviderModuleKt fills fileProviderModule with.
 */
val fileProviderModuleDefinitions: Module.() -> Unit = {
    single(named("fileProviderId")) { "${BuildConfig.APPLICATION_ID}.fileprovider" }
    single { ImageUtils(androidContext(), get(named("fileProviderId"))) }
    single { UploadUtils(get()) }
}
