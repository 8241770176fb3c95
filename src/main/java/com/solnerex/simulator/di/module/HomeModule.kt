/*
 * Dagger module that binds AppService to AppServiceImpl. Dagger builds AppServiceImpl through its
 * @Inject constructor.
 */
package com.solnerex.simulator.di.module

import com.solnerex.simulator.service.AppService
import com.solnerex.simulator.service.impl.AppServiceImpl
import dagger.Module
import dagger.Provides

@Module
class HomeModule {
    @Provides
    fun provideAppService(appService: AppServiceImpl): AppService{
        return appService;
    }
}
