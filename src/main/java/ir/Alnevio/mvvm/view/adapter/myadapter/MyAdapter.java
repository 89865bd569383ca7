/*
 * Feeds a RecyclerView from a raw list in one of two modes. When cls is set, every holder is built
 * by reflection from cls, and the layout comes from the layout array, indexed by view type. When
 * cls is null, items are Container entries: each entry's layout id is its view type, and the
 * holder class is taken from the first container with that layout. getItemViewType picks the type,
 * onCreateViewHolder turns it back into a holder, and onBindViewHolder passes the item or the
 * container's payload to bindView. map, mapList, cleanAdapter and removeIndividual edit items and
 * send the matching notify calls.
 */
package ir.Alnevio.mvvm.view.adapter.myadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.mvvm.view.adapter.MultiViewType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class MyAdapter extends RecyclerView.Adapter<ViewHolderParent> {

    private static final String TAG = "MyAdapter";

    private Context context;
    /**
     * The caller's list is stored by reference rather than copied, so outside edits reach the
     * adapter but still need a notify call.
     */
    private List items;
    private Class<?> cls;
    private int[] layout;
    /**
     * Hash code of the selected item, compared in onBindViewHolder; -1 means nothing is selected.
     */
    private int selectedHash = -1;
    private RecyclerItemClick recyclerItemClickListener;

    /**
     * Starts with an empty list and no cls, so rows come only from map and mapList in container
     * mode.
     */
    public MyAdapter(Context context, RecyclerItemClick itemClick) {
        this.context = context;
        items = new ArrayList();
        this.recyclerItemClickListener = itemClick;
    }

    /**
     * Each cls holder needs a public (View, int) constructor, and layout[i] is the layout inflated
     * for view type i.
     */
    public MyAdapter(Context context, List items, Class<?> cls, RecyclerItemClick itemClick, @LayoutRes int... layout) {
        this.cls = cls;
        this.context = context;
        this.recyclerItemClickListener = itemClick;
        this.items = items;
        this.layout = layout;
    }

    public MyAdapter(Context context, List items, Class<?> cls, @LayoutRes int... layout) {
        this(context, items, cls, null, layout);
    }

    @Override
    public ViewHolderParent onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderParent holder = null;
        if (cls != null) {
            // Here viewType is an index into layout, so a MultiViewType item returning 2 inflates
            // layout[2].
            View view = LayoutInflater.from(context).inflate(layout[viewType], parent, false);
            try {
                holder = (ViewHolderParent) cls.getConstructor(View.class, int.class).newInstance(view, viewType);
                holder.setOnClickListener(recyclerItemClickListener);
            } catch (Exception e) {
                // Reflection failures are only printed here; the null check below turns them into
                // an exception that names cls.
                e.printStackTrace();
            }
            if (holder == null) {
                throw new NullPointerException(cls.getCanonicalName() + " not found");
            }
        } else {
            // Here viewType is a layout id, and the probe matches the first container with that
            // layout; that container's holder class then serves every row of that layout.
            int index = items.indexOf(new Container(viewType));
            if (index != -1) {
                Container container = ((Container) items.get(index));
                try {
                    holder = (ViewHolderParent) container.getHolder().getConstructor(View.class, int.class).newInstance(LayoutInflater.from(context).inflate(container.getLayout(), parent, false), 0);
                    holder.setOnClickListener(recyclerItemClickListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(container.getHolder().getCanonicalName() + " could not be created", e);
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderParent holder, int position) {
        Object object = items.get(position);
        if (object instanceof Container) {
            holder.bindView(context, ((Container) object).getObject(), position);
        } else {
            // Only plain items get a selection flag, set on the holder before bindView so that
            // bindView can read it.
            holder.setSelected(selectedHash != -1 && object.hashCode() == selectedHash);
            holder.bindView(context, items.get(position), position);
        }
    }

    @Override
    public void onViewRecycled(ViewHolderParent holder) {
        super.onViewRecycled(holder);
    }

    /**
     * A container yields its layout id, a MultiViewType item yields its own value, and any other
     * item yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object instanceof Container) {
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

    public void setFields(Class<? extends ViewHolderParent> cls, @LayoutRes int... layout) {
        this.cls = cls;
        this.layout = layout;
    }

    /**
     * Appends to the end, then rebinds every row: with 3 items, the new one lands at index 3 and
     * rows 0 to 3 are refreshed.
     */
    public MyAdapter map(Class<? extends ViewHolderParent> holder, Object object, @LayoutRes int layout) {
        items.add(new Container(holder, object, layout));
        notifyItemInserted(items.size() - 1);
        notifyItemRangeChanged(0, items.size());
        return this;
    }

    /**
     * Inserts the wrapped items one after another from start: with start 2 and three objects, they
     * take indices 2, 3 and 4.
     */
    public MyAdapter mapList(int start, Class<? extends ViewHolderParent> holder, List list, @LayoutRes int layout) {
        int i = 0;
        for (Object object : list) {
            items.add(start + (i++), new Container(holder, object, layout));
        }
        notifyItemRangeInserted(start, list.size());
        notifyItemRangeChanged(start, items.size());
        return this;
    }

    /**
     * Removes the head size times, which empties the same list object the adapter keeps, and
     * returns that list.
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
     * Redraws every row so the old and new selections both update.
     */
    public void setSelectedHash(int selectedHash) {
        this.selectedHash = selectedHash;
        notifyDataSetChanged();
    }

    public interface RecyclerItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * Removes at one index again and again as later items shift down: [a,b,c,d] with position 1
     * and length 2 leaves [a,d].
     */
    public void removeIndividual(int position, int length) {
        for (int i = 0; i < length; i++) {
            items.remove(position);
        }
        notifyItemRangeRemoved(position, length);
    }
}
