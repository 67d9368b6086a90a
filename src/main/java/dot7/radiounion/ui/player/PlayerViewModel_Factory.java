/*
 * Builds PlayerViewModel instances from a FirebaseFirestore handle and a StationsDataTranformer,
 * each taken from its own stored provider. create and the constructor only keep the providers. get
 * fetches both and calls newInstance, which can also be used directly with ready objects.
 */
package dot7.radiounion.ui.player;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import dot7.radiounion.ui.stations.StationsDataTranformer;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<FirebaseFirestore> firebaseDBProvider;

  private final Provider<StationsDataTranformer> stationsDataTranformerProvider;

  public PlayerViewModel_Factory(Provider<FirebaseFirestore> firebaseDBProvider,
      Provider<StationsDataTranformer> stationsDataTranformerProvider) {
    this.firebaseDBProvider = firebaseDBProvider;
    this.stationsDataTranformerProvider = stationsDataTranformerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Both providers are queried on every get, Firestore first, so each view model receives
    // whatever instances the providers hand out at that moment.
    return newInstance(firebaseDBProvider.get(), stationsDataTranformerProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<FirebaseFirestore> firebaseDBProvider,
      Provider<StationsDataTranformer> stationsDataTranformerProvider) {
    return new PlayerViewModel_Factory(firebaseDBProvider, stationsDataTranformerProvider);
  }

  public static PlayerViewModel newInstance(FirebaseFirestore firebaseDB,
      StationsDataTranformer stationsDataTranformer) {
    return new PlayerViewModel(firebaseDB, stationsDataTranformer);
  }
}
