/*
 * Backs an order list with FlexibleAdapter and turns a tap on an order's action button into the
 * step that fits the order's numeric status. handleClick is the single entry point: it either
 * opens dispatch, or sends the order to a finish, accept, review, settlement, payment or depot
 * flow, each run by HelpUtils, a dialog or a Network request. All requests share one LoadingDialog
 * and the UserModel read when the adapter is built. Success paths mostly call
 * HelpUtils.refreshOrder with one or more status codes so the matching lists reload. Some
 * callbacks instead remove the row directly, using an adapter index stored on the clicked view.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.CheckFinishDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;
import com.cyvoro.worker.widget.dialog.SkyAcceptDialog;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * Order list adapter whose items are any AbstractFlexibleItem; the order-specific behaviour lives
 * in handleClick and the private request helpers below it.
 */
public class OrderAdapter extends FlexibleAdapter<AbstractFlexibleItem> {
    private final static String TAG = LogUtils.makeLogTag(OrderAdapter.class);
    private AbstractFlexibleItem mUseCaseItem;
    private ItemEditChangeListener mEditChangeListener;
    public final Context mContext;
    /**
     * Position recorded by setExpandedItem; this class only stores it and returns it through
     * getExpandedIndex.
     */
    public int expandedIndex = 0;
    public final AlarmTimeClickHandler mAlarmTimeClickHandler;
    public final LoadingDialog mDialog;
    /**
     * List status given to the constructor; handleClick checks it only to block dispatch when it
     * is 2. The default of -1 blocks nothing.
     */
    private int mState = -1;
    /**
     * Read once when the adapter is created, so a later change to the stored user is not seen
     * here; every request below sends this object.
     */
    public UserModel mUserModel = CommonUtils.getUserInfo(YXGApp.sInstance);

    public void setEditChangeListener(ItemEditChangeListener changeListener) {
        this.mEditChangeListener = changeListener;

    }

    public ItemEditChangeListener getEditChangeListener() {
        return mEditChangeListener;
    }


    /**
     * listeners goes straight to FlexibleAdapter, and the true argument turns on stable ids there.
     */
    public OrderAdapter(Context context, List<AbstractFlexibleItem> items, Object listeners, int state,
                        AlarmTimeClickHandler alarmTimeClickHandler) {
        super(items, listeners, true);
        mContext = context;
        mState = state;
        Common.showLog("OrderAdapter mState = " + mState);
        mAlarmTimeClickHandler = alarmTimeClickHandler;
        // One dialog serves every request, so two requests that overlap share the same show and
        // dismiss calls.
        mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void updateDataSet(List<AbstractFlexibleItem> items, boolean animate) {
        super.updateDataSet(items, animate);
    }

    public void setExpandedItem(int position) {
        expandedIndex = position;
    }

    public int getExpandedIndex() {
        return expandedIndex;
    }

    @Override
    public void filterItems(List<AbstractFlexibleItem> unfilteredItems) {
        super.filterItems(unfilteredItems);
    }

    /**
     * Only a constraint that contains '#' counts as a new filter, so "#A12" starts filtering and
     * "A12" does not.
     */
    @Override
    public boolean hasNewFilter(@NonNull Serializable constraint) {
        return constraint.toString().contains("#");
    }


    /**
     * Offers two choices. Index 0 opens the same master picker as plain dispatch, and any other
     * index opens a NoteDialog built with code 11. Casting the context requires an
     * AppCompatActivity.
     */
    private void showDispatchDialog(final View view, final OrderModel model) {
        SelectDialogHelper.showPicSelect((AppCompatActivity) mContext, new String[]{"改派", "异常关单"}, (item, pos) -> {
            if (pos == 0) showDispatch(view, model);
            else
                HelpUtils.showDialog((FragmentActivity) mContext, NoteDialog.getInstance(model, "", 11), "note_dialog");
        });
    }

    /**
     * Routes a click on the order's status: dispatch wins whenever the flag is set, and otherwise
     * the first matching status branch runs. A status with no branch does nothing. RAS is only
     * passed on to confirmPayment, which does not read it.
     */
    public void handleClick(final View view, final SkyRole skyRole, final OrderModel model, final String RAS,
                            boolean dispatch) {
        // Any notification is cleared before routing, whichever branch follows.
        CommonUtils.clearNotification();
        final int state = model.getStatus();

        if (dispatch) {
            if (mState == 2) return;
            // Only sky orders at status 10 get the choice dialog; every other order goes straight
            // to the master list.
            if (model.isSky() && state == 10) {
                showDispatchDialog(view, model);
            } else {
                showDispatch(view, model);
            }
        }
        else if (state == 14 || state == 16 ||
                state == 2 || state == 4 || state == 6 || state == 8) {

            if (model.isPraise()) {
                // Coordinates go as text, and both are sent as empty strings when LocationService
                // has no fix yet, so the request still goes out.
                Network.getInstance().skyFinishOrder(mUserModel, model.getOrderno(),
                        LocationService.bdLocation == null ? "" : "" + LocationService.bdLocation.getLongitude(),
                        LocationService.bdLocation == null ? "" : "" + LocationService.bdLocation.getLatitude(),
                        new StringCallback() {

                            @Override
                            public void onRequestStart() {
                                // Disabling the button until onRequestFinish stops a second tap
                                // from sending a duplicate finish request.
                                view.setEnabled(false);
                                mDialog.show();
                            }

                            @Override
                            public void onRequestFinish() {
                                mDialog.dismiss();
                                view.setEnabled(true);
                            }

                            @Override
                            public void onFailure(int statusCode, String error) {
                                Toast.makeText(YXGApp.sInstance, error, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String result) {
                                Base<PayModel> base = Parse.parse(result, new TypeToken<Base<PayModel>>() {
                                }.getType());
                                int ret = base.getRet();
                                if (ret == 0) {
                                    Toast.makeText(YXGApp.sInstance, "完单成功", Toast.LENGTH_SHORT).show();
                                    HelpUtils.refreshOrder(mContext, model.getStatus());
                                    // After a success both the order's own status list and the
                                    // status-9 list reload, since the finished order leaves one
                                    // list and lands in the other.
                                    HelpUtils.refreshOrder(mContext, 9);
                                } else {
                                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                // Two order-name matches open a finish form in SingleFragmentActivity instead. The
                // first needs an exact name and the second needs the name to contain the text.
                // Returning early keeps FinishOrderHelper from running as well.
                if ("拜访".equals(model.getOrdername())) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "拜访工单完单");
                    intent.putExtra("order", model);
                    mContext.startActivity(intent);
                    return;
                }
                if (!TextUtils.isEmpty(model.getOrdername()) && model.getOrdername().contains("打孔")) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "打孔工单完单");
                    intent.putExtra("order", model);
                    mContext.startActivity(intent);
                    return;
                }

                FinishOrderHelper.finishOrder(mContext, model, skyRole);
            }
        } else if (state == 110) {
            // Status 110 accepts by factory number, not by order number.
            managerAccept(view, model.getFactorynumber());
        } else if (state == 1000) {
            // Status 1000 deletes the record by its id field.
            deleteCard(model.id);
        } else if (state == 10001) {
            // isOks orders review through the full CheckFinishDialog; the others get a plain
            // confirmation that submits an empty CheckFinishModel.
            if (model.isOks()) {
                HelpUtils.showDialog((FragmentActivity) mContext, CheckFinishDialog.getInstance(model), "dialog_check_finish");
            } else {
                String msg = "您确认审核通过吗？";
                // The null check comes first, so an order with no ischeck value keeps the default
                // message.
                if (model.getIscheck() != null && model.getIscheck().equals("1"))
                    msg = "CRM系统不存在该产品线，您确认审核通过吗？";
                HelpUtils.showConfirmDialog(mContext, "完工审核", msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HelpUtils.checkfinish(mContext, model, new CheckFinishModel());
                        dialog.dismiss();
                    }
                }, null);
            }
        } else if (state == 10002) {
            checkFinish(model);
        }
        else if (state == 0 || state == 1) {
            // Statuses 0 and 1 share the accept flow; the order number is passed on, while the
            // model itself is read back from the view's tag.
            acceptOrder(view, skyRole, model.getOrderno());
        }
        else if (state == 3) {
            confirmPayment(view, state, model.getOrderno(), RAS);
        }
        else if (state == 7) {
            // After depot intake is confirmed, the row is removed in place rather than by a
            // reload.
            DepotInDialog.depotIn((FragmentActivity) mContext, model, new CCInterface() {
                @Override
                public void onConfirm() {
                    // The adapter index is stored on the view under the view's own id as key. If
                    // that tag is missing or not an Integer, the row simply stays.
                    Object tag = view.getTag(view.getId());
                    if (tag instanceof Integer) {
                        int index = (int) tag;
                        removeItem(index);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        else if (state == 9) {
            // Only a depot role can act on status 9; any other role's tap does nothing.
            if (skyRole.isDepot()) {
                HelpUtils.depotOut(mContext, mUserModel, view, model, mDialog);
            }
        }
    }

    /**
     * Reloads the status-1000 list on ret 0 and otherwise shows the server message; a transport
     * failure shows the error text.
     */
    private void deleteCard(String id) {
        StringCallback b = new StringCallback() {
            @Override
            public void onSuccess(String res) {
                LogUtils.LOGD(TAG, "deletecard onSuccess result=" + res);
                Base base = Parse.parse(res, new TypeToken<Base>() {
                }.getType());
                int ret = base.getRet();
                if (ret == 0) {
                    HelpUtils.refreshOrder(mContext, 1000);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toast.makeText(YXGApp.sInstance, error, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().deleteCard(id, b);
    }

    /**
     * Fetches candidate masters for the order and then opens the picker. Confirming a choice
     * removes the row using the same view-tag index as the depot flow.
     */
    private void showDispatch(final View view, OrderModel model) {
        Common.showLog("showDispatch ");
        Network.getInstance().getMaster(mUserModel, model.getOrderno(), new StringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String res) {
                LogUtils.LOGD(TAG, "getMaster onSuccess result = " + res);
                Base<List<UserModel>> magicBase = Parse.parse(res, new TypeToken<Base<List<UserModel>>>() {
                }.getType());
                int ret = magicBase.getRet();
                if (ret == 0) {
                    // The list goes into a static field before the dialog opens, because the
                    // picker reads its users from there.
                    SelectMasterDialog.sAllUsers = magicBase.getElement();

                    // With a context that is not a FragmentActivity the fetched list is stored but
                    // no picker appears and no message is shown.
                    if (mContext instanceof FragmentActivity)
                        HelpUtils.showMasterDialog((FragmentActivity) mContext, model, false, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                Object tag = view.getTag(view.getId());
                                if (tag instanceof Integer) {
                                    int index = (int) tag;
                                    removeItem(index);
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                } else {
                    Toast.makeText(YXGApp.sInstance, magicBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + error + ",errorNo=" + statusCode);
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败！" + error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Submits the settlement for status-10002 orders and reloads that list only when ret is 0.
     */
    private void checkFinish(final OrderModel model) {
        Network.getInstance().submitSettlement(mUserModel, model.getOrderno(), new FixedStringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String res) {
                Base<Integer> base = Parse.parse(res, new TypeToken<Base<Integer>>() {
                }.getType());
                int ret = base.getRet();
                if (ret == 0) {
                    HelpUtils.refreshOrder(mContext, 10002);
                    Toast.makeText(YXGApp.sInstance, "结算卡提交成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toast.makeText(YXGApp.sInstance, "结算提交失败! " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * No matter what ret the server returns, the status-110 list is reloaded; only a transport
     * failure skips that.
     */
    private void managerAccept(final View view, String factorynumber) {
        Network.getInstance().managerAccept(mUserModel, factorynumber, new FixedStringCallback() {

            @Override
            public void onRequestStart() {
                view.setEnabled(false);
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                view.setEnabled(true);
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String res) {
                LogUtils.LOGD(TAG, "managerAccept onSuccess result=" + res);
                Base b = Parse.parse(res, new TypeToken<Base>() {
                }.getType());
                int ret = b.getRet();
                if (ret == 0) {
                    Toast.makeText(YXGApp.sInstance, "接单成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, b.getMsg(), Toast.LENGTH_SHORT).show();
                }
                HelpUtils.refreshOrder(mContext, 110);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The name parameter holds the order number. The model comes from view.getTag() rather than
     * from the caller, and a view with no tag ends the method. Starting LocationService comes
     * first, so even an early return leaves a location request running.
     */
    private void acceptOrder(View view, SkyRole skyRole, String name) {

        Intent intent = new Intent(mContext, LocationService.class);
        mContext.startService(intent);

        final OrderModel model = (OrderModel) view.getTag();

        if (model == null) return;

        // isOks orders need a location fix with latitude above 0.1; with no fix, or one at 0.05,
        // the permission check runs and nothing is accepted.
        if (model.isOks() && (LocationService.bdLocation == null || LocationService.bdLocation.getLatitude() <= 0.1)) {
            HelpUtils.checkPermisson(mContext);
            return;
        }

        // A sky order and an order with autoAccept "1" both open the same accept dialog and return
        // before any request is sent.
        if (model.isSky() && model.isOrder()) {
            Common.showLog("OrderAdapter 这里创维弹窗");
            HelpUtils.showDialog((FragmentActivity) mContext, SkyAcceptDialog.getInstance(model, "", 0), "sky_accept_dialog");
            return;
        }
        if (model.getAutoAccept() != null && model.getAutoAccept().equals("1")) {
            Common.showLog("OrderAdapter 这里新加的弹窗");
            HelpUtils.showDialog((FragmentActivity) mContext, SkyAcceptDialog.getInstance(model, "", 0), "sky_accept_dialog");
            return;
        }
        if (skyRole != null && skyRole.isSky()) {
            Network.getInstance().withOrderNo(mUserModel, name, "inneracceptorder", new FixedStringCallback() {

                @Override
                public void onRequestStart() {
                    view.setEnabled(false);
                    mDialog.show();
                }

                @Override
                public void onRequestFinish() {
                    mDialog.dismiss();
                    view.setEnabled(true);
                }

                @Override
                public void onSuccess(String res) {
                    LogUtils.LOGD(TAG, "inneracceptorder onSuccess result" + res);
                    Base<Integer> base = Parse.parse(res, new TypeToken<Base<Integer>>() {
                    }.getType());
                    int ret = base.getRet();
                    if (ret == 0) {
                        // CommonUtils.getTabIndex maps a status to a tab. The old status list is
                        // reloaded only when the new status from the server maps to a different
                        // tab. The new status list and the code 1000011 are always reloaded.
                        if (CommonUtils.getTabIndex(model.getStatus()) !=
                                CommonUtils.getTabIndex(base.getElement())) {
                            HelpUtils.refreshOrder(mContext, model.getStatus());
                        }
                        HelpUtils.refreshOrder(mContext, 1000011);
                        HelpUtils.refreshDetail(mContext);
                        HelpUtils.refreshOrder(mContext, base.getElement());
                        view.setBackgroundResource(R.drawable.selector_accept_bg);
                        // The public left, top, right and bottom fields are reapplied as padding
                        // right after the background change. They stay 0 unless a caller sets
                        // them.
                        view.setPadding(left, top, right, bottom);
                        Toast.makeText(YXGApp.sInstance, "接单成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        HelpUtils.refreshOrder(mContext, model.getStatus());
                    }
                }

                @Override
                public void onFailure(int statusCode, String error) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // A non-sky role, or a null one, accepts through HelpUtils, which also takes the alarm
            // handler.
            HelpUtils.acceptOrder(mContext, model, view, mDialog, mAlarmTimeClickHandler);
        }
    }

    /**
     * Padding values reapplied after a successful sky accept; nothing in this class sets them.
     */
    public int top, bottom, left, right;

    /**
     * The payment screen needs an AppCompatActivity context; any other context only shows a toast.
     * The tagged model is read only in the status-4 branch, together with a paytype of "5".
     */
    private void confirmPayment(View view, int state, final String orderno, String RAS) {
        final OrderModel model = (OrderModel) view.getTag();

        if (3 == state) {
            if (mContext instanceof AppCompatActivity)
                HelpUtils.showAbout((AppCompatActivity) mContext, orderno, true);
            else
                Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
        } else if (4 == state && "5".equals(model.getPaytype())) {
            if (mContext instanceof AppCompatActivity)
                HelpUtils.showAbout((AppCompatActivity) mContext, orderno);
            else
                Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
        }

    }


}
