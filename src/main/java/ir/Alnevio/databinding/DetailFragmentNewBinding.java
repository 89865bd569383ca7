/*
 * Binds the detail_fragment_new layout to a DetailViewModel and a Content. It looks up 26 views,
 * copies the content's counts, category and title into text views, picks the like and favorite
 * icons from the view model's state, and sends four container clicks back to the view model.
 * Setters and observed view-model changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views they cover. Instances come
 * from the static inflate and bind methods, which require the layout's root tag.
 */
package ir.Alnevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.customviews.MyTextView;
import ir.Alnevio.mvvm.viewmodel.DetailViewModel;
import ir.ucan.R;

public class DetailFragmentNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Places the views that have no binding expression, found by id, at fixed slots 11 to 25
        // of the array mapBindings fills, so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurBookImage, 11);
        sViewsWithIds.put(R.id.downloadButton, 12);
        sViewsWithIds.put(R.id.shareAction, 13);
        sViewsWithIds.put(R.id.shareActiontext, 14);
        sViewsWithIds.put(R.id.textBodyExpandableView, 15);
        sViewsWithIds.put(R.id.txtBody, 16);
        sViewsWithIds.put(R.id.buyBtnframeLayout, 17);
        sViewsWithIds.put(R.id.price, 18);
        sViewsWithIds.put(R.id.txt_category, 19);
        sViewsWithIds.put(R.id.quality, 20);
        sViewsWithIds.put(R.id.txt_quality, 21);
        sViewsWithIds.put(R.id.imageView4, 22);
        sViewsWithIds.put(R.id.tracksRecycler, 23);
        sViewsWithIds.put(R.id.tagsListRecycler, 24);
        sViewsWithIds.put(R.id.relatedRecycler, 25);
    }

    @NonNull
    public final ImageView blurBookImage;
    @NonNull
    public final MyTextView btnLike;
    @NonNull
    public final MyTextView btncomment;
    @NonNull
    public final FrameLayout buyBtnframeLayout;
    @NonNull
    public final LinearLayout commentWrapper;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final LinearLayout favContainer;
    @NonNull
    public final ImageView favImage;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout likeContainer;
    @NonNull
    public final ImageView likeImage;
    /**
     * These four click listeners each carry a source id from 1 to 4, which
     * _internalCallbackOnClick switches on. They are created once in the constructor and are
     * attached only when the 16 bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Bit set of pending work: 1 means the view model was replaced or wholly changed, 2 the
     * content was replaced, 4 the like icon and 8 the favorite icon need refreshing, and 16 means
     * refresh everything. It is read and written only inside synchronized blocks on this object.
     */
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @Nullable
    private DetailViewModel mVm;
    @Nullable
    private Content mContent;
    @NonNull
    public final MyTextView price;
    @NonNull
    public final MyTextView quality;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ImageView shareAction;
    @NonNull
    public final MyTextView shareActiontext;
    @NonNull
    public final MyTextView tagVide;
    @NonNull
    public final RecyclerView tagsListRecycler;
    @NonNull
    public final FrameLayout textBodyExpandableView;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final WebView txtBody;
    @NonNull
    public final MyTextView txtCategory;
    @NonNull
    public final MyTextView txtQuality;

    public DetailFragmentNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Slot 0 holds the view model, which setVm
        // registers.
        super(bindingComponent, root, 1);
        // invalidateAll below overwrites this straight away, leaving only the 16 bit.
        mDirtyFlags = -1L;
        // Fills 26 slots. Slots 0 to 10 are the bound views, whose tags are cleared below, and
        // slots 11 to 25 are the views mapped by id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.blurBookImage = (ImageView) bindings[11];
        this.btnLike = (MyTextView) bindings[5];
        this.btnLike.setTag(null);
        this.btncomment = (MyTextView) bindings[9];
        this.btncomment.setTag(null);
        this.buyBtnframeLayout = (FrameLayout) bindings[17];
        this.commentWrapper = (LinearLayout) bindings[8];
        this.commentWrapper.setTag(null);
        this.downloadButton = (ImageView) bindings[12];
        this.favContainer = (LinearLayout) bindings[6];
        this.favContainer.setTag(null);
        this.favImage = (ImageView) bindings[7];
        this.favImage.setTag(null);
        this.imageView4 = (ImageView) bindings[22];
        this.likeContainer = (LinearLayout) bindings[3];
        this.likeContainer.setTag(null);
        this.likeImage = (ImageView) bindings[4];
        this.likeImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.price = (MyTextView) bindings[18];
        this.quality = (MyTextView) bindings[20];
        this.relatedRecycler = (RecyclerView) bindings[25];
        this.shareAction = (ImageView) bindings[13];
        this.shareActiontext = (MyTextView) bindings[14];
        this.tagVide = (MyTextView) bindings[2];
        this.tagVide.setTag(null);
        this.tagsListRecycler = (RecyclerView) bindings[24];
        this.textBodyExpandableView = (FrameLayout) bindings[15];
        this.title = (MyTextView) bindings[1];
        this.title.setTag(null);
        this.tracksRecycler = (RecyclerView) bindings[23];
        this.txtBody = (WebView) bindings[16];
        this.txtCategory = (MyTextView) bindings[19];
        this.txtQuality = (MyTextView) bindings[21];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 4);
        this.mCallback13 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 3);
        this.mCallback12 = new OnClickListener(this, 1);
        // Sets the 16 bit, so the first executeBindings fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single 16 bit matches every mask that executeBindings
            // tests (0x1d, 0x15, 0x19, 0x12 and 0x10), so every bound view is refreshed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // 39 is the variable id of vm, 7 the one of content
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell the variable does not belong
        // here. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DetailViewModel) variable);
        } else if (BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable DetailViewModel Vm) {
        // Registers the view model in observed slot 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 refreshes both icons, because masks 0x15 and 0x19 both contain it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public DetailViewModel getVm() {
        return mVm;
    }

    public void setContent(@Nullable Content Content) {
        // Content is not registered for observation. Edits inside the same Content object show
        // only after setContent is called again or the binding is invalidated.
        this.mContent = Content;
        synchronized (this) {
            // Bit 2 drives only the four text views, through mask 0x12.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((DetailViewModel) object, fieldId);
        }
        return false;
    }

    // 0 marks the whole view model as changed, 20 the liked state, 13 the favorite state
    private boolean onChangeVm(DetailViewModel Vm, int fieldId) {
        // Returning true makes the base class schedule a rebind. Returning false leaves the views
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != 13) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    protected final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags under the lock, so a bit that a setter sets during
        // the refresh is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable vmFavIconJavaLangObjectNullDrawableIcFavFillRIcFavBlack = null;
        int contentLikeCount = 0;
        Drawable vmLikeIconJavaLangObjectNullDrawableHeartFilledRHeart = null;
        int contentCommentCount = 0;
        boolean vmFav = false;
        // Reads both fields once, so the whole pass works on the same pair of objects even if a
        // setter replaces one midway.
        DetailViewModel vm = this.mVm;
        boolean vmLike = false;
        Content content = this.mContent;
        String contentLikeCountJavaLangString = null;
        String contentCommentCountJavaLangString = null;
        String contentCategoryName = null;
        String contentTitle = null;
        // 0x1d is 1, 4, 8 and 16 together, so any view-model bit enters here. Example: a like
        // change sets only 4. Then 0x15 matches and the like icon is reloaded, while 0x19 and 0x12
        // do not match, so the favorite icon and the texts stay as they are.
        if ((0x1dL & dirtyFlags) != 0) {
            if ((0x15L & dirtyFlags) != 0) {
                // With no view model, vmLike stays false and the plain heart drawable is shown.
                if (vm != null) {
                    vmLike = vm.isLiked();
                }
                if ((0x15L & dirtyFlags) != 0) {
                    if (vmLike) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (vmLike) {
                    vmLikeIconJavaLangObjectNullDrawableHeartFilledRHeart = getDrawableFromResource(this.likeImage, R.drawable.heart_filled);
                } else {
                    vmLikeIconJavaLangObjectNullDrawableHeartFilledRHeart = getDrawableFromResource(this.likeImage, R.drawable.heart);
                }
            }
            // 0x19 is 1, 8 and 16. With no view model, vmFav stays false and ic_fav_black is
            // chosen.
            if ((0x19L & dirtyFlags) != 0) {
                if (vm != null) {
                    vmFav = vm.isFav();
                }
                if ((0x19L & dirtyFlags) != 0) {
                    if (vmFav) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (vmFav) {
                    vmFavIconJavaLangObjectNullDrawableIcFavFillRIcFavBlack = getDrawableFromResource(this.favImage, R.drawable.ic_fav_fill);
                } else {
                    vmFavIconJavaLangObjectNullDrawableIcFavFillRIcFavBlack = getDrawableFromResource(this.favImage, R.drawable.ic_fav_black);
                }
            }
        }
        // 0x12 is 2 and 16. With null content both counts stay 0, so the count views show "0",
        // while category and title are passed on as null.
        if ((0x12L & dirtyFlags) != 0) {
            if (content != null) {
                contentLikeCount = content.getLikeCount();
                contentCommentCount = content.getCommentCount();
                contentCategoryName = content.getCategoryName();
                contentTitle = content.getTitle();
            }
            contentLikeCountJavaLangString = String.valueOf(contentLikeCount);
            contentCommentCountJavaLangString = String.valueOf(contentCommentCount);
        }
        if ((0x12L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnLike, contentLikeCountJavaLangString);
            TextViewBindingAdapter.setText(this.btncomment, contentCommentCountJavaLangString);
            TextViewBindingAdapter.setText(this.tagVide, contentCategoryName);
            TextViewBindingAdapter.setText(this.title, contentTitle);
        }
        // Listeners are attached only under the 16 bit. Among the shown setters only invalidateAll
        // sets it, so they are wired at construction and again after each invalidateAll.
        if ((0x10L & dirtyFlags) != 0) {
            this.commentWrapper.setOnClickListener(this.mCallback14);
            this.favContainer.setOnClickListener(this.mCallback13);
            this.likeContainer.setOnClickListener(this.mCallback12);
            this.mboundView10.setOnClickListener(this.mCallback15);
        }
        if ((0x19L & dirtyFlags) != 0) {
            // Each drawable is applied under the same mask that chose it. The favorite icon is
            // chosen under 0x19, and any bit in 0x19 is also in 0x1d, so a drawable is never
            // applied before it is picked.
            ImageViewBindingAdapter.setImageDrawable(this.favImage, vmFavIconJavaLangObjectNullDrawableIcFavFillRIcFavBlack);
        }
        if ((0x15L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, vmLikeIconJavaLangObjectNullDrawableHeartFilledRHeart);
        }
    }

    /**
     * Handles the four listeners by source id. 1 is the like container and calls onLikeListener
     * with the clicked view. 2 is the favorite container and calls onFavoriteListener with the
     * view. 3 is the comment wrapper and calls onCommentListener. 4 is mboundView10 and calls
     * onShareListener. When no view model is set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vmNotNull = true;
        switch (sourceId) {
            case 1:
                DetailViewModel vm = this.mVm;
                if (vm == null) {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    vm.onLikeListener(callbackArg_0);
                    return;
                }
                return;
            case 2:
                DetailViewModel vm2 = this.mVm;
                if (vm2 == null) {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    vm2.onFavoriteListener(callbackArg_0);
                    return;
                }
                return;
            case 3:
                DetailViewModel vm3 = this.mVm;
                if (vm3 == null) {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    vm3.onCommentListener();
                    return;
                }
                return;
            case 4:
                DetailViewModel vm4 = this.mVm;
                if (vm4 == null) {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    vm4.onShareListener();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, creates this binding for it and attaches it to root
     * when attachToRoot is true.
     */
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailFragmentNewBinding) DataBindingUtil.inflate(inflater, R.layout.detail_fragment_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then hands the view to bind, which checks its root tag.
     */
    @NonNull
    public static DetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.detail_fragment_new, null, false), bindingComponent);
    }

    @NonNull
    public static DetailFragmentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's marker string. Any other tag, including null,
     * throws RuntimeException.
     */
    @NonNull
    public static DetailFragmentNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/detail_fragment_new_0".equals(view.getTag())) {
            return new DetailFragmentNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
