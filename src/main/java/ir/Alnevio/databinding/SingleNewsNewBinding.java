/*
 * Binds the single-news screen layout to a SingleNewsViewModel and a Content object. Construction
 * looks up the layout's views, setters and view model notifications record what changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later turns those bits into view updates.
 * Content supplies the title, category, like count and comment count, while the view model
 * supplies the favorite state and receives the four click events. Only the view model is observed
 * for property changes, so edits inside a Content object appear only after setContent is called
 * again. The dirty bits are 0x1 for a replaced or wholly changed view model, 0x2 for replaced
 * content, 0x4 for view model field 13, and 0x8 for a full invalidation.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.customviews.MyToolbar;
import ir.Alnevio.mvvm.view.customviews.WideImageView;
import ir.Alnevio.mvvm.viewmodel.SingleNewsViewModel;
import ir.ucan.R;

public class SingleNewsNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array; these take slots 9 to 17, after the root and the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.newsImage, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.commentWrapper, 14);
        sViewsWithIds.put(R.id.tagsListRecycler, 15);
        sViewsWithIds.put(R.id.commentRecycler, 16);
        sViewsWithIds.put(R.id.relatedRecycler, 17);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView commentCount;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final WebView description;
    @NonNull
    public final LinearLayout favContainer;
    @NonNull
    public final ImageView favImage;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView likeCount;
    /**
     * Click listeners are created once in the constructor with source ids 1 to 4, and
     * _internalCallbackOnClick uses that id to pick the view model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private SingleNewsViewModel mVm;
    @Nullable
    private Content mContent;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    public final WideImageView newsImage;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ImageView shareAction;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView tagNews;
    @NonNull
    public final RecyclerView tagsListRecycler;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView title;
    @NonNull
    public final MyToolbar toolbar;

    /**
     * The 1 passed to super is the number of observable slots, and slot 0 holds the view model.
     * mapBindings fills 18 slots: 0 to 8 from the layout's binding tags and 9 to 17 from
     * sViewsWithIds.
     */
    public SingleNewsNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[9];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[10];
        this.commentCount = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[7];
        // The tag on each bound view only marked it for mapBindings, so it is cleared once the
        // view has been found.
        this.commentCount.setTag(null);
        this.commentRecycler = (RecyclerView) bindings[16];
        this.commentWrapper = (RelativeLayout) bindings[14];
        this.description = (WebView) bindings[13];
        this.favContainer = (LinearLayout) bindings[4];
        this.favContainer.setTag(null);
        this.favImage = (ImageView) bindings[5];
        this.favImage.setTag(null);
        this.likeCount = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[3];
        this.likeCount.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newsImage = (WideImageView) bindings[11];
        this.relatedRecycler = (RecyclerView) bindings[17];
        this.shareAction = (ImageView) bindings[8];
        this.shareAction.setTag(null);
        this.tagNews = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.tagNews.setTag(null);
        this.tagsListRecycler = (RecyclerView) bindings[15];
        this.title = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (MyToolbar) bindings[12];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        this.mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first rebind sets the texts, the favorite icon and all
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change from a setter, a view model notification or invalidateAll has
            // not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SingleNewsViewModel) variable);
        } else if (BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SingleNewsViewModel Vm) {
        // Moves property-change observation in slot 0 from the previous view model to this one;
        // with null, nothing is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Bit 0x1 falls inside mask 0xd, so the next pass recomputes only the favorite icon.
        super.requestRebind();
    }

    @Nullable
    public SingleNewsViewModel getVm() {
        return mVm;
    }

    /**
     * There is no updateRegistration call here because Content is not observed. Bit 0x2 falls
     * inside mask 0xa, so the next pass rewrites the title, category and both counts.
     */
    public void setContent(@Nullable Content Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the view model, is ever registered; a notification for any other
                // slot returns false and causes no rebind.
                return onChangeVm((SingleNewsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(SingleNewsViewModel Vm, int fieldId) {
        // Field id 0 means all properties changed and sets the same bit as replacing the view
        // model. Field id 13 sets 0x4, which also reruns the favorite icon. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and is applied by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringVmTitleGetResourcesGetStringTitleJavaLangStringVmEmptyTitle = null;
        boolean vmFav = false;
        java.lang.String contentJavaLangObjectNullContentGetCategoryName = null;
        java.lang.String contentJavaLangIntegerStringContentGetLikeCountJavaLangStringContent = null;
        java.lang.String contentJavaLangIntegerStringContentGetCommentCountJavaLangStringContent = null;
        ir.Alnevio.mvvm.viewmodel.SingleNewsViewModel vm = mVm;
        java.lang.String contentJavaLangStringContentGetTitle = null;
        android.graphics.drawable.Drawable favImageAndroidGetDrawableFavImageDrawableIdIcFavFill = null;
        boolean vmEmptyTitle = false;
        boolean contentNull = false;
        ir.Alnevio.mvvm.model.Content content = mContent;
        android.graphics.drawable.Drawable favImageAndroidGetDrawableFavImageDrawableIdIcFavBlack = null;
        int contentLikeCount = 0;
        int contentCommentCount = 0;
        // Mask 0xd covers 0x1, 0x4 and 0x8, which are every cause that can change the favorite
        // state. With a null view model, vmFav stays false and the black icon is chosen.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                vmFav = vm.isFav();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmFav) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (vmFav) {
                favImageAndroidGetDrawableFavImageDrawableIdIcFavFill = getDrawableFromResource(this.favImage, R.drawable.ic_fav_fill);
            } else {
                favImageAndroidGetDrawableFavImageDrawableIdIcFavBlack = getDrawableFromResource(this.favImage, R.drawable.ic_fav_black);
            }
        }
        // Mask 0xa covers 0x2 and 0x8. A null content yields counts of 0 and a null category and
        // title. For example, a content with likeCount 12 and commentCount 0 produces the texts
        // "12" and "0".
        if ((dirtyFlags & 0xaL) != 0) {

            contentNull = content == null;
            if (contentNull) {
                contentLikeCount = 0;
                contentCommentCount = 0;
            } else {
                contentLikeCount = content.getLikeCount();
                contentCommentCount = content.getCommentCount();
            }
            if (!contentNull) {
                contentJavaLangObjectNullContentGetCategoryName = content.getCategoryName();
            }
            contentJavaLangIntegerStringContentGetLikeCountJavaLangStringContent = java.lang.String.valueOf(contentLikeCount);
            contentJavaLangIntegerStringContentGetCommentCountJavaLangStringContent = java.lang.String.valueOf(contentCommentCount);
            if (!contentNull) {
                contentJavaLangStringContentGetTitle = content.getTitle();
            }

            // TextUtils.isEmpty treats null and "" alike, so a null content or a blank title both
            // lead to the fallback title below.
            vmEmptyTitle = TextUtils.isEmpty(contentJavaLangStringContentGetTitle);
            if ((dirtyFlags & 0xaL) != 0) {
                if (vmEmptyTitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (vmEmptyTitle) {
                // The fallback is the news string resource, read through the title view's
                // resources.
                titleJavaLangStringVmTitleGetResourcesGetStringTitleJavaLangStringVmEmptyTitle = title.getResources().getString(R.string.news);
            } else {
                titleJavaLangStringVmTitleGetResourcesGetStringTitleJavaLangStringVmEmptyTitle = contentJavaLangStringContentGetTitle;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, contentJavaLangIntegerStringContentGetCommentCountJavaLangStringContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, contentJavaLangIntegerStringContentGetLikeCountJavaLangStringContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagNews, contentJavaLangObjectNullContentGetCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringVmTitleGetResourcesGetStringTitleJavaLangStringVmEmptyTitle);
        }
        // The listener objects never change, so they are attached only on a full invalidation and
        // not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favContainer.setOnClickListener(mCallback8);
            this.likeCount.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback9);
            this.shareAction.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only one of the two drawables was loaded above, so the fill icon is used when it is
            // present and the black icon otherwise.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favImage, favImageAndroidGetDrawableFavImageDrawableIdIcFavFill != null ? favImageAndroidGetDrawableFavImageDrawableIdIcFavFill : favImageAndroidGetDrawableFavImageDrawableIdIcFavBlack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = mVm != null;
                if (vmJavaLangObjectNull) {
                    mVm.onLikeClicked();
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = mVm != null;
                if (vmJavaLangObjectNull) {
                    // This is the only handler that is passed the clicked view.
                    mVm.onFavClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = mVm != null;
                if (vmJavaLangObjectNull) {
                    mVm.onCommentClicked();
                }
                break;
            }
            case 4: {
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = mVm != null;
                if (vmJavaLangObjectNull) {
                    mVm.onShare();
                }
                break;
            }
        }
    }

    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SingleNewsNewBinding) android.databinding.DataBindingUtil.<SingleNewsNewBinding>inflate(inflater, R.layout.single_news_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleNewsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.single_news_new, null, false), bindingComponent);
    }

    @NonNull
    public static SingleNewsNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleNewsNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, causes
        // a RuntimeException here.
        if (!"layout/single_news_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleNewsNewBinding(bindingComponent, view);
    }
}
