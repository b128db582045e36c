/*
 * Shows a note field and a selectable list of organs. The caller supplies the sure-button action
 * with setPositiveClick before the view is built, and calls initList to load the organs. Tapping a
 * row highlights it and records its id in realOrganId, which the caller reads back with
 * getRealOrganId. This class itself sends neither the note nor the chosen id.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganAdapter;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.OrganItem;
import com.cyvoro.worker.utils.CommonUtils;

public class SendOrderDialog extends BaseDialog {


    /**
     * Public so that the caller's sure handler can read the typed note.
     */
    public EditText note;
    private RecyclerView mRecyclerView;
    private View.OnClickListener positiveClick;
    /**
     * Empty until a row is tapped or setRealOrganId presets it.
     */
    private String realOrganId = "";

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_send_order;

    }


    public String getRealOrganId() {
        return realOrganId;
    }

    public void setRealOrganId(String realOrganId) {
        this.realOrganId = realOrganId;
    }


    @Override
    void initView(View view) {
        note = view.findViewById(R.id.input_box);
        // Applied only if the listener was set before initView ran; a later setPositiveClick call
        // does not reach the button.
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
        mRecyclerView = view.findViewById(R.id.recy_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;

    }

    /**
     * Needs initView to have run, because the result goes into mRecyclerView. Each call builds a
     * fresh adapter, which drops the earlier highlight. A failed request leaves the list as it
     * was.
     */
    public void initList() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .getOrganList(
                        userInfo.getToken(),
                        userInfo.getUserid()
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<OrganItem>>() {
                    @Override
                    public void success(BaseListResponse<OrganItem> response) {
                        OrganAdapter adapter = new OrganAdapter(response.getList(), mContext);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int itemViewType) {
                                adapter.setSelection(position);
                                // Reads the id by position from the same response list the adapter
                                // was built from, so the row and the id match.
                                realOrganId = response.getList().get(position).getId();
                            }
                        });
                        mRecyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void error() {

                    }
                });
    }

}
