/*
 * Base fragment that restores an order and a mode from saved state or arguments, inflates a
 * data-bound layout chosen by getLayout, and offers helpers for swipe refresh, list setup and item
 * titles. onCreate reads that state and builds a FlexibleAdapter over the shared datas list.
 * onCreateView then inflates the layout, hands the root view to the subclass's initView, and looks
 * up the swipe refresh view. The hosting context becomes mCallback only when it implements
 * OnActivityListener.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.HeaderItem;
import com.cyvoro.worker.ui.fragment.LazyFragment;
import com.cyvoro.worker.ui.interf.ShowClassName;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollStaggeredLayoutManager;

import java.util.ArrayList;
import java.util.List;

/*基类fragment*/
public abstract class BaseFragment extends LazyFragment
        implements SwipeRefreshLayout.OnRefreshListener, ShowClassName {
    public final static String TAG = LogUtils.makeLogTag(BaseFragment.class);
    protected View savedInstanceView;
    protected OrderModel order;
    protected int mMode;
    protected LoadingDialog mDialog;
    protected int layout;
    protected OnActivityListener mCallback;

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Initial item list handed to the adapter built in onCreate.
     */
    protected List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    protected eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that constructs the
     * fragment.
     */
    protected Handler mHandler = new Handler();
    protected UserModel userModel;
    protected ViewDataBinding dataBinding;
    protected String className;
    public BaseFragment() {
        // Simple class name plus a trailing space; showClassName returns it, and it is logged once
        // for each new instance.
        className = getClass().getSimpleName() + " ";
        Common.showLog(showClassName() + " new Instance");
    }

    protected abstract void initView(View parent);

    public interface OnActivityListener {
        public void onArticleSelected(int position, String itemid, String filename);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The user info is loaded before super.onCreate runs, so it is already set while the base
        // class handles creation.
        userModel =  CommonUtils.getUserInfo(getContext());
        super.onCreate(savedInstanceState);
        // Saved state that holds the order wins over arguments. If neither exists, order stays null
        // and mMode stays 0.
        if (savedInstanceState != null && savedInstanceState.containsKey("ORDER")) {//系统回收的时候恢复
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            order = (OrderModel) getArguments().getSerializable("ORDER");
            mMode = getArguments().getInt("mode", 0);
        }
        // By default getLayout returns the layout field itself, so a subclass either overrides
        // getLayout or sets layout before this point; onCreateView inflates this resource id.
        layout = getLayout();
        // The fragment itself is passed to the adapter as its listener object, alongside datas as
        // the starting items.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(datas,this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // A new loading dialog with the CustomDialog style is built each time the view is created.
        mDialog = new LoadingDialog(getContext(), R.style.CustomDialog, null);
        LogUtils.LOGD(TAG,"onCreateView layout="+layout+",mMode="+mMode);
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the returned root.
        dataBinding = DataBindingUtil.inflate(inflater,layout,container,false);
        savedInstanceView = dataBinding.getRoot();
        // initView runs before mSwipeRefreshLayout is assigned below, so inside initView that
        // field still holds null or a view from an earlier creation.
        initView(savedInstanceView);
        // Null when the inflated layout has no view with this id.
        mSwipeRefreshLayout = (SwipeRefreshLayout) savedInstanceView.findViewById(R.id.id_swiperefreshlayout);
        return savedInstanceView;
    }

    protected int getLayout(){
        return layout;
    }

    protected OrderModel getOrder(){
        return order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // When the context does not implement OnActivityListener the cast throws, the catch
            // ignores it, and mCallback keeps its previous value.
            mCallback = (OnActivityListener) context;
        } catch (ClassCastException e) {
        }
    }

    /**
     * Works on the layout passed in, which can differ from the field of the same name.
     */
    protected void initRefreshView(SwipeRefreshLayout mSwipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener){
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange,R.color.blue);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
        // A pull of 390 pixels is needed before a refresh starts.
        mSwipeRefreshLayout.setDistanceToTriggerSync(390);
        mSwipeRefreshLayout.setEnabled(true);//false下拉不处理
    }

    protected void initRecyclerView(RecyclerView mRecyclerView){
        // Sets only a plain vertical manager; no adapter is attached by this overload.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling and fixed size are turned on only for a MaxHeightRecyclerView and
        // turned off for any other RecyclerView.
        boolean isNested = mRecyclerView instanceof MaxHeightRecyclerView;
        mRecyclerView.setNestedScrollingEnabled(isNested);
        mRecyclerView.setHasFixedSize(isNested);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    protected void initRecyclerView(RecyclerView mRecyclerView, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter){
        // Delegates with the divider decoration switched on.
        initRecyclerView(mRecyclerView, adapter, true);
    }

    protected void initRecyclerView(RecyclerView mRecyclerView
            ,eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter,boolean isAddDecoration){

        mRecyclerView.setAdapter(adapter);
        // Anonymous linear manager whose getOrientation always reports vertical.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return RecyclerView.VERTICAL;
            }
        });

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each call adds a further divider decoration, drawn with R.drawable.divider between
        // vertical items.
        if (isAddDecoration){
            androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
            decoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.divider));
            mRecyclerView.addItemDecoration(decoration);
        }
        // Fixed size is set whether or not a divider was added.
        mRecyclerView.setHasFixedSize(true);
    }


    /**
     * Get the title from the holder's item
     *
     * @param item
     * @return String a title
     */
    protected String extractTitleFrom(eu.davidea.flexibleadapter.items.IFlexible item) {
        // For a model item that is also an expandable header with sub-items, the count is
        // appended: a title "Tools" with 3 sub-items gives "Tools(+3)"; a null sub-item list
        // leaves the title as is. A null item fails every instanceof check and yields "".
        if (item instanceof AbstractModelItem){
            String displayTitle = ((AbstractModelItem) item).getTitle();
            if (item instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem header = (ExpandableHeaderItem) item;
                if (header.getSubItems() != null) {
                    displayTitle = displayTitle + "(+" + header.getSubItems().size() + ")";
                }
            }
            return displayTitle;
        }
        return item instanceof HeaderItem ? ((HeaderItem) item).getTitle() : "";
    }

    /**
     * Convenience method to create a new LinearLayoutManager.
     *
     * @return a new LinearLayoutManager
     */
    protected LinearLayoutManager createNewLinearLayoutManager() {
        // Smooth-scrolling managers from the flexible adapter library, each built on the hosting
        // activity.
        return new SmoothScrollLinearLayoutManager(getActivity());
    }

    /**
     * Convenience method to create a new GridLayoutManager.
     *
     * @param spanCount number of columns
     * @return a new GridLayoutManager
     */
    protected GridLayoutManager createNewGridLayoutManager(int spanCount) {
        return new SmoothScrollGridLayoutManager(getActivity(), spanCount);
    }

    /**
     * Convenience method to create a new StaggeredGridLayoutManager.
     *
     * @param spanCount number of columns
     * @return a new StaggeredGridLayoutManager
     */
    protected StaggeredGridLayoutManager createNewStaggeredGridLayoutManager(int spanCount) {
        return new SmoothScrollStaggeredLayoutManager(getActivity(), spanCount);
    }

    @Override
    public String showClassName() {
        return className;
    }

    @Override
    public void onRefresh() {

    }
}
