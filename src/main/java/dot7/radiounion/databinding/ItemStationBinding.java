/*
 * Binds one item_station row: the fmSelected ImageView and the stationCountry and stationName
 * TextViews, beneath a LinearLayout root. Rows come either from inflate, which may attach them to
 * a parent, or from bind applied to an existing view. bind checks the three ids in order and
 * throws on the first absent one, so callers can read every field without null checks.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class ItemStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fmSelected;

  @NonNull
  public final TextView stationCountry;

  @NonNull
  public final TextView stationName;

  private ItemStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fmSelected,
      @NonNull TextView stationCountry,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.fmSelected = fmSelected;
    this.stationCountry = stationCountry;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is not told to attach, so the returned root is the row
    // itself; the addView below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationBinding bind(@NonNull View rootView) {
    int id;
    // The block is a single exit for every miss: a break skips construction and falls through to
    // the error path with id set to the view that failed, for example stationCountry when only
    // fmSelected was found.
    missingId: {
      id = R.id.fmSelected;
      ImageView fmSelected = rootView.findViewById(id);
      if (fmSelected == null) {
        break missingId;
      }

      id = R.id.stationCountry;
      TextView stationCountry = rootView.findViewById(id);
      if (stationCountry == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // Requires the row's root element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemStationBinding((LinearLayout) rootView, fmSelected, stationCountry, stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
