/*
 * Gives the fragment_stations layout its back Button and stations RecyclerView as fields, under a
 * LinearLayout root. inflate builds the layout from its resource, and bind checks that both views
 * exist before it constructs the binding, so screens can reach the views without looking them up
 * again.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class FragmentStationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RecyclerView stations;

  private FragmentStationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button back,
      @NonNull RecyclerView stations) {
    this.rootView = rootView;
    this.back = back;
    this.stations = stations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand instead of being passed to the inflater, so the value handed
    // to bind is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, back and then stations, and a miss breaks out with id left at
    // the missing view; getResourceName turns that id into the text of the NullPointerException.
    missingId: {
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.stations;
      RecyclerView stations = rootView.findViewById(id);
      if (stations == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentStationsBinding((LinearLayout) rootView, back, stations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
