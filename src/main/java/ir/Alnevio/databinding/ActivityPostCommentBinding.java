/*
 * Holds typed references to the post-comment screen's views: a card root, a title text, a progress
 * bar, a comment input and a send button. Callers get an instance from inflate, which either hands
 * off to DataBindingUtil or inflates without a parent and passes the view to bind. bind checks the
 * root's layout tag and then runs the constructor, which looks the child views up through
 * sViewsWithIds and marks the binding dirty. executeBindings only clears that mark and pushes no
 * values into the views.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import ir.Alnevio.mvvm.view.customviews.MyEditText;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.ucan.R;

public class ActivityPostCommentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each named child view id to its slot in the array that mapBindings returns. Slot 0
     * holds the root, so the four children fill slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    // views
    @NonNull
    public final MyEditText comment;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button send;
    @NonNull
    public final MyTextView title;

    /**
     * Pending-rebind bits, read and written under the lock on this. Starting at -1 (all bits set)
     * makes hasPendingBindings report true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 5 is one more than the highest slot in sViewsWithIds, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.comment = (MyEditText) bindings[3];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout marker tag on the root, so passing this same view to bind again fails
        // the tag check there.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.send = (Button) bindings[4];
        this.title = (MyTextView) bindings[1];
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind; after executeBindings runs, the flags are
        // 0 and hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPostCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityPostCommentBinding)DataBindingUtil.inflate(inflater, ir.ucan.R.layout.activity_post_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostCommentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.ucan.R.layout.activity_post_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostCommentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostCommentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Comparing from the literal side means an untagged view reaches the RuntimeException
        // instead of causing a NullPointerException.
        if (!"layout/activity_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostCommentBinding(bindingComponent, view);
    }

}
