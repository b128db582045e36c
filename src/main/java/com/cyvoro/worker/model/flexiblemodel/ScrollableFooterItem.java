package com.cyvoro.worker.model.flexiblemodel;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.fragment.PictureFragment;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer whose frame hosts a PictureFragment; nothing is shown unless a fragment manager was
 * given.
 */
public class ScrollableFooterItem extends AbstractModelItem {

    private static final long serialVersionUID = 7740404979469326685L;

    private String total = "";
    private String total2 = "";
    private FragmentManager fm;
    private List<FinishOrderModel.OrderPic> pics;
    private ViewDataModel fragment;
    private int mode;

    public ScrollableFooterItem(String id, FragmentManager fm, List<FinishOrderModel.OrderPic> pics, int mode) {
        super(id);
        this.fm = fm;
        this.pics =pics;
        this.mode = mode;

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    /**
     * Index 0 sets total and index 1 sets total2; any other index is ignored.
     */
    public void updateTotal(String total, int index) {
        if (index == 0) {
            this.total = total;
        } else if (index == 1) {
            this.total2 = total;
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        if (holder != null  && holder instanceof FooterViewHolder){
            //必须有Fragment管理器
            if(fm!=null) {
                FooterViewHolder fholder = (FooterViewHolder) holder;
                // The container's current id is read before it is replaced, since that is the id a
                // previous bind used for its fragment.
                int oldId = fholder.containerView.getId();
                Fragment oldFragment = fm.findFragmentById(oldId);
                if (oldFragment != null)
                    fm.beginTransaction().remove(oldFragment).commit();

                // Each bind gives the container a new id and attaches a fresh fragment under it.
                int id = getUniqueId();

                fholder.containerView.setId(id);

                //Setup Fragment
                fragment = PictureFragment.getInstance(pics,mode, "证书");

                //Add the new fragment
                    fm.beginTransaction().replace(id, (Fragment) fragment).commit();
                fholder.containerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns an empty list until a bind has created the fragment.
     */
    public List<FinishOrderModel.OrderPic> getPicUrls(){
        List<FinishOrderModel.OrderPic> list = new ArrayList<>();
        if(fragment!=null){
            return fragment.getData(mode);
        }
        return list;
    }

    /**
     * This is the calling thread's CPU time in milliseconds, truncated to int, so two binds get
     * different ids only if the thread ran at least a millisecond in between.
     */
    public int getUniqueId(){
        return (int) SystemClock.currentThreadTimeMillis();
    }

    /**
     * All footers share view type 100.
     */
    @Override
    public int getItemViewType() {
        return 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frame_layout;
    }

    class FooterViewHolder extends FlexibleViewHolder {

        public View containerView;

        public FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            containerView = view.findViewById(R.id.frame);
        }
    }
}
