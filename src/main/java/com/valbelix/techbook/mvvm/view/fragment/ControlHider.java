/*
 * Hides the player controls when run, after a delay set by VideoPlayerFragment, unless they are
 * already hidden, no player exists or playback is paused.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.melnonex.exoplayerhelper.player.enums.PlayerState;

class ControlHider implements Runnable {
  final VideoPlayerFragment fragment;

  ControlHider(@NonNull VideoPlayerFragment videoPlayerFragment) {
    fragment = videoPlayerFragment;
  }

  @Override public void run() {
    if (fragment.binding.playerControl.getVisibility() == View.VISIBLE &&
        fragment.player != null) {
      // A paused video keeps its controls on screen until the next click.
      if (fragment.player.getCurrentPlayerState() != PlayerState.PAUSE) {
        fragment.fadeView(fragment.binding.playerControl, true);
      }
    }
  }
}
