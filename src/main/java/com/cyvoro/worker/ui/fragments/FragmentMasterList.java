/*
 * Shows a single-page list of organization items and lets the user narrow it inside the adapter.
 * The search button filters by the typed name or phone plus the chosen organization, and the
 * spinner filters by organization alone. A second request, getSimpleOrgans, fills the spinner with
 * organization names and sets the default selection. Its subscription is kept so onDestroy can
 * dispose of it.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganListAdapter;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class FragmentMasterList extends BaseListFragment<BaseListResponse<OrganListItem>, OrganListAdapter, OrganListItem> {

    private TextView search;
    private EditText input;

    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    private String nowOrganID;

    private NiceSpinner mNiceSpinner;

    @Override
    View initView(View v) {
        super.initView(v);

        mNiceSpinner = (NiceSpinner) v.findViewById(R.id.nice_spinner);
        search = (TextView) v.findViewById(R.id.btn_search);
        // Filtering runs in the adapter on the items already loaded, with no new request. The
        // input field is looked up after this listener is set, which works because it is read only
        // on click. nowOrganID stays null until the organization request returns a non-empty list.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1.搜索关键字
                //2.搜索选择的组织
                mAdapter.filterByNamePhone(input.getText().toString(), nowOrganID);
            }
        });

        input = (EditText) v.findViewById(R.id.input_box);

        return v;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_list;
    }


    private BaseListResponse<OrganListItem> allOrgans;

    private io.reactivex.disposables.Disposable mOrgansDisposable;

    @Override
    void initData() {
        // The base load runs first, and then the organization names are fetched for the spinner on
        // their own request.
        super.initData();
        getOrgans();
    }

    @Override
    Observable<BaseListResponse<OrganListItem>> initApi() {
        return Retro.get().getOrgans(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new OrganListAdapter(allItems, mContext);
    }

    /**
     * Disposing of the stored subscription stops the organization callback from touching the
     * spinner or adapter after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (mOrgansDisposable != null) {
            mOrgansDisposable.dispose();
        }
        super.onDestroy();
    }


    private void getOrgans() {
        // The request runs on the io scheduler and delivers on the main thread, because onNext
        // updates the spinner.
        Retro.get().getSimpleOrgans(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleOrg>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {
                mOrgansDisposable = b;
            }

            @Override
            public void onNext(SimpleOrg simpleOrg) {

                // Each missing level of the response shows its own toast and leaves the spinner
                // empty. An empty list returns with no toast and leaves nowOrganID unset.
                if (simpleOrg != null) {

                    if (simpleOrg.getElement() != null) {

                        if (simpleOrg.getElement().getOrganizationlist() != null) {

                            if (simpleOrg.getElement().getOrganizationlist().size() == 0) {
                                return;
                            }
                            List<String> list = new ArrayList<>();

                            for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                                list.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                            }

                            // The first organization becomes the default, so a search made before
                            // any spinner pick still filters by an organization.
                            nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();

                            mNiceSpinner.attachDataSource(list);
                            mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The spinner names were built from the same list in the same
                                    // order, so position picks the matching id. This path ignores
                                    // the typed keyword.
                                    nowOrganID = simpleOrg.getElement().getOrganizationlist().get(position).getId();

                                    mAdapter.filterByOrganID(nowOrganID);
                                }
                            });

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

            @Override
            public void onError(Throwable e) {
                // Errors are printed and shown as a toast; the list itself is left as it was.
                e.printStackTrace();
                Common.showToast(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
