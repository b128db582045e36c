/*
 * Lists purchase records with status "1" and handles two item actions from CaigouAdapter, created
 * with 1 as its third argument. Click type 1 asks for confirmation in DeleteDialog and then calls
 * deleteCaigou; type 2 asks for a note in FeedBackDialog and then calls returnCaigou. Both
 * requests use the first inner record's purchasefno of the clicked entry, show any non-empty
 * server message, and reload the list from the first page when the request completes. Other click
 * types are ignored.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.dialogs.DeleteDialog;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentBuyVerifying extends BaseListFragment<GoodsResponseBase, CaigouAdapter, GoodsResponseBase.ElementBean> {


    @Override
    Observable<GoodsResponseBase> initApi() {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        // The three-argument overload sends no page number or filter text.
        return Retro.get().getCaigouList(mUserModel.getToken(),mUserModel.getUserid(), "1");
    }

    @Override
    void initAdapter() {
        mAdapter = new CaigouAdapter(allItems, mContext,1);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Click types other than 1 and 2 fall through and do nothing.
                if (type == 1) {
                    DeleteDialog deleteDialog = new DeleteDialog();
                    deleteDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // allItems.get(position) is read when the dialog button is pressed,
                            // not when the row was tapped, so the position must still point at the
                            // same entry; only the first inner record's number is sent.
                            delete(allItems.get(position).getList().get(0).getPurchasefno());
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.show(getChildFragmentManager(), "DeleteDialog");
                } else if (type == 2) {
                    FeedBackDialog dialog = new FeedBackDialog();
                    dialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String note = dialog.note.getText().toString();
                            // An empty note keeps the dialog open with a toast; the text is sent
                            // as typed, so a note of only spaces passes.
                            if (note.length() == 0) {
                                Common.showToast("请输入备注");
                            } else  {
                                feedBack(allItems.get(position).getList().get(0).getPurchasefno(),note);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(), "FeedBackDialog");
                }
            }
        });
    }

    private void delete(String fno) {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get().deleteCaigou(mUserModel.getToken(),mUserModel.getUserid(),fno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        // An empty or missing msg shows nothing; any other text, success or not,
                        // is shown as a toast.
                        if (baseListResponse.getMsg() == null || baseListResponse.getMsg().length() == 0) {
                        } else {
                            Common.showToast(baseListResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        getFirstData();
                    }
                });
    }

    private void feedBack(String fno, String note){
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get().returnCaigou(mUserModel.getToken(),mUserModel.getUserid(),note,fno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        if (baseListResponse.getMsg() == null || baseListResponse.getMsg().length() == 0) {
                        } else {
                            Common.showToast(baseListResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reloads after completion, in the same way as delete, so the returned
                        // record's new state shows up.
                        getFirstData();
                    }
                });
    }

    @Override
    boolean showToolbar() {
        return false;
    }

}
