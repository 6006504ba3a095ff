/*
 * Dagger module that hands the Application passed at construction to the graph, scoped as a
 * singleton.
 */
package base.lib.di.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provieApplication() {
        return mApplication;
    }
}
