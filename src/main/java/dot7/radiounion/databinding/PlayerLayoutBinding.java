/*
 * Binds the player_layout resource, whose root is a CoordinatorLayout, to a typed holder; inflate
 * builds the view tree and passes it to bind, which wraps the root and also exposes it as
 * motionLayout.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout motionLayout;

  private PlayerLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout motionLayout) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params; the view is then added by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root itself is the motionLayout view, so both fields hold the same object; a root of any
    // other type throws ClassCastException here.
    CoordinatorLayout motionLayout = (CoordinatorLayout) rootView;

    return new PlayerLayoutBinding((CoordinatorLayout) rootView, motionLayout);
  }
}
