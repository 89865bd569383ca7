/*
 * Data binding counterpart of MyAdapter. Rows are inflated with DataBindingUtil, and holders are
 * built by reflection through a (ViewDataBinding, int) constructor, either from cls with
 * layout[viewType] or from the first BindingContainer whose layout equals the view type.
 * getItemViewType and onBindViewHolder also accept plain Container items. Selection is shown on
 * each row's itemView by comparing the item's hash code with selectedHash.
 */
package ir.Alnevio.mvvm.view.adapter.mybindingadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.mvvm.view.adapter.MultiViewType;
import ir.Alnevio.mvvm.view.adapter.myadapter.Container;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class MyBindingAdapter extends RecyclerView.Adapter<BinderViewHolderParent> {

    private static final String TAG = "MyAdapter";

    private Context context;
    /**
     * The caller's list is stored by reference, not copied, so outside edits need a matching
     * notify call.
     */
    private List items;
    private Class<?> cls;
    private int[] layout;
    /**
     * Hash code of the selected item, or -1 for none; it is compared against every item, including
     * containers.
     */
    private int selectedHash = -1;
    private RecyclerItemClick recyclerItemClickListener;

    /**
     * Starts empty with cls null, so rows must be added as BindingContainer entries through map or
     * mapList.
     */
    public MyBindingAdapter(Context context, RecyclerItemClick itemClick) {
        this.context = context;
        items = new ArrayList();
        this.recyclerItemClickListener = itemClick;
    }

    /**
     * Each cls holder needs a public (ViewDataBinding, int) constructor, and layout[i] is the
     * layout for view type i.
     */
    public MyBindingAdapter(Context context, List items, Class<?> cls, RecyclerItemClick itemClick, @LayoutRes int... layout) {
        this.cls = cls;
        this.context = context;
        this.recyclerItemClickListener = itemClick;
        this.items = items;
        this.layout = layout;
    }

    public MyBindingAdapter(Context context, List items, Class<?> cls, @LayoutRes int... layout) {
        this(context, items, cls, null, layout);
    }

    @Override
    public BinderViewHolderParent onCreateViewHolder(ViewGroup parent, int viewType) {
        BinderViewHolderParent holder = null;
        if (cls != null) {
            // viewType is an index into layout here; a type of 1 inflates layout[1].
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout[viewType], parent, false);
            try {
                holder = (BinderViewHolderParent) cls.getConstructor(ViewDataBinding.class, int.class).newInstance(viewDataBinding, viewType);
                holder.setOnClickListener(recyclerItemClickListener);
            } catch (Exception e) {
                // Errors are only printed; the null check below raises them as a RuntimeException
                // naming cls.
                e.printStackTrace();
            }
            if (holder == null) {
                throw new RuntimeException(cls.getCanonicalName() + " not found");
            }
        } else {
            // viewType is a layout id here, found by a probe that matches only BindingContainer
            // entries.
            int index = items.indexOf(new BindingContainer(viewType));
            if (index != -1) {
                BindingContainer container = ((BindingContainer) items.get(index));
                try {
                    // The holder always receives 0 as its view type on this path.
                    holder = (BinderViewHolderParent) container.getHolder().getConstructor(ViewDataBinding.class, int.class).newInstance(DataBindingUtil.inflate(LayoutInflater.from(context), container.getLayout(), parent, false), 0);
                    holder.setOnClickListener(recyclerItemClickListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(container.getHolder().getCanonicalName() + " not found", e);
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BinderViewHolderParent holder, int position) {
        Object object = items.get(position);
        // Uses the stored object's own hash code, so a container item is selected only when
        // selectedHash comes from the container, not from its payload.
        holder.itemView.setSelected(selectedHash != -1 && object.hashCode() == selectedHash);
        // Containers hand their payload to bindView; plain items are passed as they are.
        if (object instanceof BindingContainer) {
            holder.bindView(context, ((BindingContainer) object).getObject(), position);
        } else if (object instanceof Container) {
            holder.bindView(context, ((Container) object).getObject(), position);
        } else {
            holder.bindView(context, items.get(position), position);
        }
    }

    @Override
    public void onViewRecycled(BinderViewHolderParent holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        // With cls set, a BindingContainer is not given its layout as type and falls through to 0,
        // which picks layout[0].
        if (cls == null && object instanceof BindingContainer) {
            return ((BindingContainer) object).getLayout();
        } else if (object instanceof Container) {
            // A Container yields its layout id even when cls is set, and that id is then used to
            // index layout.
            return ((Container) object).getLayout();
        } else if (object instanceof MultiViewType) {
            return ((MultiViewType) object).getItemViewType();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setFields(Class<? extends BinderViewHolderParent> cls, @LayoutRes int... layout) {
        this.cls = cls;
        this.layout = layout;
    }

    /**
     * Appends to the end and rebinds all rows: with 3 items, the new one lands at 3 and rows 0 to
     * 3 refresh.
     */
    public MyBindingAdapter map(Class<? extends BinderViewHolderParent> holder, Object object, @LayoutRes int layout) {
        items.add(new BindingContainer(holder, object, layout));
        notifyItemInserted(items.size() - 1);
        notifyItemRangeChanged(0, items.size());
        return this;
    }

    /**
     * Inserts one after another from start: start 1 with two objects fills indices 1 and 2.
     */
    public MyBindingAdapter mapList(int start, Class<? extends BinderViewHolderParent> holder, List list, @LayoutRes int layout) {
        int i = 0;
        for (Object object : list) {
            items.add(start + (i++), new BindingContainer(holder, object, layout));
        }
        notifyItemRangeInserted(start, list.size());
        notifyItemRangeChanged(start, items.size());
        return this;
    }

    /**
     * Removes the head size times, emptying the adapter's own list object, which is returned.
     */
    public List cleanAdapter() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            items.remove(0);
        }
        notifyItemRangeRemoved(0, size);
        return items;
    }

    /**
     * Full refresh so both the previously and newly selected rows redraw.
     */
    public void setSelectedHash(int selectedHash) {
        this.selectedHash = selectedHash;
        notifyDataSetChanged();
    }

    public interface RecyclerItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * Removes at the same index as items shift down: [a,b,c,d] with position 0 and length 3 leaves
     * [d].
     */
    public void removeIndividual(int position, int length) {
        for (int i = 0; i < length; i++) {
            items.remove(position);
        }
        notifyItemRangeRemoved(position, length);
    }
}
