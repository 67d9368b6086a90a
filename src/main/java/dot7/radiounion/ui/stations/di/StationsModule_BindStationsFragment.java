/*
 * Registers an injector for StationsFragment with dagger.android. The abstract binding puts the
 * subcomponent's factory into a map keyed by the fragment class. A lookup by that class then
 * builds a StationsFragmentSubcomponent, which fills the fragment's injected members.
 */
package dot7.radiounion.ui.stations.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dot7.radiounion.ui.stations.StationsFragment;

@dagger.Module(subcomponents = StationsModule_BindStationsFragment.StationsFragmentSubcomponent.class)
public abstract class StationsModule_BindStationsFragment {

    /**
     * The private constructor means the class is only read as a module declaration and is never
     * instantiated.
     */
    private StationsModule_BindStationsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationsFragmentSubcomponent.Factory builder);

    /**
     * The inject method this interface inherits from AndroidInjector writes the injected members
     * into a given StationsFragment.
     */
    @Subcomponent
    public interface StationsFragmentSubcomponent extends AndroidInjector<StationsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StationsFragment> { }
    }
}
