/*
 * Builds StationsViewModel instances from the same two dependencies as the player view model's
 * factory: a FirebaseFirestore handle and a StationsDataTranformer. The providers are stored at
 * construction, and get resolves both before handing them to newInstance.
 */
package dot7.radiounion.ui.stations;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationsViewModel_Factory implements Factory<StationsViewModel> {
  private final Provider<FirebaseFirestore> firebaseDBProvider;

  private final Provider<StationsDataTranformer> stationsDataTranformerProvider;

  public StationsViewModel_Factory(Provider<FirebaseFirestore> firebaseDBProvider,
      Provider<StationsDataTranformer> stationsDataTranformerProvider) {
    this.firebaseDBProvider = firebaseDBProvider;
    this.stationsDataTranformerProvider = stationsDataTranformerProvider;
  }

  @Override
  public StationsViewModel get() {
    // A new StationsViewModel is created on each call, and nothing is cached here, so sharing one
    // model is up to whatever calls get.
    return newInstance(firebaseDBProvider.get(), stationsDataTranformerProvider.get());
  }

  public static StationsViewModel_Factory create(Provider<FirebaseFirestore> firebaseDBProvider,
      Provider<StationsDataTranformer> stationsDataTranformerProvider) {
    return new StationsViewModel_Factory(firebaseDBProvider, stationsDataTranformerProvider);
  }

  public static StationsViewModel newInstance(FirebaseFirestore firebaseDB,
      StationsDataTranformer stationsDataTranformer) {
    return new StationsViewModel(firebaseDB, stationsDataTranformer);
  }
}
