/*
 * Shows a list of master attendance records filtered by state, lateness or early leave, a date
 * range, an organ and a master. Each filter lives in a string field, and initApi() sends all of
 * them to masterSignList whenever getFirstData() reloads the list. initView wires the filter
 * controls: the state and error spinners and the search button reload at once, while picking a
 * date only stores it. initData starts two separate requests. getOrgans() fills the organ spinner
 * and makes the first organ current; getAllOrgans() keeps every organ with its masters in allData
 * and fills the master spinner from them. Picking an organ rebuilds the master spinner from
 * allData for that organ only.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.OrganPositionActivity;
import com.cyvoro.worker.ui.adapters.MasterSignAdapter;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

//==============================================================================================
//师傅考勤列表统计界面
//==============================================================================================

public class FragmentMasterSign extends BaseListFragment<BaseListResponse<MasterSignBean>, MasterSignAdapter, MasterSignBean> {

    // TODO: 抽取所有的筛选条件，师傅,网点
    private static final String[] STATES = new String[]{
            "全部状态",
            "上班",
            "下班"
    };
    /**
     * Position in STATES and ERROR maps to the value sent: 0 sends an empty string (no filter), 1
     * sends "1" and 2 sends "2". The spinner listeners in initView depend on this order.
     */
    private static final String[] ERROR = new String[]{
            "全部",
            "迟到",
            "早退"
    };
    private NiceSpinner stateSpinner, errorSpinner, masterSpinner, organSpinner;
    /**
     * Each value goes to masterSignList as it stands, and an empty string leaves that filter off.
     * nowOrganID becomes the first organ's id once getOrgans() returns. masterID is cleared
     * whenever the organ changes.
     */
    private String state = "", error = "", startDate = "", endDate = "", nowOrganID = "", masterID = "";
    private TextView selectStartDate, selectEndDate;
    /**
     * Set only in getAllOrgans(). The organ spinner's listener reads it to build the master list
     * for the chosen organ.
     */
    private BaseListResponse<OrganListItem> allData;
    /**
     * Both date pickers format through this pattern, so startDate and endDate are sent as
     * zero-padded year-month-day strings.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Always false. initApi() passes no page index to masterSignList, unlike paged lists.
     */
    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    /**
     * Built anew on every reload, so it reads the filter fields as they are at that moment. The
     * arguments go in the order error, state, start date, end date, organ, master.
     */
    @Override
    Observable<BaseListResponse<MasterSignBean>> initApi() {
        return Retro.get().masterSignList(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                error,
                state,
                startDate,
                endDate,
                nowOrganID,
                masterID
        );
    }

    @Override
    View initView(View view) {
        super.initView(view);
        masterSpinner = view.findViewById(R.id.master_spinner);
        stateSpinner = view.findViewById(R.id.state_spinner);
        stateSpinner.attachDataSource(Arrays.asList(STATES));
        stateSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to the state code: 0 gives "", 1 gives "1" and 2 gives "2". Any
                // other position leaves state unchanged.
                if (position == 0)
                    state = "";
                else if (position == 1)
                    state = "1";
                else if (position == 2)
                    state = "2";
                // Reloads right away with the other filters as they currently stand.
                getFirstData();
            }
        });
        errorSpinner = view.findViewById(R.id.error_spinner);
        errorSpinner.attachDataSource(Arrays.asList(ERROR));
        errorSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same mapping as the state spinner. For example, picking index 2 sets
                // error to "2" before the reload.
                if (position == 0)
                    error = "";
                else if (position == 1)
                    error = "1";
                else if (position == 2)
                    error = "2";
                getFirstData();
            }
        });
        organSpinner = view.findViewById(R.id.net_point_spinner);
        selectStartDate = view.findViewById(R.id.select_start_date);
        selectStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDay(mContext, null, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        // The date is shown and stored, but no request is made. It takes effect on
                        // the next reload, from the search button or a spinner change.
                        selectStartDate.setText(formatter.format(date));
                        startDate = formatter.format(date);
                    }
                });
            }
        });
        selectEndDate = view.findViewById(R.id.select_end_date);
        selectEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDay(mContext, null, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        // As with the start date, the value is only stored. The two dates are not
                        // compared, so an end date before the start date is sent exactly as
                        // chosen.
                        selectEndDate.setText(formatter.format(date));
                        endDate = formatter.format(date);
                    }
                });
            }
        });
        ((TextView) view.findViewById(R.id.btn_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads with every current filter. This is the control that applies newly picked
                // dates without changing another filter.
                getFirstData();
            }
        });
        return view;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_sign;
    }

    @Override
    void initAdapter() {
        // The adapter is given allItems, so a tapped position indexes straight into the loaded
        // records.
        mAdapter = new MasterSignAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, int id) {
                Intent intent = new Intent(mContext, OrganPositionActivity.class);
                intent.putExtra("dataType", "考勤地点");
                // Sends the tapped MasterSignBean itself under the "organ" key.
                intent.putExtra("organ", allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    void initData() {
        super.initData();
        // The two requests are started back to back and are not chained, so their responses can
        // arrive in either order.
        getOrgans();
        getAllOrgans();
    }

    /**
     * Fills the organ spinner and attaches its listener only when the organization list is
     * non-empty. An empty list shows nothing, while a null response, element or list each shows
     * its own toast. Making the first organ current triggers no reload.
     */
    @SuppressLint("CheckResult")
    private void getOrgans() {
        Retro.get().getSimpleOrgans(
                mUserModel.getToken(),
                mUserModel.getUserid()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOrg>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final SimpleOrg simpleOrg) {
                        if (simpleOrg != null) {
                            if (simpleOrg.getElement() != null) {
                                if (simpleOrg.getElement().getOrganizationlist() != null) {
                                    if (simpleOrg.getElement().getOrganizationlist().size() != 0) {
                                        List<String> organNames = new ArrayList<>();
                                        for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                                            organNames.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                                        }
                                        // Preselects the first organ so later reloads are filtered
                                        // by it even if the user never opens the spinner.
                                        nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();
                                        organSpinner.attachDataSource(organNames);
                                        organSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Reads allData, which stays null until
                                                // getAllOrgans() has returned.
                                                nowOrganID = simpleOrg.getElement().getOrganizationlist().get(position).getId();
                                                // Clears any master picked under the previous organ,
                                                // because that id may not belong to the new one.
                                                masterID = "";
                                                if (allData == null) {
                                                    getFirstData();
                                                    return;
                                                }
                                                // masters and masterNames stay aligned with an
                                                // offset of one. masterNames starts with the "all
                                                // masters" entry, so spinner position p maps to
                                                // masters[p - 1].
                                                final List<OrganListItem.MasterBean> masters = new ArrayList<>();
                                                List<String> masterNames = new ArrayList<>();
                                                masterNames.add("全部师傅");
                                                for (int i = 0; i < allData.getList().size(); i++) {
                                                    // Only an empty organ id takes the else branch,
                                                    // which gathers the masters of every organ.
                                                    if (nowOrganID.length() != 0) {
                                                        // For example, with organs A (masters m1, m2) and B
                                                        // (m3), choosing B gives masterNames ["all", m3] and
                                                        // masters [m3].
                                                        if (allData.getList().get(i).getId().equals(nowOrganID)) {
                                                            for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                                                                masters.add(allData.getList().get(i).getMaster().get(j));
                                                                masterNames.add(allData.getList().get(i).getMaster().get(j).getUsername());
                                                            }
                                                        }
                                                    } else {
                                                        for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                                                            masters.add(allData.getList().get(i).getMaster().get(j));
                                                            masterNames.add(allData.getList().get(i).getMaster().get(j).getUsername());
                                                        }
                                                    }
                                                }
                                                if (masterNames.size() != 0) {
                                                    masterSpinner.attachDataSource(masterNames);
                                                    // Every organ change attaches a new listener over
                                                    // the new list. Position 0 clears masterID, and any
                                                    // other position picks masters[position - 1].
                                                    masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            if (position == 0) {
                                                                masterID = "";
                                                                getFirstData();
                                                            } else {
                                                                masterID = masters.get(position - 1).getId();
                                                                getFirstData();
                                                            }
                                                        }
                                                    });
                                                    // Reloads once the new organ's master list is in
                                                    // place, with masterID already cleared.
                                                    getFirstData();
                                                } else {
                                                    Common.showToast("无师傅数据");
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    Common.showToast("simpleOrg.getElement().getOrganizationlist()为空！");
                                }
                            } else {
                                Common.showToast("simpleOrg.getElement()为空！");
                            }
                        } else {
                            Common.showToast("simpleOrg为空！");
                        }

                    }

                    // Shows the exception text as a toast and leaves the organ spinner as it was.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Keeps the complete response in allData and fills the master spinner with the masters of
     * every organ, whatever organ getOrgans() preselected. It uses the same "all" first entry and
     * position - 1 mapping as the organ listener. It triggers no reload when it arrives, and
     * error() does nothing.
     */
    @SuppressLint("CheckResult")
    private void getAllOrgans() {
        Retro.get().getOrgans(
                mUserModel.getToken(),
                mUserModel.getUserid()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<OrganListItem>>() {
                    @Override
                    public void success(BaseListResponse<OrganListItem> organListItemBaseListResponse) {
                        allData = organListItemBaseListResponse;
                        final List<OrganListItem.MasterBean> masters = new ArrayList<>();
                        List<String> masterNames = new ArrayList<>();
                        masterNames.add("全部师傅");
                        for (int i = 0; i < allData.getList().size(); i++) {
                            // Masters are appended organ by organ. For example, organs with 2 and
                            // 1 masters give four names: the "all" entry, then the three masters
                            // in list order.
                            for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                                masters.add(allData.getList().get(i).getMaster().get(j));
                                masterNames.add(allData.getList().get(i).getMaster().get(j).getUsername());
                            }
                        }
                        masterSpinner.attachDataSource(masterNames);
                        masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    masterID = "";
                                    getFirstData();
                                } else {
                                    masterID = masters.get(position - 1).getId();
                                    getFirstData();
                                }
                            }
                        });
                    }

                    @Override
                    public void error() {

                    }
                });
    }
}
