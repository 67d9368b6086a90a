/*
 * Adds a ContactFragment entry to a class-keyed multibound map of AndroidInjector factories. The
 * bound value is the Factory of the nested ContactFragmentSubcomponent, which the module declares
 * as its subcomponent so that an injector for ContactFragment can be found by its class.
 */
package dot7.radiounion.ui.contact.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dot7.radiounion.ui.contact.ContactFragment;

@dagger.Module(subcomponents = ContactModule_BindContactFragment.ContactFragmentSubcomponent.class)
public abstract class ContactModule_BindContactFragment {
  private ContactModule_BindContactFragment() {}

  @Binds
  @ClassKey(ContactFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFragment> {}
  }
}
