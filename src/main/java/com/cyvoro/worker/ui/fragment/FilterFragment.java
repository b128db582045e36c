/*
 * Shows the filters of a DealingModel as a list that scrolls sideways, with item events going to a
 * FilterListener through DealingFilterAdapter. The model and a mode value come from the fragment
 * arguments on first creation and from saved state after recreation, and initView binds both into
 * the layout. setModel swaps in a new model, carries each old filter's isServer flag over to the
 * equal filter in the new list, rebuilds the adapter and notifies the listener 800 ms later. The
 * two order getters copy mSignPicPath onto the model they are given, creating one when passed
 * null.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFilterOrderBinding;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class FilterFragment extends BaseFragment implements ViewDataModel {
    private static final String TAG = LogUtils.makeLogTag(FilterFragment.class);
    public static final String ARG_MODEL = "dealing_filter_tag";
    private FragmentFilterOrderBinding filterBinding;
    private String mSignPicPath;
    private DealingModel mDealingModel;
    private DealingFilterAdapter.FilterListener mListener;
    private int mMode;

    /**
     * The listener is kept only in a field, never in the bundle, so a fragment recreated by the
     * system has none until setListener is called again.
     */
    public static FilterFragment getInstance(DealingModel model, int mode, DealingFilterAdapter.FilterListener listener) {
        FilterFragment fragment = new FilterFragment();
        fragment.setListener(listener);

        Bundle arg = new Bundle();
        arg.putSerializable(ARG_MODEL, model);
        arg.putInt("mode", mode);
        fragment.setArguments(arg);
        return fragment;
    }

    public void setListener(DealingFilterAdapter.FilterListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_filter_order;
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments because setModel may have replaced mDealingModel
        // since creation, and onSaveInstanceState stores that latest model.
        if (savedInstanceState != null) {
            mDealingModel = (DealingModel) savedInstanceState.getSerializable(ARG_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mDealingModel = (DealingModel) args.getSerializable(ARG_MODEL);
                mMode = args.getInt("mode", 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_MODEL, mDealingModel);
        outState.putInt("mode", mMode);
    }

    @Override
    protected void initView(View view) {
        filterBinding = (FragmentFilterOrderBinding) dataBinding;
        filterBinding.setMode(mMode);

        // Orientation 0 is RecyclerView.HORIZONTAL, not reversed.
        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The decorator ignores both constructor arguments; only its fixed item offset has any
        // effect.
        filterBinding.recyclerView.addItemDecoration(new SpaceDividerDecorator(getContext(), 0));

        bindData(mDealingModel);
    }

    public void bindData(DealingModel model) {
        // A new adapter is built on each call, so the whole list is redrawn; filterBinding must
        // already be set by initView.
        filterBinding.recyclerView.setAdapter(new DealingFilterAdapter(model, mListener));
    }

    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        if (model == null) {
            model = new FinishOrderModel();
        }
        model.setPaintPicUrl(mSignPicPath);
        return model;
    }

    public OrderModel getOrderModel(OrderModel model) {
        if (model == null) {
            model = new OrderModel();
        }
        model.setSignpic(mSignPicPath);
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        if (model instanceof DealingModel) {
            return (T) mDealingModel;
        }
        return null;
    }

    /**
     * Copies isServer from each old filter onto the equal new filter (found with indexOf, so via
     * equals). Example: old [A false, B true], new [B, C] gives B true and returns true; with no
     * old flag set, new [C, D] gets C marked instead and false is returned.
     */
    private boolean updateDealing(DealingModel newModel) {
        if (newModel == null || newModel.filters == null) {
            return false;
        }
        boolean hasServer = false;
        if (mDealingModel != null && mDealingModel.filters != null) {
            for (JPushModel jPushModel : mDealingModel.filters) {
                if (jPushModel.isServer) {
                    hasServer = true;
                }
                int index = newModel.filters.indexOf(jPushModel);
                if (index >= 0 && index < newModel.filters.size()) {
                    newModel.filters.get(index).isServer = jPushModel.isServer;
                }
            }
        }
        if (!hasServer && newModel.filters.size() > 0) {
            newModel.filters.get(0).isServer = true;
        }
        return hasServer;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        if (model instanceof DealingModel && isAdded() && !isRemoving()) {
            DealingModel filterModel = (DealingModel) model;
            // This has to run before mDealingModel is replaced, because it reads the old filters.
            updateDealing(filterModel);
            mDealingModel = filterModel;
            bindData(mDealingModel);

            // The lambda reads mDealingModel when it runs, so if setModel is called twice within
            // 800 ms, both callbacks report the later model.
            mHandler.postDelayed(() -> {
                if (mListener != null) {
                    mListener.onFilterChanged(mDealingModel);
                }
            }, 800);
        }
        return model;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>[] data) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int index) {
        return null;
    }

    public static class SpaceDividerDecorator extends RecyclerView.ItemDecoration {

        public SpaceDividerDecorator(Context context, int orientation) {

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets only a top offset, taken from dp2px for 5.0F with the application
            // instance; left, right and bottom stay 0.
            outRect.set(0, ExtensionsKt.dp2px(YXGApp.sInstance, 5.0F), 0, 0);
        }
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T t) {

    }
}
