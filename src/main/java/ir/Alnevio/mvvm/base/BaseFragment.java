/*
 * Fragment base holding its typed data-binding object in a public field.
 */
package ir.Alnevio.mvvm.base;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

public abstract class BaseFragment<BINDER extends ViewDataBinding> extends Fragment {
    public BINDER binding;
}
