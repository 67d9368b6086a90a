/*
 * Binds fragment_player, whose root is a MotionLayout, to typed fields for its views. The
 * radioFrecuency field is itself a StationsCardBinding, built from an included sub-layout rather
 * than a single view. inflate produces the view tree, and bind resolves each view by id in
 * declaration order, throwing for the first missing one. The constructor therefore receives only
 * non-null views, and it receives the root twice: once as rootView and once as motionLayout.
 */
package dot7.radiounion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dot7.radiounion.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout collapseTop;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * the same MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout playPauseCenter;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included card.
   */
  @NonNull
  public final StationsCardBinding radioFrecuency;

  @NonNull
  public final ImageView topArrowIndicator;

  @NonNull
  public final RecyclerView topMenu;

  @NonNull
  public final TextView tvPlayingFirst;

  @NonNull
  public final TextView tvPlayingSecond;

  private FragmentPlayerBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout collapseTop,
      @NonNull MotionLayout motionLayout,
      @NonNull FrameLayout playPauseCenter,
      @NonNull ImageView playerIcon,
      @NonNull ProgressBar progressBar,
      @NonNull StationsCardBinding radioFrecuency,
      @NonNull ImageView topArrowIndicator,
      @NonNull RecyclerView topMenu,
      @NonNull TextView tvPlayingFirst,
      @NonNull TextView tvPlayingSecond) {
    this.rootView = rootView;
    this.collapseTop = collapseTop;
    this.motionLayout = motionLayout;
    this.playPauseCenter = playPauseCenter;
    this.playerIcon = playerIcon;
    this.progressBar = progressBar;
    this.radioFrecuency = radioFrecuency;
    this.topArrowIndicator = topArrowIndicator;
    this.topMenu = topMenu;
    this.tvPlayingFirst = tvPlayingFirst;
    this.tvPlayingSecond = tvPlayingSecond;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each miss ends the block with id still naming the absent view; a layout that has the earlier
    // views but lacks topMenu fails with topMenu's resource name.
    missingId: {
      id = R.id.collapseTop;
      LinearLayout collapseTop = rootView.findViewById(id);
      if (collapseTop == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a MotionLayout; otherwise ClassCastException is
      // thrown here, before any of the later lookups run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.playPauseCenter;
      FrameLayout playPauseCenter = rootView.findViewById(id);
      if (playPauseCenter == null) {
        break missingId;
      }

      id = R.id.playerIcon;
      ImageView playerIcon = rootView.findViewById(id);
      if (playerIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioFrecuency;
      // Found as a plain View, because its type comes from the included layout;
      // StationsCardBinding.bind then wraps that card's views.
      View radioFrecuency = rootView.findViewById(id);
      if (radioFrecuency == null) {
        break missingId;
      }
      StationsCardBinding binding_radioFrecuency = StationsCardBinding.bind(radioFrecuency);

      id = R.id.topArrowIndicator;
      ImageView topArrowIndicator = rootView.findViewById(id);
      if (topArrowIndicator == null) {
        break missingId;
      }

      id = R.id.topMenu;
      RecyclerView topMenu = rootView.findViewById(id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.tvPlayingFirst;
      TextView tvPlayingFirst = rootView.findViewById(id);
      if (tvPlayingFirst == null) {
        break missingId;
      }

      id = R.id.tvPlayingSecond;
      TextView tvPlayingSecond = rootView.findViewById(id);
      if (tvPlayingSecond == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as motionLayout, matching the cast made earlier.
      return new FragmentPlayerBinding((MotionLayout) rootView, collapseTop, motionLayout, playPauseCenter, playerIcon, progressBar, binding_radioFrecuency, topArrowIndicator, topMenu, tvPlayingFirst, tvPlayingSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
