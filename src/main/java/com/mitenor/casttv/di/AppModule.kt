package com.mitenor.casttv.di

import com.mitenor.casttv.common.IMediaProvider
import com.mitenor.casttv.common.MediaProvider
import com.mitenor.casttv.presentation.main.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One MediaProvider and one MainViewModel for the whole app, so every screen and dialog shares the
 * connected device and the media queue.
 */
val appModule = module {
    single<IMediaProvider> { MediaProvider(androidContext()) }
    // get() supplies the IMediaProvider single above. Being given the application, not an
    // activity, lets the model outlive any screen.
    single { MainViewModel(androidApplication(), get()) }
}
