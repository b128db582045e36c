/*
 * Shows the worker's notification messages in a selectable, swipeable list. onCreateView starts a
 * CursorLoader on LocationProvider.URI_URL and registers a ContentObserver on that URI, and every
 * change restarts the loader. onLoadFinished turns each row into a MsgModel and generateData wraps
 * them as NotifyItems for the adapter; after the first load only, getMsgList asks the server for
 * messages using the largest item id seen and passes the result to MsgManager. Clicks, swipe
 * actions and undoable multi-select deletes write back through MsgManager and post a Channel event
 * addressed to "FragmentRightList".
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.flexiblemodel.NotifyItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.ViewBinderHelper;

import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.UndoHelper;
import eu.davidea.flexibleadapter.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgFragment extends BaseFragment implements
        ActionMode.Callback,
        androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener,
        FragmentModel,
        OnDeleteAction,
        UndoHelper.OnActionListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnActionStateListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    private static final String TAG = NotifyMsgFragment.class.getSimpleName();
    private OrderListFragmentBinding fragmentBinding;
    /**
     * Loader id used by initLoader, restartLoader and destroyLoader; onLoadFinished only processes
     * results whose loader carries this id.
     */
    public static final int MSG_LOADER = 10002;
    /**
     * Rebuilt from scratch on every load, and holds only rows whose markstate is not -1;
     * generateData reads it to build the adapter items.
     */
    private List<MsgModel> msgModels = new ArrayList<>();
    //UI Handler
    private Handler handler = new Handler();
    private boolean isLoadFinished = false;
    /**
     * Lets getMsgList run only once per fragment instance, on the first load that finishes, not on
     * the reloads that follow.
     */
    private boolean isFirstIn = true;
    private ActionModeHelper mActionModeHelper;
    /**
     * One helper is shared by every NotifyItem; onCreateView sets it so that opening one item's
     * swipe layout closes any other open one.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private MsgManager mMsgManager;

    protected int mPageSize = 5;
    protected int mPageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base
        // implementation runs.
        layout = R.layout.order_list_fragment;

        super.onCreate(savedInstanceState);
        mMsgManager = MsgManager.getInstance();
    }

    private void initializeActionModeHelper(int mode) {
        // Uses R.menu.menu_context for the contextual bar; the overridden title picks the singular
        // string for exactly one selected item and the plural string for any other count.
        mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_context, this) {
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    mActionMode.setTitle(count == 1 ? getString(R.string.action_selected_one, Integer.toString(count)) :
                            getString(R.string.action_selected_many, Integer.toString(count)));
                }
            }
        }.withDefaultMode(mode);
    }

    @Override
    protected void initView(View rootView) {
        // If the binding is not the expected type, the host activity is finished and no views,
        // adapter or action mode helper are set up.
        if (!(dataBinding instanceof OrderListFragmentBinding)) {
            if (getActivity() != null)
                getActivity().finish();
            return;
        }
        fragmentBinding = (OrderListFragmentBinding) dataBinding;

        initRefreshView(fragmentBinding.idSwiperefreshlayout, this);
        // Adapter options are set before initRecyclerView attaches the adapter to the
        // RecyclerView.
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);
        initRecyclerView(fragmentBinding.recyclerView, adapter);

        adapter.setLongPressDragEnabled(true).setHandleDragEnabled(true);

        // Mode 0 is passed as the helper's default mode.
        initializeActionModeHelper(0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        // Starting the loader calls onCreateLoader, which turns on the refresh spinner until
        // onLoadFinished turns it off.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(MSG_LOADER, null, this);

        //注册监听
        YXGApp.sInstance.getContentResolver().registerContentObserver(LocationProvider.URI_URL, true, mContentObserver);

        // Show only one item at a time to be opened, for the others are closed automatically
        binderHelper.setOpenOnlyOne(true);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Both calls sit in one try block, so if unregistering throws, the loader is not
            // destroyed and the exception is only printed.
            YXGApp.sInstance.getContentResolver().unregisterContentObserver(mContentObserver);
            androidx.loader.app.LoaderManager.getInstance(this).destroyLoader(MSG_LOADER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the adapter's contents with one NotifyItem per entry in msgModels; the index given
     * to each item is its position in the filtered list, not its cursor row.
     */
    private void generateData() {
        if (msgModels == null) {
            return;
        }
        datas.clear();
        //生成本地数据
        int index = -1;
        for (MsgModel item : msgModels) {
            index++;
            NotifyItem notifyItem = new NotifyItem(item, index);
            notifyItem.setTitle(item.getContent());
            notifyItem.setDeleteAction(this);
            notifyItem.setBinderHelper(binderHelper);
            datas.add(notifyItem);
        }
        LogUtils.LOGD(TAG, "generateData count = " + datas.size());

        adapter.updateDataSet(datas);
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        fragmentBinding.idSwiperefreshlayout.setRefreshing(true);
        // Sorting by _id DESC puts the highest _id rows first in the cursor, and so first in the
        // list.
        return new androidx.loader.content.CursorLoader(YXGApp.sInstance,
                LocationProvider.URI_URL, null, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        LogUtils.LOGD(TAG, "onLoadFinished loader= " + loader + ",count=" + (data == null ? 0 : data.getCount()));
        // Nothing is parsed or changed when either the loader or the cursor is null.
        if (null == loader || data == null) {
            return;
        }
        fragmentBinding.idSwiperefreshlayout.setRefreshing(false);

        //只关心本次加载
        if (loader.getId() == MSG_LOADER) {
            // Largest numeric item id among the loaded rows; for item ids "12", "40" and "7" it
            // ends at 40 and getMsgList receives "40", while with no rows or no ids it stays 0.
            long maxId = 0;
            msgModels.clear();
            int idIndex = data.getColumnIndex("_id");
            int itemIndex = data.getColumnIndex("itemid");
            int dataIndex = data.getColumnIndex("url");
            int markIndex = data.getColumnIndex("markstate");
            int typeIndex = data.getColumnIndex("filetype");
            int dateIndex = data.getColumnIndex("extra0");
            int userIndex = data.getColumnIndex("extra1");
            int localIndex = data.getColumnIndex("extra2");
            int index = -1;

            // Each row's "url" column holds a MsgModel as JSON; the fields set after parsing are
            // overwritten with the values from the table's own columns.
            while (data.moveToNext()) {
                index++;
                String urlString = data.getString(dataIndex);
                // Rows with an empty payload are skipped, but index has already been incremented,
                // so the logged index still matches the cursor row.
                if (TextUtils.isEmpty(urlString)) {
                    continue;
                }
                MsgModel item = YXGApp.sGson.fromJson(urlString, MsgModel.class);
                item._id = data.getLong(idIndex);
                item.id = data.getString(itemIndex);
                // Integer.valueOf throws NumberFormatException if markstate is null or not
                // numeric, and that ends the whole load.
                item.state = Integer.valueOf(data.getString(markIndex));
                item.type = data.getString(typeIndex);
                item.date = data.getString(dateIndex);
                item.userid = data.getString(userIndex);
                item.localTime = data.getString(localIndex);
                if (!TextUtils.isEmpty(item.getId())) {
                    long itemId = ExtensionsKt.getLong(item.getId());
                    maxId = maxId >= itemId ? maxId : itemId;
                }

                LogUtils.LOGD(TAG, "onLoadFinished getMsgList index=" + index + ",item=" + item);
                // Rows in state -1 are left out of the list but still count toward maxId.
                if (item.state != -1) {
                    msgModels.add(item);
                }
            }
            // Moves the cursor back before its first row so that any later reader iterating with
            // moveToNext starts from the top.
            data.moveToPosition(-1);
            generateData();

            // Runs after the list is shown; isFirstIn makes this a no-op on every load after the
            // first.
            getMsgList(maxId + "");
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {

    }


    /**
     * Called by the Adapter when no more items could be loaded.
     *
     * @param currentPage number of newly loaded items
     */
    @Override
    public void noMoreLoad(int currentPage) {
        LogUtils.LOGD(TAG, "newItemsSize=" + currentPage);
        int mCurrentPage = adapter.getEndlessCurrentPage();
        LogUtils.LOGD(TAG, "Total pages loaded=" + mCurrentPage);
        long mTotalItemCount = adapter.getMainItemCount();
        LogUtils.LOGD(TAG, "Total items loaded=" + mTotalItemCount);
        // Tells the user that every entry has been loaded.
        Toast.makeText(getContext(), "已加载完所有条目", Toast.LENGTH_SHORT).show();
        isLoadFinished = true;
    }

    /**
     * Called by the Adapter when more items are requested; loading is
     * completed at once while a filter is active.
     *
     * @param lastPosition
     * @param currentPage
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
            return;
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (null != fragmentBinding) {
            // The empty-state text is shown only when the adapter reports zero items.
            fragmentBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.mine_msg_str));
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh restartLoader");
        // Pull-to-refresh only reloads the local table; it does not call getMsgList, because
        // isFirstIn is already false by then.
        androidx.loader.app.LoaderManager.getInstance(this).restartLoader(MSG_LOADER, null, this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (getActivity() == null) {
            return false;
        }
        // Tint the status bar while the contextual action mode is active
        if (Utils.hasMarshmallow()) {
            // On API 23 and later the colour is resolved against the activity theme; on API 21–22
            // the theme-less getColor is used, and below 21 the bar is left unchanged.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false because the menu is not changed after the action mode is created.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select_all:
                // After select-all the title is refreshed with the full selected count.
                adapter.selectAll();
                // Keep the ActionMode updated with a fixed count every time a new item is selected
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
                return true;
            case R.id.action_delete:
                LogUtils.LOGD(TAG, "action_delete clicked");
                // Building message describing the items deleted
                StringBuilder sb = new StringBuilder();
                // Builds the undo message from the localized prefix and each selected item's
                // title; with one item titled A it reads "<prefix> A".
                sb.append(getString(R.string.action_deleted));
                sb.append(" ");
                for (Integer position : adapter.getSelectedPositions()) {
                    sb.append(extractTitleFrom(adapter.getItem(position)));
                    if (adapter.getSelectedItemCount() > 1)
                        sb.append(", ");
                }
                // Selection is kept so onActionCanceled can restore it; withAction(0) below is the
                // value that comes back as mode 0 there, and the snackbar stays for 5000 ms.
                adapter.setRestoreSelectionOnUndo(true);
                //Build Snackbar and set duration
                new UndoHelper(adapter, this)
                        .withPayload(eu.davidea.flexibleadapter.Payload.CHANGE)
                        .withAction(0)
                        .start(adapter.getSelectedPositions(),
                                fragmentBinding.getRoot(), sb,
                                getString(R.string.undo), 5000);
                // The action mode is closed after the UndoHelper has taken the selected positions,
                // because closing it clears the selection.
                mode.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (getActivity() == null) {
            return;
        }
        if (Utils.hasMarshmallow()) {
            // Restores the normal status bar colour, using the same API-level split as
            // onCreateActionMode.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // Disable swipe refresh while an item is being dragged or swiped
        fragmentBinding.idSwiperefreshlayout.setEnabled(state == 0);
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position=" + position);
        // The helper uses the long-pressed position to start or update the contextual action mode.
        mActionModeHelper.onLongClick(getActivity(), position);
    }

    private void refreshFragmentRightList() {
        // Any EventBus subscriber filtering on the receiver "FragmentRightList" gets this event to
        // refresh its list.
        Channel<Object> channel = new Channel<>();
        channel.setReceiver("FragmentRightList");
        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        //Get ActionMode state, if there is one
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE) {
            // Notify the active callbacks about the click
            if (null != mActionModeHelper) {
                // While selection mode is active, a tap only toggles selection, and the helper's
                // result is returned as the click result.
                boolean consumed = mActionModeHelper.onClick(position);
                Log.d("Last activated position %s", mActionModeHelper.getActivatedPosition());
                return consumed;
            }
        }
        // A normal tap writes state 1 for the message's row, notifies the other list, then opens
        // NewsDetailFragment in an activity with the model passed as "msg_model".
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem mItem = adapter.getItem(position);
        if (mItem instanceof NotifyItem) {
            MsgModel model = ((NotifyItem) mItem).getModel();
            LogUtils.LOGD(TAG, "onItemClick model=" + model);
            //update msg
            mMsgManager.updateMsg(model.getRowId(), 1);

            //refresh fragment right side list
            refreshFragmentRightList();
            Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, NewsDetailFragment.class.getName());
            intent.putExtra("msg_model", model);
            startActivity(intent);

        }

        return false;
    }

    @Override
    public void onActionStateChanged(int position, int action) {
        // Action 0 is handled as a plain tap with no view; 1 and -1 are written as the message's
        // new state, so a row set to -1 is dropped by onLoadFinished on the next load; any other
        // value is ignored.
        if (action == 0) {
            onItemClick(null, position);
        } else if (action == 1 || action == -1) {
            // The cast assumes every adapter item at a swiped position is a NotifyItem, which
            // holds as long as generateData is the only source of items.
            NotifyItem notifyItem = (NotifyItem) adapter.getItem(position);
            if (null != notifyItem) {
                MsgModel msgModel = notifyItem.getModel();
                if (null != msgModel) {
                    mMsgManager.updateMsg(msgModel.getRowId(), action);
                    refreshFragmentRightList();
                }
            }
        }
    }

    /**
     * Created without a Handler, so onChange runs on whatever thread delivers the change; the
     * restart is posted through the fragment's handler.
     */
    private ContentObserver mContentObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.LOGD(TAG, "mContentObserver onChange restartLoader");
            handler.post(() -> androidx.loader.app.LoaderManager.getInstance(NotifyMsgFragment.this).restartLoader(MSG_LOADER, null, NotifyMsgFragment.this));
        }
    };

    private void getMsgList(String id) {
        // Cleared before the request is sent, so a reload finishing while it is in flight does not
        // send a second one.
        if (!isFirstIn) {
            return;
        }
        isFirstIn = false;
        final StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.LOGD(TAG, "getMsgList onSuccess result=" + s);
                // A ret of 0 means success and the element list goes to MsgManager; any other
                // value shows the server's msg text instead.
                Base<List<MsgModel>> base = (Base<List<MsgModel>>) Parse.parse(s, new TypeToken<Base<List<MsgModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mMsgManager.addMsgs(base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getMsgList(userModel, id, callback);
    }

    @Override
    public void onActionCanceled(int mode, final List<Integer> positions) {
        // Mode 0 is the action set in onActionItemClicked: the removed items return and, because
        // restore-with-selection was enabled, so does their selection.
        if (mode == 0) {
            adapter.restoreDeletedItems();
            fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
            if (adapter.isRestoreWithSelection())
                mActionModeHelper.restoreSelection(getActivity());
        }
    }

    @Override
    public void onActionConfirmed(int action, int event) {
        // Only once the undo window ends are the removed NotifyItems' models gathered and deleted
        // through MsgManager; nothing is written if none of the removed items is a NotifyItem.
        fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
        List<MsgModel> deleteModels = new ArrayList<>();
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> deletedItems = adapter.getDeletedItems();
        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item : deletedItems) {
            if (item instanceof NotifyItem) {
                MsgModel model = ((NotifyItem) item).getModel();
                deleteModels.add(model);
            }
        }
        if (deleteModels.size() > 0) {
            //update db
            mMsgManager.deleteMsgs(deleteModels);
        }
    }

}
