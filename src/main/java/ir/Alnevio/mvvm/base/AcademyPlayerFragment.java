/*
 * Abstract fragment base that receives AcademyContent and reacts to a track chosen by content and
 * attachment id.
 */
package ir.Alnevio.mvvm.base;

import android.support.v4.app.Fragment;

import ir.Alnevio.mvvm.interfaces.AcademyContentCallback;
import ir.Alnevio.mvvm.interfaces.AcademyTrackObserver;

public abstract class AcademyPlayerFragment extends Fragment implements AcademyContentCallback, AcademyTrackObserver {
}
