/*
 * Gives one item_contact row its action and icon ImageViews and its label TextView.
 * inflate(inflater) makes an unattached row, and the three-argument form can attach it to a
 * parent. Both forms finish in bind, which looks the views up by id in that order and throws,
 * naming the first one missing.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action,
      @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater read layout params for the row while attaching stays false; a
    // RecyclerView row is inflated this way and added later by the list, not here.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // If action is found but icon is not, the block exits with id equal to R.id.icon, and the
    // exception text ends with that id's resource name.
    missingId: {
      id = R.id.action;
      ImageView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root view passed in must be a LinearLayout, or this cast throws.
      return new ItemContactBinding((LinearLayout) rootView, action, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
