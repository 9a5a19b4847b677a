/*
 * Single-row vlayout adapter that shows one label and, when editable, an edit button whose text
 * toggles between edit and finish depending on the edit mode. Button clicks go to a registered
 * child-click listener, which receives the row position stored in the button's tag.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

public class EditableLabelAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * This is the only mode that shows the edit text; any other value passed to setEditMode shows
     * the finish text.
     */
    public static final int EDIT_MODE_NORMAL = 1;
    private int editMode = EDIT_MODE_NORMAL;
    private String label;
    private boolean editable;
    private BaseListAdapter.OnItemChildClickListener editClickListener;

    public EditableLabelAdapter(String label, boolean editable) {
        this.label = label;
        this.editable = editable;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    /**
     * Rebinds the row so the button text matches the new mode.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setEditClickListener(BaseListAdapter.OnItemChildClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, and onBindViewHolder relies on that.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvLabel)).setText(label);
        TextView edit = ((TextView) holder.itemView.findViewById(R.id.edit));
        // onClick reads this tag back and casts it to Integer before passing it to the listener.
        edit.setTag(position);
        edit.setVisibility(editable ? View.VISIBLE : View.GONE);
        edit.setText(editMode == EDIT_MODE_NORMAL ? holder.itemView.getContext().getString(R.string.edit)
                : holder.itemView.getContext().getString(R.string.finish));
        edit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until a listener is set, and the listener gets null for its adapter
        // argument.
        if (v.getId() == R.id.edit && editClickListener != null)
            editClickListener.onChildClick(null, v, (Integer) v.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyler_item_exchange_label, parent, false);
        return new EditableLabelHolder(this, view);
    }
}
