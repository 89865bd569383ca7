package ir.Alnevio.databinding;

/**
 * Forwards clicks to the TagViewModel it was last given.
 */
public class TagItemNewBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ir.Alnevio.mvvm.viewmodel.TagViewModel value;
    public TagItemNewBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.TagViewModel value) {
        this.value = value;
        // Returns null for a null value so the result can be passed straight to setOnClickListener
        // to clear it.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onClick(arg0); 
    }
}
