package ir.Alnevio.databinding;

/**
 * Forwards clicks to vm.onCommentClicked. setValue returns null for a null vm, so the view gets no
 * listener.
 */
public class ItemVideoBinding$OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
    public ItemVideoBinding$OnClickListenerImpl3 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onCommentClicked(view);
    }
}
