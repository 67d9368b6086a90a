/*
 * Registers an injector for RadioService with dagger.android. The bound method adds the
 * subcomponent's factory to a multibound map under the RadioService class key, so a lookup by the
 * service's class can inject it.
 */
package dot7.radiounion.utils.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dot7.radiounion.utils.service.RadioService;

@dagger.Module(subcomponents = ServiceModule_BindRadioService.RadioServiceSubcomponent.class)
public abstract class ServiceModule_BindRadioService {

    private ServiceModule_BindRadioService() {}

    /**
     * The key must be RadioService.class so that a lookup by the service's class finds this
     * factory. A second entry with the same class key would make the map binding fail.
     */
    @Binds
    @IntoMap
    @ClassKey(RadioService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface RadioServiceSubcomponent extends AndroidInjector<RadioService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioService> { }
    }
}
