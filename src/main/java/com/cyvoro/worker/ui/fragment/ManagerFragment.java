/*
 * Shows the management centre as a grid or list of entry tiles. onCreate reads the column count
 * and role from the arguments and takes the current user from Network. onCreateView then builds
 * the layout: it hides the top bar for ROLE_SKY, chooses a linear or grid layout with spacing
 * decoration, and picks ManagerSkyViewAdapter or a ManagerRecyclerViewAdapter filled by initItems.
 * It may also show a non-cancelable ManagerDialog. Swipe refresh is disabled, and a refresh only
 * stops the spinner. getTitle supplies the top bar title by role.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.adapter.ManagerSkyViewAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.dialog.ManagerDialog;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class ManagerFragment extends Fragment implements FragmentModel, SwipyRefreshLayout.OnRefreshListener {

    private final static String TAG = ManagerFragment.class.getSimpleName();
    public static final String ARG_COLUMNCOUNT = "column_count";
    public static final String ARG_ROLE = "role";
    private static final int mPageSize = 10;
    private View barLayout;
    private int mPageNum = 1;
    private int mColumnCount = 3;
    private int mRole = 1;
    /**
     * This role value is compared with mRole to choose between the sky adapter and the tile
     * adapter, to hide the app bar, and to pick the title.
     */
    public static final int ROLE_SKY = 10000;
    private RecyclerView.Adapter mAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * This flag stays false in this class, so the grid uses 2-pixel spacing with the non-edge
     * branch of GridSpacingItemDecoration.
     */
    private boolean isCardStyle = false;
    private TextView mEmptyView;
    private UserModel user;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ManagerFragment() {
    }

    /**
     * Values travel only through the arguments bundle; onCreate reads them back with defaults.
     */
    public static ManagerFragment getInstance(int columnCount, int role) {
        ManagerFragment fragment = new ManagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMNCOUNT, columnCount);
        args.putInt(ARG_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the arguments lack these keys, the defaults are 3 columns and role 1, the same as
            // the field initialisers.
            mColumnCount = getArguments().getInt(ARG_COLUMNCOUNT, 3);
            mRole = getArguments().getInt(ARG_ROLE, 1);
        }
        // The user is read once here and later dereferenced without a null check in onCreateView
        // and initItems, so it must be set before this fragment is created.
        user = Network.getInstance().getUserModel();
        LogUtils.LOGD(TAG, "onCreate mRole=" + mRole);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        barLayout = view.findViewById(R.id.appbar_layout);
        mEmptyView = (TextView) view.findViewById(R.id.order_empty_tv);
        mEmptyView.setVisibility(View.GONE);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Refreshing is disabled for both roles, so the swipe gesture does not reach onRefresh.
        mSwipeRefreshLayout.setEnabled(false);
        //sky角色不显示top bar
        if (mRole == ROLE_SKY) {
            barLayout.setVisibility(View.GONE);
        } else {
            barLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setEnabled(false);
        }
        Context context = view.getContext();
        // A count of 0 or 1 gives a single-column linear list; anything above gives a grid with
        // that many columns.
        if (mColumnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            //设置recycleview 布局方式为网状结构，有多行多列
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            //若是卡片样式，与边界内距离相比，与边界外距离需要加大，
            int outerPadding = isCardStyle ? (int) CommonUtils.dpToPx(context, 28) : 2;
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(mColumnCount, outerPadding, isCardStyle)); //item之间添加间隔
        }
        if (mRole == ROLE_SKY) {
            Common.showLog("ROLE_SKY yes");
            // The sky adapter is built without initItems, so the tile list below is used only for
            // other roles.
            mAdapter = new ManagerSkyViewAdapter(getActivity());
        } else {
            Common.showLog("ROLE_SKY no");
            mAdapter = new ManagerRecyclerViewAdapter(getActivity(), initItems(), isCardStyle);
        }
        mRecyclerView.setAdapter(mAdapter);
        // The dialog shows only when user.role is 0, the stored close count is under 3, and the
        // user is not sky. setCancelable(false) stops back presses and outside taps from
        // dismissing it.
        if (user.role == 0 && SharedPreferencesHelper.getInstance(getContext()).getCloseTimes() < 3 && !user.isSky()) {
            DialogFragment fragment = ManagerDialog.getInstance(null, "", 0, null);
            fragment.setCancelable(false);
            HelpUtils.showDialog(getActivity(), fragment, "dialog_manager");
        }
        return view;
    }

    /**
     * Each ManagerItem gets a label, a "0" string, an icon and an integer id. HelpUtils.isSky()
     * and user.isSky() are checked separately: the first controls several tiles and labels, the
     * second only the report tile with id 5. When both are false, the default branch yields ids 6,
     * 0, 3, 4, 1, 7, 8, 5, which is eight tiles.
     */
    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> managerItems = new ArrayList<>();
        boolean isSky = HelpUtils.isSky();
        if (Common.isSkyworth()) {//如果是创维就显示下面的界面
            if (!isSky) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("新建工单", "0", R.drawable.manager_new, 6));
            }
            // Ids 0 and 1 stay fixed while their labels, and the icon for id 1, change with isSky.
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(isSky ? "工单审核" : "网点接单", "0", R.drawable.manager_shenhe, 0));
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("工单管理", "0", R.drawable.manager_all, 3));
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("师傅工单", "0", R.drawable.manager_master, 4));
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(isSky ? "数据报表" : "工单审核", "0", isSky ? R.drawable.manager_statistics : R.drawable.manager_check, 1));
            if (!isSky) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("库存管理", "0", R.drawable.manager_depot, 7));
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("财务管理", "0", R.drawable.manager_cash, 8));
            }
            if (!user.isSky()) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("数据报表", "0", R.drawable.manager_statistics, 5));//数据报表
            }
            // This id-115 tile is the one entry that sets this branch apart from the default
            // branch.
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("拜访工单", "0", R.drawable.mendian_xuncha, 115));
        } else if (user.getSaleflag() != null && user.getSaleflag().size() != 0) {//销售权限不为空时显示销售后台的内容
            // When the sale flag list is non-empty, the tiles come entirely from
            // Common.addStringItems and none of the fixed entries are added.
            Common.addStringItems(managerItems, user.getSaleflag());
        } else {//默认为展示下面list的样式
            if (!isSky) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("新建工单", "0", R.drawable.manager_new, 6));
            }
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(isSky ? "工单审核" : "网点接单", "0", R.drawable.manager_shenhe, 0));
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("工单管理", "0", R.drawable.manager_all, 3));
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("师傅工单", "0", R.drawable.manager_master, 4));//师傅工单
            managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(isSky ? "数据报表" : "工单审核", "0", isSky ? R.drawable.manager_statistics : R.drawable.manager_check, 1));
            if (!isSky) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("库存管理", "0", R.drawable.manager_depot, 7));
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("财务管理", "0", R.drawable.manager_cash, 8));
            }
            if (!user.isSky()) {
                managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem("数据报表", "0", R.drawable.manager_statistics, 5));//数据报表
            }
        }
        return managerItems;
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only TOP counts as a pull-down; any other direction is treated as load-more.
        boolean isPullDown = direction == SwipyRefreshLayoutDirection.TOP ? true : false;
        loadNewData(isPullDown);
    }

    private void loadNewData(final boolean isPullDown) {
        // Refresh only clears the refreshing indicator so the spinner stops.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(mRole == ROLE_SKY ? "数据报表" : "管理中心");
    }

    /**
     * Splits the spacing between neighbouring columns so every cell keeps the same width. In edge
     * mode it also pads the outer borders and the first row.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        /**
         * This value is in pixels, converted from the dp count given to the constructor.
         */
        private int topEdgeExtra;//顶部外间距额外增加的像素
        private boolean includeEdge;//是否为卡片样式

        /**
         * 创造一个新的网状decoration
         *
         * @param spanCount   列总数
         * @param spacing     item间距
         * @param outerExtra  顶部外间距比other item之间间距大的dp数
         * @param includeEdge true为卡片样式
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, int outerExtra, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            // The conversion uses the application instance, so the decoration can be built without
            // a view context.
            this.topEdgeExtra = (int) CommonUtils.dpToPx(YXGApp.sInstance, outerExtra);
        }

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this(spanCount, spacing, 0, includeEdge);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column is derived from the adapter position, which assumes every item spans one
            // column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // For example, with spacing 30 and 3 columns, columns 0, 1 and 2 get left/right
                // 30/10, 20/20 and 10/30. Every inner gap is 30 and both borders are 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets top spacing, plus the extra; every item gets bottom
                // spacing, so rows are separated.
                if (position < spanCount) { // top edge
                    outRect.top = spacing + topEdgeExtra;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spacing 2 and 3 columns, integer division gives columns 0, 1 and 2
                // left/right 0/2, 0/1 and 1/0. Both inner gaps are 2 and the outer borders are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // The first row gets no top offset, so the grid starts flush with the top.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
