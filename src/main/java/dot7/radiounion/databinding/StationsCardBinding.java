/*
 * Binds the stations_card layout to typed fields: a CardView root holding two TextViews for the
 * current station's city and name, plus a LinearLayout of stations. inflate creates the view tree
 * and hands it to bind, which looks up each child by id and fails at once if any is absent.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class StationsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView currentStationCity;

  @NonNull
  public final TextView currentStationName;

  @NonNull
  public final LinearLayout stations;

  private StationsCardBinding(@NonNull CardView rootView,
      @NonNull TextView currentStationCity, @NonNull TextView currentStationName,
      @NonNull LinearLayout stations) {
    this.rootView = rootView;
    this.currentStationCity = currentStationCity;
    this.currentStationName = currentStationName;
    this.stations = stations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params still come from parent; when attachToParent is true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stations_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationsCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block to the error path, so the first missing view in this order is the one reported;
    // reaching the return means all three were found.
    missingId: {
      id = R.id.currentStationCity;
      TextView currentStationCity = rootView.findViewById(id);
      if (currentStationCity == null) {
        break missingId;
      }

      id = R.id.currentStationName;
      TextView currentStationName = rootView.findViewById(id);
      if (currentStationName == null) {
        break missingId;
      }

      id = R.id.stations;
      LinearLayout stations = rootView.findViewById(id);
      if (stations == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new StationsCardBinding((CardView) rootView, currentStationCity, currentStationName,
          stations);
    }
    // Turns the numeric id into its full resource name, for example dot7.radiounion:id/stations,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
