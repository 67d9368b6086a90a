/*
 * Binds the item_theme layout, whose FrameLayout root holds a single SwitchCompat exposed as
 * theme. inflate creates the layout and optionally attaches it, then bind looks up the switch and
 * either wraps it or throws, naming its id.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat theme;

  private ItemThemeBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat theme) {
    this.rootView = rootView;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root passed to bind is the FrameLayout; asking to attach with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block has one way out: a missing switch leaves id at
    // R.id.theme for the error message.
    missingId: {
      id = R.id.theme;
      SwitchCompat theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemThemeBinding((FrameLayout) rootView, theme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
