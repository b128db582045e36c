/*
 * Builds a full-width list item that shows a horizontal strip of filter choices for a dealing
 * model. The DealingModel given to the constructor goes to the holder and, on each bind, to a new
 * DealingFilterAdapter inside a horizontal RecyclerView. getOrderPics and getPayModel read from
 * the fragment field when it is set and otherwise return empty defaults. When added, the holder
 * slides the row up from below its place and fades it in.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class DealingFilterItem extends AbstractModelItem<DealingFilterItem.FooterViewHolder> {

    private static final long serialVersionUID = -73019111662304491L;
    public static final String TAG = LogUtils.makeLogTag(DealingFilterItem.class);

    private DealingModel mDealingModel;
    private FragmentManager fm;
    private int newContainerId;
    private ViewDataModel fragment;

    public DealingFilterItem(String id, FragmentManager fm,DealingModel model){
        super(id);
        this.fm = fm;
        this.mDealingModel = model;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter,mDealingModel);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, FooterViewHolder holder,
                               int position, List payloads) {
        Context context = holder.itemView.getContext();
        DrawableUtils.setBackgroundCompat(
                holder.itemView,
                DrawableUtils.getRippleDrawable(
                        DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white)),
                        DrawableUtils.getColorControlHighlight(context)));
        // A new layout manager and adapter are created on every bind, so the strip is rebuilt from
        // mDealingModel each time the row is shown.
        holder.recyclerView.setLayoutManager(
                new LinearLayoutManager(YXGApp.sInstance, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new DealingFilterAdapter(mDealingModel,null));


    }

    public void updateTotal(String content,int type){
    }

    public List<FinishOrderModel.OrderPic> getOrderPics(int type){
        if(fragment != null)
            return fragment.getData(type);
        else
            return new ArrayList<>();
    }

    public PayCashModel getPayModel(){
        // When there is no fragment, or it yields no model, a fresh PayCashModel is used so
        // callers do not get null. Its orderPics are then overwritten with the type-1 pictures,
        // which is an empty list when there is no fragment.
        PayCashModel mModel = fragment==null? null:fragment.getModel(null);
        if(mModel == null)
            mModel = new PayCashModel();
        mModel.orderPics = getOrderPics(1);
        return mModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_order;
    }

    @Override
    public int getItemViewType() {
        // A fixed view type of 100 keeps this layout apart from the holders of other item types
        // when views are recycled.
        return 100;
    }

    class FooterViewHolder extends FlexibleViewHolder {

        ViewGroup containerView;
        RecyclerView recyclerView;
        DealingModel mModel;

        FooterViewHolder(View view, FlexibleAdapter adapter,DealingModel model) {
            super(view, adapter);
            mModel = model;
            containerView = (ViewGroup) view.findViewById(R.id.filter_container);
            recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);

            // Full span makes the holder cover every column in a staggered grid; getSpanSize does
            // the same for a grid layout.
            setFullSpan(true);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }

        public boolean animateRemoveImpl(final ViewPropertyAnimatorListener listener, long delay, final int action) {
            return false;
        }

        public boolean preAnimateAddImpl() {
            // Before the add animation the row starts one own height lower and fully transparent.
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        public boolean animateAddImpl(ViewPropertyAnimatorListener listener, long delay, int action) {
            // The row moves back to its resting place and full opacity after the given delay. It
            // reports to the listener so the adapter can complete the add.
            ViewCompat.animate(itemView)
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(listener)
                    .start();
            return true;
        }
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public String toString() {
        return "DealingFilterItem[" + super.toString() + "]";
    }
}
