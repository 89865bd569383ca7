/*
 * Plays a video URI with ExoPlayer and hands its frame size to registered observers, keeping one
 * shared player per process. `_stream` sets the buffer sizes, creates the allocator, builds an
 * MP4/MP3 sample source with video and audio renderers, and prepares the player. It then pushes
 * the held surface to the video renderer. Player fields inherited from `PlayerImpl` are used
 * throughout. `immediateChangeSource` reuses the allocator and buffer sizes, so it needs an
 * earlier `_stream`. `setSurface` may run before or after streaming starts.
 */
package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.util.PlayerControl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandlerImpl;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;

import java.util.ArrayList;

public class VideoPlayerImpl extends PlayerImpl implements MediaCodecAudioTrackRenderer.EventListener, MediaCodecVideoTrackRenderer.EventListener, VideoPlayer {
    /**
     * Shared player; `stop` clears it so the next `getInstance` builds a new one.
     */
    private static VideoPlayer instance;
    private static final String TAG = "VideoPlayerImpl";
    /**
     * Kept free of duplicates by `addPlayerObserver`.
     */
    private ArrayList<VideoPlayerObserver> videoPlayerObservers = new ArrayList<VideoPlayerObserver>();
    private MediaCodecVideoTrackRenderer videoTrackRenderer;
    private Allocator allocator;
    /**
     * Held so renderers built later by `_stream` or `immediateChangeSource` get the current
     * surface.
     */
    private SurfaceHolder surface;
    /**
     * Set only in `_stream`; their product is the sample source's buffer limit.
     */
    private int buffer_segment_size;
    private int buffer_segment_count;
    /**
     * Zero until the first `onVideoSizeChanged` callback.
     */
    private int width;
    private int height;

    private VideoPlayerImpl(Context context) {
        super(context);
    }

    /**
     * The context is used only on first creation; later calls return the existing player whatever
     * context is passed.
     */
    public static VideoPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayerImpl.class) {
                if (instance == null)
                    instance = new VideoPlayerImpl(context);
            }
        }
        return instance;
    }

    /**
     * Detaches the surface and clears the singleton when it holds this player, so the next
     * getInstance builds a fresh player.
     */
    @Override
    public void stop() {
        super.stop();
        exoPlayer.stop();
        // Sends a null surface to the video renderer, if one has been built.
        setSurface(null);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void setSurface(SurfaceHolder surface) {
        this.surface = surface;
        // Before the first `_stream` there is no renderer, so the surface is only stored and
        // applied once streaming starts.
        if (exoPlayer != null && videoTrackRenderer != null) {
            if (surface != null)
                exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface.getSurface());
            else
                exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, null);
        }
    }

    @Override
    public int[] getVideoSize() {
        return new int[]{width, height};
    }

    @Override
    public void _stream(Uri uri, boolean playWhenReady) {
        // 200 * 1024 = 204,800 bytes per segment; with 500 segments the buffer limit is
        // 102,400,000 bytes.
        buffer_segment_size = 200 * 1024;
        allocator = new DefaultAllocator(buffer_segment_size);
        buffer_segment_count = 500;
        // Headers must be on the data source before the sample source starts reading through it.
        for (String str : customHeaders.keySet())
            httpDataSource.setRequestProperty(str, customHeaders.get(str));

        // Only MP4 and MP3 containers can be read by this source.
        final ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, httpDataSource, allocator, buffer_segment_count * buffer_segment_size, new Mp4Extractor(), new Mp3Extractor());

        // Renderer events are delivered on the main looper; 2000 is the allowed joining time in ms
        // and 1000 the dropped-frame count that triggers `onDroppedFrames`.
        videoTrackRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 2000, new Handler(context.getMainLooper()), VideoPlayerImpl.this, 1000);
        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT, new Handler(context.getMainLooper()), this);

        // The state changes to `PREPARING` before `prepare` starts loading.
        updatePlayerState(PlayerState.PREPARING);
        exoPlayer.prepare(videoTrackRenderer, audioRenderer);

        // Hands the new video renderer the held surface, or null when none is set.
        if (surface != null)
            exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface.getSurface());
        else
            exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, null);

        // Playback always begins from position zero for a new stream.
        exoPlayer.seekTo(0);
        exoPlayer.addListener(this);
        mediaPlayerControl = new PlayerControl(exoPlayer);

        // Progress updates restart 200 ms after a new stream begins.
        if (progressRunnable != null) {
            progressRunnable.newMusic();
            handler.postDelayed(progressRunnable, 200);
        }

        // Created once and then reused; creation also registers the noisy-audio receiver.
        if (audioFocusHandler == null)
            audioFocusHandler = new AudioFocusHandlerImpl(context, this);
    }

    /**
     * Decoder, crypto and audio-track errors and events are ignored here.
     */
    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {

    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {

    }

    @Override
    public void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The size is stored before notifying so observers and `getVideoSize` read the same
        // values.
        this.width = width;
        this.height = height;
        notifyObservers();
    }

    @Override
    public void onDrawnToSurface(Surface surface) {
        // Every drawn frame re-sends the stored size to all observers.
        notifyObservers();
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }

    @Override
    public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {

    }

    @Override
    public void onAudioTrackWriteError(AudioTrack.WriteException e) {

    }

    @Override
    public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

    }

    @Override
    public void addPlayerObserver(VideoPlayerObserver videoPlayerObserver) {
        if (!videoPlayerObservers.contains(videoPlayerObserver))
            videoPlayerObservers.add(videoPlayerObserver);
        // `notifyObserver` is empty, so a new observer gets no size until the next change or drawn
        // frame.
        notifyObserver(videoPlayerObserver);
    }

    @Override
    public void removeObserver(VideoPlayerObserver videoPlayerObserver) {
        if (videoPlayerObservers.contains(videoPlayerObserver))
            videoPlayerObservers.remove(videoPlayerObserver);
    }

    @Override
    public void notifyObservers() {
        for (VideoPlayerObserver observer : videoPlayerObservers) {
            observer.onVideoSize(width, height);
        }
    }

    @Override
    public void notifyObserver(VideoPlayerObserver videoPlayerObserver) {

    }


    /**
     * Needs a prior `_stream` for the allocator and buffer sizes. Unlike `_stream`, it passes no
     * extractors, does not seek to zero, add the listener, rebuild `PlayerControl` or restart
     * progress updates.
     */
    @Override
    public void immediateChangeSource(Uri newSource) {
        final ExtractorSampleSource sampleSource = new ExtractorSampleSource(newSource, httpDataSource, allocator, buffer_segment_count * buffer_segment_size);

        videoTrackRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 2000, new Handler(context.getMainLooper()), VideoPlayerImpl.this, 1000);
        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT, new Handler(context.getMainLooper()), this);

        updatePlayerState(PlayerState.PREPARING);
        exoPlayer.prepare(videoTrackRenderer, audioRenderer);

        if (surface != null)
            exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface.getSurface());
        else
            exoPlayer.sendMessage(videoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, null);

    }
}
