/*
 * Abstract fragment base that receives Content and reacts to a track chosen by one id.
 */
package ir.Alnevio.mvvm.base;

import android.support.v4.app.Fragment;

import ir.Alnevio.mvvm.interfaces.ContentCallback;
import ir.Alnevio.mvvm.interfaces.TrackObserver;

public abstract class PlayerFragment extends Fragment implements ContentCallback, TrackObserver {
}
