/*
 * Holds typed references to the views of the single_news_new layout and fills its title, category,
 * like-count and comment-count text from a Content. setContent and setVm store a value, set a bit
 * in mDirtyFlags and call b(). executeBindings then takes and clears those bits under the object's
 * lock and rewrites the texts when content changed or a full refresh is pending. Clicks on the
 * like count, on the LinearLayout in slot 4 and on the share icon reach _internalCallbackOnClick
 * with source ids 1, 2 and 3. That method forwards each click to the view model held at that
 * moment. The static inflate and bind methods create the binding, and bind rejects a root whose
 * tag is not this layout's own.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.view.customviews.MyTextView;
import com.valbelix.techbook.mvvm.view.customviews.MyToolbar;
import com.valbelix.techbook.mvvm.view.customviews.WideImageView;
import com.valbelix.techbook.mvvm.viewmodel.SingleNewsViewModel;

import ir.ucan.R;

public class SingleNewsNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.newsImage, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.commentWrapper, 12);
        sViewsWithIds.put(R.id.tagsListRecycler, 13);
        sViewsWithIds.put(R.id.commentRecycler, 14);
        sViewsWithIds.put(R.id.relatedRecycler, 15);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MyTextView commentCount;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final WebView description;
    @NonNull
    public final MyTextView likeCount;
    /**
     * Built in the constructor: mCallback1 has source id 1 (like count), mCallback2 has id 2 (the
     * slot-4 layout) and mCallback3 has id 3 (share icon). _internalCallbackOnClick switches on
     * these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private SingleNewsViewModel mVm;
    @Nullable
    private Content mContent;
    // view holders
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * This layout is kept only as the click target whose callback sends onCommentClicked.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final WideImageView newsImage;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ImageView shareAction;
    @NonNull
    public final MyTextView tagNews;
    @NonNull
    public final RecyclerView tagsListRecycler;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final MyToolbar toolbar;
    /**
     * Pending-change bits: 0x1 after setVm, 0x2 after setContent and 0x4 for a full refresh. The
     * start value of -1 means everything is pending until the constructor's invalidateAll sets
     * exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public SingleNewsNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 slots are indices 0 to 15: the root at 0, the six views used by expressions or
        // listeners at 1 to 6, and the nine views from sViewsWithIds at 7 to 15.
        final Object[] bindings = a(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[8];
        // Each view reached through an expression or listener has its tag cleared after lookup.
        this.commentCount = (MyTextView) bindings[5];
        this.commentCount.setTag(null);
        this.commentRecycler = (RecyclerView) bindings[14];
        this.commentWrapper = (RelativeLayout) bindings[12];
        this.description = (WebView) bindings[11];
        this.likeCount = (MyTextView) bindings[3];
        this.likeCount.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.newsImage = (WideImageView) bindings[9];
        this.relatedRecycler = (RecyclerView) bindings[15];
        this.shareAction = (ImageView) bindings[6];
        this.shareAction.setTag(null);
        this.tagNews = (MyTextView) bindings[2];
        this.tagNews.setTag(null);
        this.tagsListRecycler = (RecyclerView) bindings[13];
        this.title = (MyTextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (MyToolbar) bindings[10];
        a(root);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        // invalidateAll must follow every field assignment above, because the pass it schedules
        // attaches the three click listeners.
        invalidateAll();
    }

    @Nullable
    public SingleNewsViewModel getVm() {
        return mVm;
    }

    /**
     * Only bit 0x1 is set here, and no view text depends on it. The click callbacks read mVm when
     * each click happens, so a new view model takes effect at once.
     */
    public void setVm(@Nullable SingleNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.b();
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    /**
     * Null content is accepted. The next pass then shows "0" for both counts, a null category and
     * the fallback title.
     */
    public void setContent(@Nullable Content content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.b();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, since that bit alone makes every
            // block in executeBindings run.
            mDirtyFlags = 0x4L;
        }
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generic ids to the typed setters: 28 to setVm and 6 to setContent, matching the
        // ids they report through notifyPropertyChanged. Any other id returns false and stores
        // nothing, and a value of the wrong type throws ClassCastException.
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
        // No variable is observed field by field, so only the setters or invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the setters' lock keeps a change made during this pass
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        java.lang.String contentTitle = null;
        java.lang.String java_lang_StringLikeCount = null;
        java.lang.String java_lang_StringCommentCount = null;
        java.lang.String contentCategoryName = null;
        boolean contentTitleJavaLangObjectNull = false;
        java.lang.String java_lang_StringTitleResourcesGetStringId = null;

        // Runs on a content change (0x2) or a full refresh (0x4); 0x6 covers both. With null
        // content the counts stay 0 and become "0", while categoryName and title stay null. A
        // Content with commentCount 3 shows "3".
        if ((dirtyFlags & 0x6L) != 0) {
            int contentLikeCount = 0;
            int contentCommentCount = 0;
            if (content != null) {
                // read content.likeCount
                contentLikeCount = content.getLikeCount();
                // read content.commentCount
                contentCommentCount = content.getCommentCount();
                // read content.categoryName
                contentCategoryName = content.getCategoryName();
                // read content.title
                contentTitle = content.getTitle();
            }
            // read String.valueOf(content.likeCount)
            java_lang_StringLikeCount = String.valueOf(contentLikeCount);
            // read String.valueOf(content.commentCount)
            java_lang_StringCommentCount = String.valueOf(contentCommentCount);


            // True for a null title and for "", so both show the fallback text.
            contentTitleJavaLangObjectNull = TextUtils.isEmpty(contentTitle);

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
                // The fallback is the R.string.news resource, fetched through the title view's
                // resources only when the title is empty.
                java_lang_StringTitleResourcesGetStringId = title.getResources().getString(R.string.news);
            }
            contentTitleJavaLangObjectNullContentTitleTitleResourcesGetStringIdNewsContentTitle = contentTitleJavaLangObjectNull ? java_lang_StringTitleResourcesGetStringId : contentTitle;
        }
        // The four texts are written together on every content change or full refresh; the
        // category text is passed as it comes, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, java_lang_StringCommentCount);
            TextViewBindingAdapter.setText(this.likeCount, java_lang_StringLikeCount);
            TextViewBindingAdapter.setText(this.tagNews, contentCategoryName);
            TextViewBindingAdapter.setText(this.title, contentTitleJavaLangObjectNullContentTitleTitleResourcesGetStringIdNewsContentTitle);
        }
        // Listeners are attached only during a full refresh. They never need replacing because
        // each click reads mVm itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.likeCount.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.shareAction.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // Copying mVm into a local once keeps the null check and the call on the same
                // object if setVm runs concurrently.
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
            case 3: {
                SingleNewsViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Id 3 comes only from the share icon's listener.
                    vm.onShare();
                }
                break;
            }
        }
    }
    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then passes the view to bind so that the tag
        // check applies.
        return bind(inflater.inflate(R.layout.single_news_new, null, false), bindingComponent);
    }
    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and builds the binding; root may be null only when
        // attachToRoot is false.
        return (SingleNewsNewBinding)DataBindingUtil.inflate(inflater, R.layout.single_news_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleNewsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleNewsNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This rejects a root from any other layout; a root with no tag fails as well, with "null"
        // in the message.
        if (!"layout/single_news_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleNewsNewBinding(bindingComponent, view);
    }
}
