/*
 * Binds the contact form screen: a toolbar, thumbnail, web view, three text inputs with their
 * wrapping layouts, and a send button are taken from the inflated layout. The send button is the
 * only view with a binding: executeBindings attaches one click listener created in the
 * constructor, and a click comes back through _internalCallbackOnClick to the current
 * ContactUsViewModel's onSend. No view-model properties are observed, so setVm only stores the
 * model and requests a rebind. The model is read at click time, so a model set after the listener
 * is attached is still the one that gets called.
 */
package ir.Alnevio.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.Alnevio.BR;
import ir.ucan.R;

public class ContactUsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.inputLayoutEmail, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 7);
        sViewsWithIds.put(R.id.firstName, 8);
        sViewsWithIds.put(R.id.inputLayoutBody, 9);
        sViewsWithIds.put(R.id.body, 10);
    }
    
    public final android.widget.EditText body;
    public final ir.Alnevio.mvvm.view.customviews.MyButton btnSend;
    public final android.widget.EditText email;
    public final android.widget.EditText firstName;
    public final android.support.design.widget.TextInputLayout inputLayoutBody;
    public final android.support.design.widget.TextInputLayout inputLayoutEmail;
    public final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView thumbnail;
    public final ir.Alnevio.mvvm.view.customviews.MyToolbar toolbar;
    public final android.webkit.WebView webView;
    /**
     * Bit 0x1 records a new view model and 0x2 a full invalidate; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public ContactUsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Eleven slots: 0 and 1 come from binding tags, 2 through 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.body = (android.widget.EditText)bindings[10];
        this.btnSend = (ir.Alnevio.mvvm.view.customviews.MyButton)bindings[1];
        this.btnSend.setTag(null);
        this.email = (android.widget.EditText)bindings[6];
        this.firstName = (android.widget.EditText)bindings[8];
        this.inputLayoutBody = (android.support.design.widget.TextInputLayout)bindings[9];
        this.inputLayoutEmail = (android.support.design.widget.TextInputLayout)bindings[5];
        this.inputLayoutFirstName = (android.support.design.widget.TextInputLayout)bindings[7];
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail = (android.widget.ImageView)bindings[3];
        this.toolbar = (ir.Alnevio.mvvm.view.customviews.MyToolbar)bindings[2];
        this.webView = (android.webkit.WebView)bindings[4];
        setRootTag(root);
        // Created before invalidateAll so the scheduled first bind has a listener to attach; id 1
        // comes back as sourceId on each click.
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 makes executeBindings set the listener, so it is attached on the first
                // bind and after later invalidateAll calls, not on setVm alone.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((ir.Alnevio.mvvm.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setVm(@Nullable ir.Alnevio.mvvm.viewmodel.ContactUsViewModel Vm) {
        // No updateRegistration call, so changes inside the model are never reported to this
        // binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // executeBindings does nothing for bit 0x1; because the click handler reads mVm directly,
        // the new model is used from the next click on.
        super.requestRebind();
    }
    @Nullable
    public ir.Alnevio.mvvm.viewmodel.ContactUsViewModel getVm() {
        return mVm;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to dispatch.
        return false;
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps any invalidate that arrives during
        // the bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSend.setOnClickListener(mCallback18);
        }
    }
    /**
     * sourceId is not checked because the only listener created here uses id 1. onSend receives
     * the EditText views themselves, not their text.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // getVm() != null
        boolean vmJavaLangObjectNull = false;
        // getVm()
        ir.Alnevio.mvvm.viewmodel.ContactUsViewModel Vm = mVm;
        // getVm() != null
        vmJavaLangObjectNull = (Vm) != (null);
    
    
        // With no view model set, the click is ignored.
        if (vmJavaLangObjectNull) {
    
    
            Vm.onSend(firstName, body, email);
        }
    }
    @Nullable
    private ir.Alnevio.mvvm.viewmodel.ContactUsViewModel mVm;
    /**
     * One shared listener instance, created in the constructor and attached by executeBindings.
     */
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ir.Alnevio.databinding.ContactUsBinding)android.databinding.DataBindingUtil.<ir.Alnevio.databinding.ContactUsBinding>inflate(inflater, ir.ucan.R.layout.contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(ir.ucan.R.layout.contact_us, null, false), bindingComponent);
    }
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ir.Alnevio.databinding.ContactUsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise bind throws rather than wrapping
        // a view from another layout.
        if (!"layout/contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ir.Alnevio.databinding.ContactUsBinding(bindingComponent, view);
    }
}
