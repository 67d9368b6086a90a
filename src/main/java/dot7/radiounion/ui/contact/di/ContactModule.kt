/*
 * Dagger module for the contact screen: it gives ContactFragment its own injector and puts
 * ContactViewModel into the ViewModel map under its class key, so code that reads that map can
 * build it.
 */
package dot7.radiounion.ui.contact.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import dot7.radiounion.ui.contact.ContactFragment
import dot7.radiounion.ui.contact.ContactViewModel
import dot7.radiounion.utils.ViewModelKey

@Module
abstract class ContactModule {
  @ContributesAndroidInjector
  abstract fun bindContactFragment(): ContactFragment

  @Binds
  @IntoMap
  @ViewModelKey(ContactViewModel::class)
  internal abstract fun bindContactViewModel(viewModel: ContactViewModel): ViewModel
}
