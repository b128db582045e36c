/*
 * Fetches the worker's identify list from the network, wraps each returned IdentifyModel in an
 * IdentifyItem for the adapter, and then marks each entry's call state from device call-log rows.
 * A successful response fills data, rebuilds datas through generateDatas, and restarts the loader
 * with id 6514689. When that loader delivers a cursor, loadFinished matches phone numbers against
 * each model, and freshData passes the same cursor to every item before redrawing. Paging fields,
 * the adapter, the refresh layout and the empty view come from OrderBaseFragment.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.flexiblemodel.IdentifyItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class IdentifyListFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(IdentifyListFragment.class);

    private List<IdentifyModel> data;

    /**
     * Puts both values into the argument bundle under the keys tab_index and status, which the
     * platform restores when it re-creates the fragment.
     */
    public static IdentifyListFragment getInstance(int tabIndex, int status) {
        IdentifyListFragment fragment = new IdentifyListFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void refreshOrderRemark(String orderId, String remark) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // data must exist before the first load, because onSuccess clears and fills it without a
        // null check.
        data = new ArrayList<>();
        loadNewData(true);
    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        // Only the loader whose cursor is later read as call-log rows is built, by the base class;
        // any other id yields no loader.
        if (id == 6514689)
            return super.generateLoader(6514689);
        return null;
    }

    @Override
    protected void loadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) return;
        if (loader.getId() == 6514689) {
            if (data == null) return;
            // For each model, the cursor is scanned from its start for the first row whose number
            // equals the model's mobile exactly. A hit sets callstate to 1 when the call lasted
            // more than zero seconds and to 2 otherwise; a model with no match keeps its previous
            // callstate.
            for (IdentifyModel orderModel : data) {
                String mobile = orderModel.mobile;
                // Numbers that are empty or only whitespace are skipped, so they never match a
                // row.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) continue;
                while (cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));// 客户手机号或者客服人员号码
                    int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));// 通话时长，单位：s
                    if (number.equals(mobile)) {
                        orderModel.callstate = duration > 0 ? 1 : 2;
                        cursor.moveToPosition(-1);
                        break;
                    }
                }
                // Rewinding to before the first row after every model lets the next model's scan
                // start from the top; without it, later models would see only the rows left after
                // the previous match.
                cursor.moveToPosition(-1);
            }
            freshData(cursor);
        }
    }

    /**
     * Hands every IdentifyItem the same cursor, then redraws the whole list once.
     */
    private void freshData(Cursor cursor) {
        if (datas == null) return;
        for (IFlexible item : datas) {
            if (item instanceof IdentifyItem) {
                IdentifyItem orderItem = (IdentifyItem) item;
                orderItem.freshData(cursor);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void loadNewData(boolean isFirstLoad) {
        super.loadNewData(isFirstLoad);
        // A first load resets to page 1, while each load-more call advances the page number.
        if (isFirstLoad) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // If the previous response already came back short, a load-more call only ends the spinner
        // and sends no request.
        if (!isFirstLoad && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        Network.getInstance().getIdentifyList(userModel, new StringCallback() {

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getIdentifyList onSuccess result=" + result);
                Base<List<IdentifyModel>> base = Parse.parse(result, new TypeToken<Base<List<IdentifyModel>>>() {
                }.getType());
                if (base == null) return;
                int ret = base.getRet();
                if (ret == 0) {
                    if (mTotalCountCallback != null) {
                        mTotalCountCallback.setTotalCount(status, base.getMsg());
                    }
                    freshTotalCount(base.getMsg());

                    // data is emptied before the new models are added, so the list holds only the
                    // latest response.
                    data.clear();
                    // A short page ends paging: if mPageSize were 10 and 7 models arrived,
                    // isLoadFinished becomes true and the next load-more returns early.
                    isLoadFinished = base.getElement() == null
                            || base.getElement().size() < mPageSize;
                    if (!(base.getElement() == null || base.getElement().size() == 0)) {
                        data.addAll(base.getElement());
                        if (isAdded()) {
                            // The loader is restarted only when models arrived and the fragment is
                            // still attached to its activity.
                            getLoaderManager().restartLoader(6514689, null, IdentifyListFragment.this);
                        }
                    }
                    showEmpty(false);
                    adapter.updateDataSet((List) generateDatas(data));
                } else {
                    // A non-zero ret shows the server message and leaves the current list as it
                    // was.
                    Toast.makeText(getActivity(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getIdentifyList onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                showEmpty(true);
            }
        });
    }

    private void showEmpty(boolean isError) {
        // Shows the empty view when data holds no models; otherwise hides it and makes the list
        // visible.
        if (data == null || data.size() <= 0) {
            mEmptyView.setVisibility(VISIBLE);
        } else {
            mEmptyView.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public List<IFlexible> generateDatas(List<IdentifyModel> data) {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        // Starting at -1 gives the first item index 0, so titles run OrderItem 0, OrderItem 1 and
        // so on.
        int count = -1;
        for (IdentifyModel model : data) {
            ++count;
            IdentifyItem item = new IdentifyItem(model, count, status);
            item.setTitle("OrderItem " + count);
            item.setHeader(null);
            datas.add(item);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        // Returns the same datas list that freshData later walks.
        return (List) datas;
    }

    @Override
    public void freshDistance(BDLocation location) {

    }

}
