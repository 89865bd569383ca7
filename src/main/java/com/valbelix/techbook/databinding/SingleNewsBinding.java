/*
 * Holds typed references to the views of the single_news layout and copies a news Content into its
 * text views. setContent or setVm stores a value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites only the
 * views that depend on them. Like and comment clicks reach _internalCallbackOnClick through two
 * OnClickListener objects created with source ids 1 and 2, and it forwards them to whichever view
 * model is set at click time. The static inflate and bind methods are the entry points, and bind
 * rejects any root view whose tag is not this layout's own.
 */
package com.valbelix.techbook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.SingleNewsViewModel;
import ir.Alnevio.util.AndroidUtils;

import ir.ucan.R;

public class SingleNewsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.newsImage, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.commentWrapper, 10);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MyTextView commentCount;
    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final WebView description;
    @NonNull
    public final MyTextView likeCount;
    /**
     * Built in the constructor: mCallback6 carries source id 2 for the comment count and
     * mCallback5 carries source id 1 for the like count. _internalCallbackOnClick switches on
     * these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private SingleNewsViewModel mVm;
    @Nullable
    private Content mContent;
    // view holders
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final WideImageView newsImage;
    @NonNull
    public final MyTextView time;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final MyToolbar toolbar;
    /**
     * Pending-change bits: 0x1 after setVm, 0x2 after setContent and 0x4 for a full refresh. The
     * start value of -1 marks everything pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SingleNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 slots are indices 0 to 10: the root, the four text views at 1 to 4 and the six
        // id'd views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[6];
        this.commentCount = (MyTextView) bindings[3];
        // Each view reached through an expression has its tag cleared once it has been looked up;
        // the root's tag is handled by setRootTag below.
        this.commentCount.setTag(null);
        this.commentWrapper = (RelativeLayout) bindings[10];
        this.description = (WebView) bindings[9];
        this.likeCount = (MyTextView) bindings[2];
        this.likeCount.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImage = (WideImageView) bindings[7];
        this.time = (MyTextView) bindings[4];
        this.time.setTag(null);
        this.title = (MyTextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (MyToolbar) bindings[8];
        setRootTag(root);
        this.mCallback6 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 1);
        // invalidateAll has to run last, because it schedules the first executeBindings. That pass
        // attaches the click listeners and reads the final fields assigned above.
        invalidateAll();
    }

    @Nullable
    public SingleNewsViewModel getVm() {
        return mVm;
    }

    /**
     * Sets only bit 0x1, and executeBindings updates no view for that bit alone. The click
     * callbacks read mVm when a click arrives, so swapping the view model needs no view update.
     */
    public void setVm(@Nullable SingleNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    /**
     * A null content is allowed. executeBindings then shows "0" for both counts and the fallback
     * title.
     */
    public void setContent(@Nullable Content content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 on its own already makes every block in
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generic variable ids to the typed setters: 28 to setVm and 6 to setContent, the
        // same ids those setters pass to notifyPropertyChanged. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((SingleNewsViewModel) variable);
        } else if (6 == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so only the setters or invalidateAll can
        // trigger a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the same lock the setters use means a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentLikeCount = 0;
        int contentCommentCount = 0;
        Content content = mContent;
        java.lang.String contentTitle = null;
        java.lang.String java_lang_StringLikeCount = null;
        java.lang.String java_lang_StringCommentCount = null;
        boolean contentTitleJavaLangObjectNull = false;
        long contentCreateDate = 0;
        java.lang.String java_lang_StringTime = null;
        java.lang.String java_lang_StringTitleResourcesGetStringId = null;

        // 0x6 matches either a content change (0x2) or a full refresh (0x4). With null content the
        // locals keep their defaults, so a like count of 0 becomes "0". A Content with likeCount
        // 12 shows "12".
        if ((dirtyFlags & 0x6L) != 0) {
            if (content != null) {
                // read content.likeCount
                contentLikeCount = content.getLikeCount();
                // read content.commentCount
                contentCommentCount = content.getCommentCount();
                // read content.title
                contentTitle = content.getTitle();
                // read content.createDate
                contentCreateDate = content.getCreateDate();
            }
            // read String.valueOf(content.likeCount)
            java_lang_StringLikeCount = String.valueOf(contentLikeCount);
            // read String.valueOf(content.commentCount)
            java_lang_StringCommentCount = String.valueOf(contentCommentCount);


            // TextUtils.isEmpty is true for both a null and an empty title, so a title of "" also
            // takes the fallback branch.
            contentTitleJavaLangObjectNull = TextUtils.isEmpty(contentTitle);
            // read AndroidUtils.getDateString(content.createDate)
            java_lang_StringTime = AndroidUtils.getDateString(contentCreateDate);

            if ((dirtyFlags & 0x6L) != 0) {
                if (contentTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        java.lang.String contentTitleJavaLangObjectNullContentTitleTitleResourcesGetStringIdNewsContentTitle = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (contentTitleJavaLangObjectNull) {
                // The fallback text is the R.string.news resource, read through the title view's
                // resources and only when it is needed.
                java_lang_StringTitleResourcesGetStringId = title.getResources().getString(R.string.news);
            }
            contentTitleJavaLangObjectNullContentTitleTitleResourcesGetStringIdNewsContentTitle = contentTitleJavaLangObjectNull ? java_lang_StringTitleResourcesGetStringId : contentTitle;
        }
        // Listeners are attached only on a full refresh, as at construction. They need no
        // re-attaching because each click looks up mVm afresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentCount.setOnClickListener(mCallback6);
            this.likeCount.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four texts are rewritten together whenever content changes or a full refresh
            // runs.
            TextViewBindingAdapter.setText(this.commentCount, java_lang_StringCommentCount);
            TextViewBindingAdapter.setText(this.likeCount, java_lang_StringLikeCount);
            TextViewBindingAdapter.setText(this.time, java_lang_StringTime);
            TextViewBindingAdapter.setText(this.title, contentTitleJavaLangObjectNullContentTitleTitleResourcesGetStringIdNewsContentTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // Reading mVm into a local once keeps the null check and the call on the same
                // object even if setVm runs in between.
                SingleNewsViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onLikeClicked();
                }
                break;
            }
            case 2: {
                SingleNewsViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCommentClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static SingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.single_news, null, false), bindingComponent);
    }
    @NonNull
    public static SingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs both the inflation and the binding here. root may be null only
        // when attachToRoot is false.
        return (SingleNewsBinding)DataBindingUtil.inflate(inflater, R.layout.single_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This rejects a root inflated from any other layout. A view with no tag fails too, and
        // the message then ends in "null".
        if (!"layout/single_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleNewsBinding(bindingComponent, view);
    }
}
