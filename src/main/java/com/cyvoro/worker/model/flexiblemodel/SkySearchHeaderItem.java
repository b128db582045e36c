/*
 * Shows a search fragment inside a list row. The row inflates a frame layout, and each bind swaps
 * a fresh search fragment into that frame through the supplied fragment manager. The frame's view
 * id is regenerated on every bind, so that id is also the key for finding and removing the
 * fragment an earlier bind left there.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.ui.fragment.SkySearchFragment;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class SkySearchHeaderItem extends AbstractModelItem {
    private static final long serialVersionUID = -8663197901210190199L;
    private FragmentManager fm;
    private ViewDataModel fragment;
    private int mode;

    public SkySearchHeaderItem(String data, FragmentManager fm,int mode) {
        super(data);
        this.fm = fm;
        this.mode=mode;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, RecyclerView.ViewHolder vh, int position, List payloads) {
        // Nothing is bound without a fragment manager, because fragments cannot be attached
        // without one.
        if (vh!=null&&vh instanceof FooterViewHolder&&fm!=null){
            FooterViewHolder holder = (FooterViewHolder) vh;
            int oldId = holder.containerView.getId();
            // Remove the fragment previously attached to this container
            Fragment fragmentOld = fm.findFragmentById(oldId);
            if (fragmentOld!=null)
                fm.beginTransaction().remove(fragmentOld).commit();
            // The old id must be read before this, or the earlier fragment could no longer be
            // looked up. Giving the frame a new id before the replace lets the next bind of this
            // holder find this fragment by its id.
            int id = View.generateViewId();
            holder.containerView.setId(id);
            fragment =SkySearchFragment.getInstance();
            fm.beginTransaction().replace(id,(Fragment) fragment).commit();
            holder.containerView.setVisibility(View.VISIBLE);

        }

    }

    public int getUniqueId() {
        // Returns the current thread's CPU time in milliseconds, narrowed to int.
        return (int) SystemClock.currentThreadTimeMillis();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frame_layout;
    }
     class FooterViewHolder extends FlexibleViewHolder {

        public View containerView;

        public FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            containerView=view.findViewById(R.id.frame);
        }
    }
}
