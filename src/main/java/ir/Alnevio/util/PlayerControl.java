/*
 * Adds a collapsible player controller to a ConstraintLayout and animates its width between a
 * narrow and an open state on each tap. The constructor registers with the player, inflates the
 * controller and builds one open and one close runnable that are reused for every toggle. A tap
 * posts the width animation, fades in one of two play views and hides the other. When the player
 * reports READY, the controller is added again if it has no binding or has been detached.
 */
package ir.Alnevio.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.melnonex.exoplayerhelper.player.Player;
import com.melnonex.exoplayerhelper.player.PlayerItem;
import com.melnonex.exoplayerhelper.player.PlayerObserver;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import ir.Alnevio.databinding.PlayerControllerBinding;
import ir.ucan.R;

public class PlayerControl implements View.OnClickListener, PlayerObserver {
    private static final int CONTROLLER_WIDTH_INITIAL = 30;
    private static final int CONTROLLER_WIDTH_OPEN = 200;
    private static final int CONTROLLER_HEIGHT = 150;
    private Runnable openRunnable;
    private Runnable closeRunnable;
    PlayerControllerBinding playerLayout;
    private Player player;
    private Context context;
    private final ConstraintLayout parent;
    private final ViewGroup.LayoutParams parentLp;
    /**
     * Flipped as soon as a tap is handled, before the posted animation runs, so each tap reverses
     * the one before it.
     */
    private boolean open = false;

    public PlayerControl(Context context, Player player, ConstraintLayout parent) {
        this.context = context;
        this.player = player;
        this.parent = parent;
        parentLp = parent.getLayoutParams();
        // Registered before the controller exists; onStateChanged inflates one itself when the
        // binding is still null.
        player.addObserver(this);
        addPlayerController();
        // The runnables hold this object, not the binding, and read control.playerLayout on each
        // frame, so they act on whichever controller was inflated last.
        openRunnable = new OpenRunnable(this);
        closeRunnable = new CloseRunnable(this);
    }

    public void addPlayerController() {
        // Using the child count as the index appends the controller after every existing child, so
        // it draws on top of them.
        int parentsChildCount = this.parent.getChildCount();
        // Inflated unattached so that addView can apply the explicit params built below.
        playerLayout = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controller, parent, false);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(CONTROLLER_WIDTH_INITIAL, CONTROLLER_HEIGHT);
        // Pinned to the parent's left edge and to both its top and bottom, which centers the
        // fixed-height controller vertically on the left side.
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        parent.addView(playerLayout.playerControl, parentsChildCount, layoutParams);
        // The root and the play button share onClick, which tells them apart by view id.
        playerLayout.getRoot().setOnClickListener(this);
        playerLayout.playBtn.setOnClickListener(this);
    }

    @Override
    public void onItemChanged(PlayerItem item) {

    }

    @Override
    public void onStateChanged(PlayerState state) {
        switch (state) {
            case READY:
                // An attached controller is left alone, so repeated READY events do not stack
                // duplicate views.
                if (playerLayout == null || playerLayout.playerControl.getParent() == null) {
                    addPlayerController();
                }
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState loopState) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState shuffleState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playerControl:
                // Closed means widen the controller and fade in playBtn; open means shrink it and
                // fade the play view back in.
                if (!open) {
                    openPlayerController();
                    showPlayerButtons();
                    open = true;
                } else {
                    closePlayerController();
                    hidePlayerButtons();
                    open = false;
                }
                break;
            case R.id.playBtn:
                playerLayout.playBtn.toggle();
                break;
        }
    }

    private void showPlayerButtons() {
        // playBtn fades in from alpha 0 while play is hidden at once; hidePlayerButtons swaps the
        // two roles.
        playerLayout.playBtn.post(new FadeRunnable(this, playerLayout.playBtn, false));
        playerLayout.play.setVisibility(View.GONE);
    }

    private void hidePlayerButtons() {
        playerLayout.play.post(new FadeRunnable(this, playerLayout.play, false));
        playerLayout.playBtn.setVisibility(View.GONE);
    }

    private void openPlayerController() {
        playerLayout.playerControl.post(openRunnable);
    }

    private void closePlayerController() {
        playerLayout.playerControl.post(closeRunnable);
    }

    /**
     * Shrinks at a constant rate over 200 ms, quicker than the 500 ms opening.
     */
    static class CloseRunnable implements Runnable {
        ValueAnimator animator;
        final PlayerControl control;

        public CloseRunnable(PlayerControl control) {
            this.control = control;
            // shrinks the controller from its open width back to its initial width
            animator = ValueAnimator.ofInt(200, 30);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(200);
        }

        @Override
        public void run() {
            // Each frame writes the animated int into the layout-param width and requests a
            // layout; halfway through this linear run the width is 115.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    control.playerLayout.playerControl.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                    control.playerLayout.playerControl.requestLayout();
                }

            });
            animator.start();
        }
    }

    /**
     * Fades a view over 500 ms: with fadeOut the alpha goes from 1 to 0 and the view becomes GONE
     * at the end, otherwise it goes from 0 to 1 with VISIBLE set at the start.
     */
    static class FadeRunnable implements Runnable {
        final PlayerControl control;
        View view;
        ValueAnimator animator;
        final boolean fadeOut;

        public FadeRunnable(PlayerControl control, View view, boolean fadeOut) {
            this.control = control;
            this.view = view;
            this.fadeOut = fadeOut;
            if (!fadeOut) {
                this.animator = ValueAnimator.ofFloat(0, 1);
            } else {
                this.animator = ValueAnimator.ofFloat(1, 0);
            }
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
        }

        @Override
        public void run() {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    view.setAlpha((Float) valueAnimator.getAnimatedValue());
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (!fadeOut)
                        view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (fadeOut)
                        view.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    /**
     * Widens over 500 ms with an overshoot interpolator, so the width briefly passes 200 before
     * settling there.
     */
    static class OpenRunnable implements Runnable {
        ValueAnimator animator;
        final PlayerControl control;

        public OpenRunnable(PlayerControl control) {
            this.control = control;
            // widens the controller from its initial width to its open width
            animator = ValueAnimator.ofInt(30, 200);
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(500);
        }

        @Override
        public void run() {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    control.playerLayout.playerControl.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                    control.playerLayout.playerControl.requestLayout();
                }

            });
            animator.start();
        }
    }
}
