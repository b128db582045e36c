/*
 * Lists the worker's cash records page by page, filtered by month or date range through a
 * DateActionView header and, for types other than 1, ordered by a sort-type spinner.
 * initActivityBundle reads the type and an optional starting DateModel, and initView builds the
 * header and the spinner from them. initApi turns that state into one of two getNewCashList
 * requests for the current page. getDateModel hands the header state back with the sort type
 * written into datatype, which initView reads again from an incoming DateModel.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentNewListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.NewCashAdapter;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.DateActionView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewCashList
        extends BindListFragment<BaseListResponse<CashListModel>, NewCashAdapter, CashListModel, FragmentNewListBinding>
        implements FragmentModel, IDateFilter {

    private DateModel dateModel;
    /**
     * Type 1 hides the sort spinner and starts loading in initData; other values show the spinner.
     */
    private int cashType=0;
    private String sortType;
    private DateActionView dateActionView=null;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_new_list;
    }

    @Override
    public void initActivityBundle(Bundle args) {
        cashType=args.getInt("cashType");
        dateModel = (DateModel) args.getSerializable("dateModel");
    }

    @Override
    View initView(View view) {
        // The header goes into the parent view's container; a passed-in DateModel presets it.
        dateActionView = new DateActionView(this);

        FrameLayout container = parentView.findViewById(R.id.cash_top_container);
        container.addView(dateActionView);
        if (dateModel != null) {
            dateActionView.setModel(dateModel);
        }

        if (cashType == 1) {
            baseBind.sortType.setVisibility(View.GONE);
        } else {

            // The sort type comes from the user's salary type, overridden by the passed
            // DateModel's datatype, and the spinner lists the current type first. For example,
            // with no DateModel and a salary type that is neither "1" nor "2", sortType becomes
            // "2" and the items are ordered 2, 1.
            sortType = mUserModel.salarytype;
            if (dateModel != null) {
                sortType = dateModel.datatype;
            }

            List<BaseListAddapter.IdNameItem> sortModels = new ArrayList<>();

            if ("1".equals(sortType)) {

                sortModels.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
                sortModels.add(new BaseListAddapter.IdNameItem("2", "结算时间"));

            } else if ("2".equals(sortType)) {

                sortModels.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                sortModels.add(new BaseListAddapter.IdNameItem("1", "完单时间"));

            } else {

                sortType = "2";

                sortModels.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                sortModels.add(new BaseListAddapter.IdNameItem("1", "完单时间"));

            }

            BaseListAddapter adapter = new BaseListAddapter(sortModels, requireContext());
            baseBind.sortType.setAdapter(adapter);

            // Each selection stores the chosen id and reloads from page one; for types other than
            // 1, loading is left to this listener, since initData loads only type 1.
            baseBind.sortType.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) baseBind.sortType.getSelectedItem ();
                    if (item != null) {
                        sortType = item.itemId;
                    }
                    getFirstData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            } );
        }

        return super.initView(view);
    }

    @Override
    Observable<BaseListResponse<CashListModel>> initApi() {

        // Without a header, a blank DateModel is used, and its type decides the request form
        // below.
        DateModel models;
        if (dateActionView == null) {
            models = new DateModel();
        } else {
            models = dateActionView.getModel(null);
        }

        // A hidden spinner sends an empty sort type, so type 1 requests carry no sort.
        if (!(baseBind.sortType.getVisibility() == View.VISIBLE)) {
            sortType = "";
        }

        // Type 0 queries one month and any other type queries the start-to-end range; both ask for
        // 20 rows of page nowPage.
        if (models.type == 0) {
            return Retro.get().getNewCashList(
                    mUserModel.getToken(),
                    mUserModel.getUserid(),
                    sortType,
                    models.getMonth(),
                    cashType,
                    nowPage, 20);
        } else {
            return Retro.get().getNewCashList(
                    mUserModel.getToken(),
                    mUserModel.getUserid(),
                    sortType,
                    models.getStart(),
                    models.getEnd(),
                    cashType,
                    nowPage, 20);
        }
    }

    @Override
    void initAdapter() {
        mAdapter = new NewCashAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int longpress) {
                // Opens the detail screen with the tapped record and a flag that is true when
                // either the user model or HelpUtils reports isSky.
                requireActivity().startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName())
                        .putExtra("cash_extra", allItems.get(position)).putExtra("arg_issky",mUserModel.isSky() || HelpUtils.isSky()));
            }
        });
    }

    @Override
    void initData() {

        if (cashType == 1) {
            getFirstData();
        }
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("月账单", "", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 123 with RESULT_OK and a date_model extra updates the header and
        // reloads from page one; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            if (dateActionView != null && data != null) {
                if (data.hasExtra("date_model")) {
                    DateModel models = (DateModel) data.getSerializableExtra("date_model");

                    dateActionView.setModel(models);
                    getFirstData();

                }
            }
        }
    }

    @Override
    public DateModel getDateModel() {
        if (dateActionView != null) {

            DateModel model = dateActionView.getModel(null);
            // Writes sortType into the returned model so that passing it back restores the spinner
            // order; the method returns null when the header does not exist.
            model.datatype = sortType;
            return model;

        }
        return null;
    }

}
