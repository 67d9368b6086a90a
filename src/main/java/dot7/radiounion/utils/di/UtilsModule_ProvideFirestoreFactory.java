/*
 * Exposes UtilsModule's provideFirestore result as a Factory of FirebaseFirestore. Every get
 * delegates to the module instance stored at construction.
 */
package dot7.radiounion.utils.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final UtilsModule module;

  public UtilsModule_ProvideFirestoreFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static UtilsModule_ProvideFirestoreFactory create(UtilsModule module) {
    return new UtilsModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(UtilsModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing Firestore
    // instance fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(module.provideFirestore());
  }
}
