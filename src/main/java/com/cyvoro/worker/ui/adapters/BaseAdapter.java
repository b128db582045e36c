package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.OnItemClickListener;

import java.util.List;

/**
 * List adapter over data-bound rows: a subclass names its row layout in {@link #initLayout()}
 * (by setting mLayoutID) and fills a row in {@link #bindData}; each row's binding is its holder's
 * baseBind. Row taps are reported by the subclasses to mOnItemClickListener.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> allIllust;
    protected Context mContext;
    protected int mLayoutID;
    protected OnItemClickListener mOnItemClickListener;

    public BaseAdapter(List<T> allIllust, Context context) {
        this.allIllust = allIllust;
        this.mContext = context;
        initLayout();
    }

    /** Sets mLayoutID, the row layout. */
    abstract void initLayout();

    abstract void bindData(T target, ViewHolder<B> holder, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public List<T> getItems() {
        return allIllust;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext())
                .inflate(mLayoutID, parent, false);
        return new ViewHolder<>(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(allIllust.get(position), (ViewHolder<B>) holder, position);
    }

    @Override
    public int getItemCount() {
        return allIllust == null ? 0 : allIllust.size();
    }

    /** Row holder; baseBind is the row's binding. */
    public class ViewHolder<BindView extends ViewDataBinding>
            extends com.cyvoro.worker.ui.adapters.ViewHolder<BindView> {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
