/*
 * Supplies StationsDataTranformer objects through one shared factory that InstanceHolder builds
 * only when create is first called. get does not cache, so each call returns a new transformer
 * from newInstance.
 */
package dot7.radiounion.ui.stations;

import dagger.internal.Factory;

public final class StationsDataTranformer_Factory implements Factory<StationsDataTranformer> {
  @Override
  public StationsDataTranformer get() {
    return newInstance();
  }

  public static StationsDataTranformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationsDataTranformer newInstance() {
    return new StationsDataTranformer();
  }

  private static final class InstanceHolder {
    private static final StationsDataTranformer_Factory INSTANCE = new StationsDataTranformer_Factory();
  }
}
