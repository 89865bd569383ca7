/*
 * Binds an AcademyDetailViewModel and an AcademyContent to a detail screen of 28 views. The view
 * model is observed in slot 0, and its property notifications set dirty bits through
 * onFieldChange. The content object is only stored, so its fields are reread when setContent is
 * called again. executeBindings takes the bits, works out the price text, the purchase button
 * visibility, the heart and add icons and the count strings, and writes them to the views. On a
 * full refresh it also attaches five click callbacks, which all route through
 * _internalCallbackOnClick to the view model's handlers. The static factories inflate or bind
 * after checking the root's layout tag.
 */
package ir.Alnevio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;

public class AcademyDetailFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 12 to 27 of the bindings array so mapBindings can find views
        // that carry an id but no binding tag. These views get no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.ucan.R.id.svContent, 12);
        sViewsWithIds.put(ir.ucan.R.id.blurBookImage, 13);
        sViewsWithIds.put(ir.ucan.R.id.expandDesc, 14);
        sViewsWithIds.put(ir.ucan.R.id.shareAction, 15);
        sViewsWithIds.put(ir.ucan.R.id.dlContainer, 16);
        sViewsWithIds.put(ir.ucan.R.id.downloadButton, 17);
        sViewsWithIds.put(ir.ucan.R.id.cancelButton, 18);
        sViewsWithIds.put(ir.ucan.R.id.textBodyExpandableView, 19);
        sViewsWithIds.put(ir.ucan.R.id.txtBody, 20);
        sViewsWithIds.put(ir.ucan.R.id.quality, 21);
        sViewsWithIds.put(ir.ucan.R.id.txt_quality, 22);
        sViewsWithIds.put(ir.ucan.R.id.imageView4, 23);
        sViewsWithIds.put(ir.ucan.R.id.tracksRecycler, 24);
        sViewsWithIds.put(ir.ucan.R.id.tagsListRecycler, 25);
        sViewsWithIds.put(ir.ucan.R.id.relatedRecycler, 26);
        sViewsWithIds.put(ir.ucan.R.id.fab, 27);
    }
    @NonNull
    public final android.widget.ImageView blurBookImage;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView btnLike;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView btncomment;
    @NonNull
    public final android.widget.ImageView cancelButton;
    @NonNull
    public final android.widget.LinearLayout commentWrapper;
    @NonNull
    public final android.widget.LinearLayout dlContainer;
    @NonNull
    public final android.widget.ImageView downloadButton;
    @NonNull
    public final android.widget.ImageView expandDesc;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final android.widget.LinearLayout favContainer;
    @NonNull
    public final android.widget.ImageView favImage;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.LinearLayout likeContainer;
    @NonNull
    public final android.widget.ImageView likeImage;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView price;
    @NonNull
    public final android.support.v7.widget.CardView purchaseBtn;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView quality;
    @NonNull
    public final android.support.v7.widget.RecyclerView relatedRecycler;
    @NonNull
    public final android.widget.ImageView shareAction;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView tagsListRecycler;
    @NonNull
    public final android.widget.FrameLayout textBodyExpandableView;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView title;
    @NonNull
    public final android.support.v7.widget.RecyclerView tracksRecycler;
    @NonNull
    public final android.webkit.WebView txtBody;
    @NonNull
    public final ir.Alnevio.mvvm.view.customviews.MyTextView txtQuality;
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel mVm;
    @Nullable
    private ir.Alnevio.mvvm.model.AcademyContent mContent;
    /**
     * Each callback is created once with a source id and forwards clicks to
     * _internalCallbackOnClick. The id differs from the field's digit: mCallback2 is id 1,
     * mCallback3 is id 2, and so on up to mCallback6, which is id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit layout: 0x1 is the view model, 0x2 is the content, 0x4 to 0x40 are single view-model
     * properties, and 0x80 is the full refresh. Bits 0x100 to 0x8000 are set only on the local
     * copy during executeBindings to record which branch each condition took.
     */
    private long mDirtyFlags = -1L;

    public AcademyDetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 28 covers the tagged views at indexes 0 to 11 plus the sixteen id-mapped views at 12 to
        // 27.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.blurBookImage = (android.widget.ImageView) bindings[13];
        this.btnLike = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[6];
        this.btnLike.setTag(null);
        this.btncomment = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[8];
        this.btncomment.setTag(null);
        this.cancelButton = (android.widget.ImageView) bindings[18];
        this.commentWrapper = (android.widget.LinearLayout) bindings[7];
        this.commentWrapper.setTag(null);
        this.dlContainer = (android.widget.LinearLayout) bindings[16];
        this.downloadButton = (android.widget.ImageView) bindings[17];
        this.expandDesc = (android.widget.ImageView) bindings[14];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[27];
        this.favContainer = (android.widget.LinearLayout) bindings[9];
        this.favContainer.setTag(null);
        this.favImage = (android.widget.ImageView) bindings[10];
        this.favImage.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[23];
        this.likeContainer = (android.widget.LinearLayout) bindings[4];
        this.likeContainer.setTag(null);
        this.likeImage = (android.widget.ImageView) bindings[5];
        this.likeImage.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.price = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[2];
        this.price.setTag(null);
        this.purchaseBtn = (android.support.v7.widget.CardView) bindings[11];
        this.purchaseBtn.setTag(null);
        this.quality = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[21];
        this.relatedRecycler = (android.support.v7.widget.RecyclerView) bindings[26];
        this.shareAction = (android.widget.ImageView) bindings[15];
        this.svContent = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.tagsListRecycler = (android.support.v7.widget.RecyclerView) bindings[25];
        this.textBodyExpandableView = (android.widget.FrameLayout) bindings[19];
        this.title = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[1];
        this.title.setTag(null);
        this.tracksRecycler = (android.support.v7.widget.RecyclerView) bindings[24];
        this.txtBody = (android.webkit.WebView) bindings[20];
        this.txtQuality = (ir.Alnevio.mvvm.view.customviews.MyTextView) bindings[22];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the first pass attaches them to the clickable
        // containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x80, so this single bit forces every
            // view to be written.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Either variable can be set in any order. Each call sets only its own bit and schedules a
        // pass.
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel) variable);
        }
        else if (BR.content == variableId) {
            setContent((ir.Alnevio.mvvm.model.AcademyContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel Vm) {
        // Registering the model in slot 0 replaces any earlier observation, so only the current
        // model's notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel getVm() {
        return mVm;
    }

    public void setContent(@Nullable ir.Alnevio.mvvm.model.AcademyContent Content) {
        // There is no updateRegistration here, so edits inside the same AcademyContent object are
        // not shown until setContent is called again.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.model.AcademyContent getContent() {
        return mContent;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so content never arrives here.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel Vm, int fieldId) {
        // Field id 0 means everything changed and maps to the model bit 0x1. The other ids each
        // map to one bit, and the masks show where each one lands. 28 and 23 (0x4, 0x8) only reach
        // the price mask 0x8d. 20 (0x10) only reaches the like mask 0x91. 13 (0x20) only reaches
        // the favorite mask 0xa1. 2 (0x40) only reaches the availability mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel vm = mVm;
        ir.Alnevio.mvvm.model.AcademyContent content = mContent;
        // These defaults apply when vm is null: the price shows the free string, the purchase
        // button is visible, and the plain heart and ic_add icons are shown.
        boolean vmIsPrice = false;
        boolean vmIsAvailable = false;
        boolean vmIsLiked = false;
        boolean vmIsFav = false;
        int vmIsAvailableViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable vmIsLikedLikeImageAndroidDrawableHeartFilledLikeImageAndroidDrawableHeart = null;
        android.graphics.drawable.Drawable vmIsFavFavImageAndroidDrawableIcAcademyAddFavImageAndroidDrawableIcAdd = null;
        int contentLikeCount = 0;
        int contentCommentCount = 0;
        java.lang.String contentTitle = null;
        java.lang.String javaLangStringValueOfContentLikeCount = null;
        java.lang.String javaLangStringValueOfContentCommentCount = null;
        java.lang.String vmNicePrice = null;
        java.lang.String vmIsPriceVmNicePricePriceAndroidStringFree = null;

        // 0xfd is every bit except 0x2, so a content-only change skips all view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if((dirtyFlags & 0x8dL) != 0) {
                if (vm != null) {
                    // read vm.isPrice
                    vmIsPrice = vm.isPrice();
                }
                // The branch bit 0x2000 later gates reading nicePrice, so the price string is
                // fetched only when it will be displayed.
                if(vmIsPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.isAvailable
                    vmIsAvailable = vm.isAvailable();
                }
                if(vmIsAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read vm.isAvailable ? View.GONE : View.VISIBLE
                vmIsAvailableViewGONEViewVISIBLE = ((vmIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.isLiked
                    vmIsLiked = vm.isLiked();
                }
                if(vmIsLiked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read vm.isLiked ? @drawable/heart_filled : @drawable/heart
                vmIsLikedLikeImageAndroidDrawableHeartFilledLikeImageAndroidDrawableHeart = ((vmIsLiked) ? (getDrawableFromResource(likeImage, ir.ucan.R.drawable.heart_filled)) : (getDrawableFromResource(likeImage, ir.ucan.R.drawable.heart)));
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.isFav
                    vmIsFav = vm.isFav();
                }
                if(vmIsFav) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read vm.isFav ? @drawable/ic_academy_add : @drawable/ic_add
                vmIsFavFavImageAndroidDrawableIcAcademyAddFavImageAndroidDrawableIcAdd = ((vmIsFav) ? (getDrawableFromResource(favImage, ir.ucan.R.drawable.ic_academy_add)) : (getDrawableFromResource(favImage, ir.ucan.R.drawable.ic_add)));
            }
        }
        // Bit 0x80 is included, so a full refresh reads the content even if setContent was never
        // called.
        if ((dirtyFlags & 0x82L) != 0) {
                if (content != null) {
                    // read content.likeCount
                    contentLikeCount = content.getLikeCount();
                    // read content.commentCount
                    contentCommentCount = content.getCommentCount();
                    // read content.title
                    contentTitle = content.getTitle();
                }
                // The counts are turned into text. For example, a likeCount of 12 becomes "12",
                // and a null content gives "0" for both counts with a null title.
                javaLangStringValueOfContentLikeCount = java.lang.String.valueOf(contentLikeCount);
                javaLangStringValueOfContentCommentCount = java.lang.String.valueOf(contentCommentCount);
        }
        // Example: if isPrice is true on this pass, bit 0x2000 was just set and nicePrice is read.
        // If isPrice is false, vmNicePrice stays null and is not used.
        if (((dirtyFlags & 0x2000L) != 0) && vm != null) {
                // read vm.nicePrice
                vmNicePrice = vm.getNicePrice();
        }
        if ((dirtyFlags & 0x8dL) != 0) {
                // read vm.isPrice ? vm.nicePrice : @string/free
                vmIsPriceVmNicePricePriceAndroidStringFree = ((vmIsPrice) ? (vmNicePrice) : (this.price.getResources().getString(ir.ucan.R.string.free)));
        }
        // Listeners are attached only on full refresh. The callbacks read mVm at click time, so
        // replacing the model does not require reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            // The wiring is: id 1 on mboundView3 for share, id 2 on likeContainer for like, id 3
            // on commentWrapper for comment, id 4 on favContainer for favorite, and id 5 on
            // purchaseBtn for purchase.
            this.commentWrapper.setOnClickListener(mCallback4);
            this.favContainer.setOnClickListener(mCallback5);
            this.likeContainer.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback2);
            this.purchaseBtn.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favImage, vmIsFavFavImageAndroidDrawableIcAcademyAddFavImageAndroidDrawableIcAdd);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, vmIsLikedLikeImageAndroidDrawableHeartFilledLikeImageAndroidDrawableHeart);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, javaLangStringValueOfContentLikeCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btncomment, javaLangStringValueOfContentCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentTitle);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmIsPriceVmNicePricePriceAndroidStringFree);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.purchaseBtn.setVisibility(vmIsAvailableViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel vm = mVm;



        // The switch sends each source id to its handler. Every case first checks the model
        // snapshot, so a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Share takes no view argument, unlike like, purchase and favorite.
                    vm.onShareListener();
                }
                break;
            }
            case 2: {


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onLikeListener(callbackArg_0);
                }
                break;
            }
            case 5: {


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPurchaseListener(callbackArg_0);
                }
                break;
            }
            case 4: {


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onFavoriteListener(callbackArg_0);
                }
                break;
            }
            case 3: {


                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Comment, like share, is called without the clicked view.
                    vm.onCommentListener();
                }
                break;
            }
        }
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ir.Alnevio.databinding.AcademyDetailFragmentBinding)android.databinding.DataBindingUtil.<AcademyDetailFragmentBinding>inflate(inflater, ir.ucan.R.layout.academy_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(ir.ucan.R.layout.academy_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.AcademyDetailFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the academy_detail_fragment layout tag, so bindings are
        // never built over a different view tree.
        if (!"layout/academy_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ir.Alnevio.databinding.AcademyDetailFragmentBinding(bindingComponent, view);
    }
}
