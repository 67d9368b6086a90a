/*
 * Builds and drives the player screen from an inflated FragmentPlayerBinding. It covers a
 * MotionLayout top menu whose arrow turns with the transition, a play/pause button with an
 * animated icon and spinner, the current station labels and a scrolling now-playing title. Callers
 * set the play and theme listeners and push menu entries, the station and RadioStatus updates.
 * Clicks come back through those listeners or as Navigation events on MenuItemEvent. The theme
 * listener has to be set before displayMenu, and the title animation and menu items share
 * parentDisposable.
 */
package dot7.radiounion.ui.player

import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dot7.radiounion.R
import dot7.radiounion.databinding.FragmentPlayerBinding
import dot7.radiounion.ui.player.data.MenuUiData
import dot7.radiounion.ui.player.data.Navigation
import dot7.radiounion.ui.player.event.MenuItemEvent
import dot7.radiounion.ui.player.holder.MenuItem
import dot7.radiounion.ui.player.holder.ThemeItem
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.service.event.RadioStatus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class  PlayerAndroidView(
  private val inflater: LayoutInflater,
  private val container: ViewGroup?,
  private val menuItemEvent: MenuItemEvent,
  private var dayTheme: Boolean,
  private var parentDisposable: CompositeDisposable
) : PlayerView {

  /**
   * Not attached to container here; container only supplies layout parameters for the root.
   */
  private val ui = FragmentPlayerBinding.inflate(inflater, container, false)

  private val adapter = GroupAdapter<GroupieViewHolder>()

  /**
   * These do nothing until the setters replace them. ThemeItem receives the value current at
   * displayMenu time, so a later setOnThemeClickListener does not reach it.
   */
  private var onThemeClickListener: (Boolean) -> Unit = {}
  private var onPlayClickListener: () -> Unit = {}

  init {

    val bottomSheetColor = TypedValue()
    // With resolveRefs true, data holds the resolved value, which the tint below uses as a colour.
    ui.root.context.theme.resolveAttribute(R.attr.backColor, bottomSheetColor, true)
    val bottomSheetDrawable = ResourcesCompat.getDrawable(
      ui.root.context.resources,
      R.drawable.top_menu_background,
      ui.root.context.theme
    )
    // If no drawable is returned, the background below is simply cleared.
    if (bottomSheetDrawable != null) {
      DrawableCompat.setTint(bottomSheetDrawable, bottomSheetColor.data)
    }

    ui.collapseTop.background = bottomSheetDrawable

    // The initial icon is set but not started, so it stays still until the first status change.
    val drawablePlayerIcon = AnimatedVectorDrawableCompat.create(
      ui.root.context, R.drawable.avd_play_to_pause)

    ui.playerIcon.setImageDrawable(drawablePlayerIcon)

    ui.topMenu.adapter = adapter

    ui.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
      override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
      ) {
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
        // Progress runs from 0 to 1 across the transition, so the arrow turns from 0 to 180
        // degrees.
        animateBottomSheetArrows(progress)
      }

      override fun onTransitionCompleted(
        motionLayout: MotionLayout?,
        currentId: Int
      ) {
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
      }

    })

    ui.playPauseCenter.setOnClickListener {
      // The spinner shows at once on tap. displayRadioStatus hides it again only for a Play
      // status.
      showProgress()
      onPlayClickListener.invoke()
    }

    ui.radioFrecuency.stations.setOnClickListener {
      menuItemEvent.publish(Navigation.Stations)
    }

    ui.topArrowIndicator.setOnClickListener {
      // From the start state it opens to the end; from the end or mid-transition it goes back to
      // start.
      if (ui.motionLayout.currentState == R.id.start)
        ui.motionLayout.transitionToEnd()
      else
        ui.motionLayout.transitionToStart()
    }


    // Runs for the life of this view, until parentDisposable cancels it.
    startAnimation()
  }

  override val viewRoot: View get() = ui.root

  override fun showProgress() {
    ui.progressBar.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    ui.progressBar.visibility = View.INVISIBLE
  }

  private fun animateBottomSheetArrows(slideOffset: Float) {
    ui.topArrowIndicator.rotation = slideOffset * 180
  }

  private fun playPauseIcon(playingRadio: Boolean) {

    // Index 0 (not playing) picks pause-to-play and index 1 (playing) picks play-to-pause, so the
    // list order matters.
    val playIcon = PLAY_PAUSE_ICON[if (!playingRadio) 0 else 1]

    // A fresh drawable on each call makes the animation play from its first frame every time.
    val drawablePlayerIcon = AnimatedVectorDrawableCompat.create(
      ui.root.context, playIcon)
    ui.playerIcon.setImageDrawable(drawablePlayerIcon)

    // Either animated type is started; a null result or any other drawable is shown without
    // animating.
    when (val drawable = ui.playerIcon.drawable) {
      is AnimatedVectorDrawableCompat -> {
        drawable.start() // starting the animation
      }
      is AnimatedVectorDrawable -> {
        drawable.start() // starting the animation
      }
    }

  }

  override fun displayMenu(list: List<MenuUiData>) {

    // addAll appends, so a second call adds the rows again instead of replacing them.
    adapter.addAll(list.map { menuUiData ->
      when (menuUiData) {
        is MenuUiData.MenuEntry ->
          MenuItem(menuUiData, parentDisposable, menuItemEvent)
        is MenuUiData.ThemeEntry ->
          ThemeItem(dayTheme, onThemeClickListener)
      }

    }
    )
  }


  override fun displayCurrentRadio(radio: StationData) {
    ui.radioFrecuency.currentStationCity.text = radio.location
    ui.radioFrecuency.currentStationName.text = radio.name
  }

  override fun displayRadioStatus(radioStatus: RadioStatus) {
    // Stop only swaps the icon and leaves the spinner as it is; any other status is ignored.
    when (radioStatus) {
      is RadioStatus.Play -> {
        playPauseIcon(true)
        hideProgress()
      }
      is RadioStatus.UpdateTitle -> {
        // Both views get the same title, so the scroll can show one sliding out while the other
        // slides in.
        ui.tvPlayingFirst.text = radioStatus.title
        ui.tvPlayingSecond.text = radioStatus.title
      }
      is RadioStatus.Stop -> playPauseIcon(false)
      else -> { }

    }
  }


  private fun startAnimation() {
    try {
      // Scrolls the two title views across one text width per cycle
      ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        duration = TEN_SECONDS
        addUpdateListener { anim ->
          val width = ui.tvPlayingFirst.width.toFloat()
          // Example: with width 300 and value 0.5, the first view sits at 150 and the second at
          // -150. At value 1 the second reaches where the first began, so the loop repeats without
          // a visible jump.
          val translationX = width * (anim.animatedValue as Float)
          ui.tvPlayingFirst.translationX = translationX
          ui.tvPlayingSecond.translationX = translationX - width
        }
        // Cancelled when parentDisposable is cleared, with the fragment's view.
        parentDisposable.add(Disposable.fromAction { cancel() })
      }.start()
    } catch (e: Exception) {
      // A failure only gets logged, and the player works without the scrolling title.
      Timber.tag("Playing anim").e(e)
    }
  }

  override fun setOnThemeClickListener(listener: (Boolean) -> Unit) {
    onThemeClickListener = listener
  }

  override fun setOnPlayClickListener(listener: () -> Unit) {
    onPlayClickListener = listener
  }

  companion object {
    private val PLAY_PAUSE_ICON = listOf(R.drawable.avd_pause_to_play, R.drawable.avd_play_to_pause)
    /**
     * One scroll cycle, in milliseconds.
     */
    private const val TEN_SECONDS = 10_000L
  }
}
