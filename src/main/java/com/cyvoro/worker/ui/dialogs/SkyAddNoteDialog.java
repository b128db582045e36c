/*
 * Adds a remark to an order together with a responsible role and a detail chosen from two chained
 * spinners. initView loads the role list with type 1. Choosing a role requests its details with
 * type 2 and fills the second spinner. The sure button requires non-empty note text, then sends
 * the text, order number and both spinner selections through addRemark. On a reply with no body,
 * it refreshes the order detail, shows a toast and closes.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.DialogSkyAddNoteBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DutyItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class SkyAddNoteDialog extends BaseDialog<DialogSkyAddNoteBinding> {

    /**
     * Null when the dialog is built with the empty constructor; initView then dismisses at once.
     */
    private OrderModel mOrderModel;

    public SkyAddNoteDialog() {
    }

    public SkyAddNoteDialog(OrderModel orderModel) {
        this.mOrderModel = orderModel;

    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_sky_add_note;
    }

    @Override
    void initView(View view) {
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Type 1 with a null role asks for the role list. The spinner listener set up in the reply
        // makes the type 2 calls.
        getDutyInfo(1, null);
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the note text is checked here; the spinner values are sent as they are.
                if (TextUtils.isEmpty(baseBind.finishNoteEt.getText().toString())) {
                    Common.showToast("请输入备注信息");
                } else {
                    addNote();
                }
            }
        });


    }

    /**
     * Serves both levels of the chain. The captured type decides whether the reply fills zerenRen
     * with roles or zerenXifen with details, and any other type is ignored. roleId is null for
     * type 1 and a role name for type 2.
     */
    private void getDutyInfo(int type, String roleId) {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .getDutyInfo(
                        userInfo.getToken(),
                        userInfo.getUserid(),
                        type,
                        roleId
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<DutyItem>() {
                    @Override
                    public void success(List<DutyItem> element) {

                        if (type == 1) {
                            List<BaseListAddapter.IdNameItem> roleItems = new ArrayList<>();
                            for (DutyItem roleItem : element) {
                                // Each role item uses getId as its id and getDuty_role as its
                                // shown name.
                                roleItems.add(new BaseListAddapter.IdNameItem(roleItem.getId(), roleItem.getDuty_role(), false));
                            }
                            baseBind.zerenRen.setAdapter(new BaseListAddapter(roleItems, getContext()));
                            // The listener is attached only after roles arrive, so detail loading
                            // cannot start before a role list exists.
                            baseBind.zerenRen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Indexing the response by spinner position works because
                                    // roleItems was built from it in the same order. The detail
                                    // request is keyed by role name, not by id. Each new
                                    // selection, including the spinner's initial one after the
                                    // adapter is set, triggers a fresh detail load.
                                    DutyItem item = element.get(i);
                                    getDutyInfo(2, item.getDuty_role());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else if (type == 2) {
                            List<BaseListAddapter.IdNameItem> roleItems = new ArrayList<>();
                            for (DutyItem roleItem : element) {
                                // Each detail item uses getDuty_detail as its shown name.
                                roleItems.add(new BaseListAddapter.IdNameItem(roleItem.getId(), roleItem.getDuty_detail(), false));
                            }
                            // Setting a new adapter replaces the previous role's details.
                            baseBind.zerenXifen.setAdapter(new BaseListAddapter(roleItems, getContext()));
                        }
                    }
                });
    }

    /**
     * addRemark
     */
    private void addNote() {
        // Sends the note text, order number, and the current zerenRen and zerenXifen selections as
        // read by Common.checkEmpty.
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .addRemark(
                        userInfo.getToken(),
                        userInfo.getUserid(),
                        baseBind.finishNoteEt.getText().toString(),
                        mOrderModel.getOrderno(),
                        Common.checkEmpty(baseBind.zerenRen),
                        Common.checkEmpty(baseBind.zerenXifen)
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String element) {
                        HelpUtils.refreshDetail(mContext);
                        Toast.makeText(YXGApp.sInstance, "备注修改成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                    }

                    @Override
                    public void success(String element) {

                    }
                });

    }
}
