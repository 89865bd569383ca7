// Stand-in for ExoPlayer 1.x's ExoPlayerImpl: a plain player, no decoder. prepare reads each
// renderer's media through its DataSource on a worker thread; once ready, the position follows
// the clock while playing, and the player ends at the media's duration.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ExoPlayerImpl implements ExoPlayer {
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final ExecutorService loader = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ExoPlayerImpl:Loader");
        thread.setDaemon(true);
        return thread;
    });
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = () -> setState(STATE_ENDED);
    /** Bumped by prepare and stop, so the results of an older prepare are dropped. */
    private volatile int generation;
    private int state = STATE_IDLE;
    private int pendingPlayWhenReadyAcks;
    private boolean playWhenReady;
    private long duration = UNKNOWN_TIME;
    private long position;
    private long clock;

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaCodecTrackRenderer... renderers) {
        final int prepared = ++generation;
        sync();
        state = STATE_PREPARING;
        duration = UNKNOWN_TIME;
        position = 0;
        scheduleEnd();
        handler.post(() -> {
            if (prepared == generation) {
                notifyState();
            }
        });
        loader.execute(() -> {
            if (prepared != generation) {
                return;
            }
            try {
                long longest = 0;
                for (MediaCodecTrackRenderer renderer : renderers) {
                    longest = Math.max(longest, renderer.source.prepare());
                }
                final long mediaDuration = longest;
                handler.post(() -> {
                    if (prepared == generation) {
                        duration = mediaDuration;
                        setState(STATE_BUFFERING);
                        // The player goes straight from buffering to ready once all media is read;
                        // the library moves between these states as its buffer fills and drains
                        // during playback.
                        setState(STATE_READY);
                    }
                });
            } catch (IOException | RuntimeException e) {
                handler.post(() -> {
                    if (prepared == generation) {
                        for (Listener listener : listeners) {
                            listener.onPlayerError(new ExoPlaybackException(e));
                        }
                        setState(STATE_IDLE);
                    }
                });
            }
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        sync();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        pendingPlayWhenReadyAcks++;
        handler.post(() -> {
            if (--pendingPlayWhenReadyAcks == 0) {
                for (Listener listener : listeners) {
                    listener.onPlayWhenReadyCommitted();
                }
            }
        });
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlayWhenReadyCommitted() {
        return pendingPlayWhenReadyAcks == 0;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        sync();
        position = duration == UNKNOWN_TIME ? positionMs : Math.min(positionMs, duration);
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public void stop() {
        generation++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        loader.shutdown();
    }

    @Override
    public void sendMessage(ExoPlayerComponent component, int messageType, Object message) {
        component.handleMessage(messageType, message);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        return playing() ? Math.min(duration, position + SystemClock.elapsedRealtime() - clock) : position;
    }

    /** The whole media was read while preparing. */
    @Override
    public long getBufferedPosition() {
        return duration;
    }

    private boolean playing() {
        return playWhenReady && state == STATE_READY;
    }

    /** Moves the position on by the time played since the last call. */
    private void sync() {
        position = getCurrentPosition();
        clock = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (playing()) {
            handler.postDelayed(endOfMedia, duration - position);
        }
    }

    private void setState(int state) {
        sync();
        this.state = state;
        scheduleEnd();
        notifyState();
    }

    private void notifyState() {
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
