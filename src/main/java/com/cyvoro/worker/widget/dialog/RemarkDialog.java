/*
 * Edits an order's remark (mType 0) or reschedules the order together with a remark (mType 1,
 * chosen whenever a Calendar is passed). On creation it loads the order's remark history into an
 * expandable list, one group per remark with its content as the only child. Confirm routes the
 * typed text: in edit mode an unchanged, empty or blank remark just closes, otherwise uploadRemark
 * or changeOrder runs. Each request disables the button while it runs, refreshes the order views
 * through HelpUtils on success, and then closes. Instance state keeps the order number, remark,
 * mode, isGree and calendar so a re-created dialog can carry on.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.RemarkAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ChildEntity;
import com.cyvoro.worker.model.GroupEntity;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.RemarkModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.PreImeEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RemarkDialog extends BaseDialogFragment {
    /**
     * The activity passed to getInstance, or getActivity() after re-creation. It is the context
     * for the history request, alerts and uploadRemark.
     */
    private FragmentActivity mActivity;
    /**
     * Optional caller view that shows the remark, set to the new text after a successful upload.
     * It is not part of the saved instance state.
     */
    private TextView mTextView;
    /**
     * Order whose remark is updated locally after a successful upload. It is not saved with
     * instance state, so after re-creation it is null and the null checks in uploadRemark skip
     * those steps.
     */
    private OrderModel sOrderModel;
    public static final String TAG = LogUtils.makeLogTag(RemarkDialog.class);
    private String mOrderNO;
    private String mRemark;
    private Button mActionBtn;


    private int mType = 0;     //0 修改备注   1 修改改约时间

    /**
     * New appointment time used in mode 1. changeOrder formats it with DateUtil.date2Str.
     */
    private Calendar mCalendar;
    private LinearLayout addNote;
    private Button copyMark;

    /**
     * The mode follows the calendar: non-null gives 1 (reschedule) and null gives 0 (remark edit).
     * order must be non-null, because its order number and remark are read here.
     */
    public static RemarkDialog getInstance(FragmentActivity activity
            ,OrderModel order, TextView textView, Calendar calendar1){
        RemarkDialog dialog = new RemarkDialog();
        dialog.mActivity = activity;
        dialog.sOrderModel = order;
        dialog.mTextView = textView;
        dialog.mCalendar = calendar1;
        dialog.mType = calendar1!=null?1:0;
        dialog.mOrderNO = order.getOrderno() + "";
        dialog.mRemark = order.getRemark();
        return dialog;
    }

    /**
     * Same as the four-argument form, but also sets isGree. That flag makes changeOrder send "3"
     * as its extra parameter instead of null.
     */
    public static RemarkDialog getInstance(FragmentActivity activity
            , OrderModel order, TextView textView, Calendar calendar1, boolean gz){
        RemarkDialog dialog = new RemarkDialog();
        dialog.mActivity = activity;
        dialog.sOrderModel = order;
        dialog.mTextView = textView;
        dialog.mCalendar = calendar1;
        dialog.mType = calendar1!=null?1:0;
        dialog.mOrderNO = order.getOrderno() + "";
        dialog.mRemark = order.getRemark();
        dialog.isGree = gz;
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when mOrderNO is still null. That is the case when the system re-created
        // the fragment through the no-argument constructor rather than through getInstance.
        if (savedInstanceState != null && mOrderNO == null) {
            mActivity = getActivity();
            mOrderNO = savedInstanceState.getString("orderNO");
            mRemark = savedInstanceState.getString("remark");
            mType = savedInstanceState.getInt("type");
            isGree = savedInstanceState.getBoolean("isGree");
            mCalendar = (Calendar) savedInstanceState.getSerializable("calendar");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderNO", mOrderNO);
        outState.putString("remark", mRemark);
        outState.putInt("type", mType);
        outState.putBoolean("isGree", isGree);
        outState.putSerializable("calendar", mCalendar);
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
        // Shows the keyboard when the dialog opens and pans the window instead of resizing it,
        // which keeps the focused remark field in view.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView(View view) {
        View mEmptyView = view.findViewById(R.id.empty_view);
        mActionBtn = (Button) view.findViewById(R.id.confirm_btn);
        addNote = (LinearLayout) view.findViewById(R.id.add_note);

        //处理展示
        ExpandableListView selectView = view.findViewById(R.id.expandableListView);
        // Only starts the history request. The list and empty view change later, in the callback.
        initList(selectView, mEmptyView);

        EditText text = (EditText) view.findViewById(R.id.dialog_remark_et);

        // A back press caught by PreImeEditText closes the dialog directly.
        if(text instanceof PreImeEditText)
            ((PreImeEditText)text).setBackListener(() -> dismiss());

        text.requestFocus();
        mActionBtn.setOnClickListener(v -> {
            String msg = text.getText().toString();
            // In edit mode, anything with nothing new to send closes the dialog without a request.
            // For example, original remark "abc" with typed "abc", or typed "  ", both just
            // dismiss.
            if (mType == 0 && (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())|| msg.equals(mRemark))) {
                dismiss();
            } else if(!TextUtils.isEmpty(msg)){
                if (mType == 0)
                    uploadRemark(mActivity,mOrderNO,msg,mTextView);
                else {
                    changeOrder(msg);
                }

            } else {
                // Only mode 1 with empty text gets here. The reschedule is not sent without a
                // remark, so an alert asks for one.
                new androidx.appcompat.app.AlertDialog.Builder(mActivity).
                        setTitle(R.string.cash_note_hint)
                        .setPositiveButton(R.string.ok, (di, i) -> {
                            di.dismiss();
                        })
                        .create()
                        .show();
            }
        });

        copyMark = view.findViewById(R.id.cancel_btn);
        // The cancel button goes to this fragment's onClick, which only delegates to
        // BaseDialogFragment.
        copyMark.setOnClickListener(this);
    }

    /**
     * Set only through the five-argument getInstance or restored from saved state, and it survives
     * re-creation.
     */
    private boolean isGree = false;
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        // In edit mode, the add-note section is hidden when Common.isSkyworth() returns true. The
        // check runs on every resume, not just once.
        if (mType == 0 && Common.isSkyworth()) {
            addNote.setVisibility(View.GONE);
        }
    }


    private List<GroupEntity> lists;


    private void initList(ExpandableListView listView, View mEmptyView) {
        // Results are shown only when ret is 0. Any other ret leaves the list and empty view
        // untouched, and a network failure only shows a toast.
        Network.getInstance().getRemark(CommonUtils.getUserInfo(mActivity), mOrderNO, new StringCallback() {

            @Override
            public void onSuccess(String result) {
                Base<List<RemarkModel>> base = Parse.parse(result, new TypeToken<Base<List<RemarkModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<RemarkModel> remarkLists = base.getElement();
                    if (remarkLists != null && remarkLists.size() > 0) {

                        // Appends every remark's content to allRemark, with a newline between
                        // items and none after the last. For example, contents "a", "b", "c" give
                        // "a\nb\nc". It adds to the existing value rather than resetting it, so a
                        // second successful load extends the first.
                        for(int i=0;i<remarkLists.size();i++){
                            if(i == remarkLists.size()-1){
                                allRemark += remarkLists.get(i).content;
                            }else {
                                allRemark += remarkLists.get(i).content+"\n";
                            }
                        }

                        mEmptyView.setVisibility(View.GONE);
                        RemarkAdapter adapter = new RemarkAdapter(mActivity, parseData(remarkLists));
                        listView.setAdapter(adapter);
                        listView.setGroupIndicator(null);
                        listView.setSelection(0);
                        // Read right after setAdapter, while every group is collapsed, so the
                        // count equals the group count. Each group is expanded once, and the loop
                        // bound does not grow as groups open.
                        int size = listView.getCount();
                        for (int i = 0; i < size; i++) {
                            listView.expandGroup(i);//默认展开元素
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(mActivity, "网络不给力~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String allRemark = "";

    /**
     * Builds one group per remark, titled addtime, a space, then uname. Each group gets exactly
     * one child holding the time and content, and the output keeps the input order.
     */
    private List<GroupEntity> parseData(List<RemarkModel> remarkModelLists) {
        List<GroupEntity> lists = new ArrayList<>();
        for (RemarkModel model : remarkModelLists) {
            GroupEntity groupEntity = new GroupEntity(model.addtime + " " + model.uname);
            List<ChildEntity> childEntities = new ArrayList<>();
            childEntities.add(new ChildEntity(model.addtime, model.content));
            groupEntity.setChildEntities(childEntities);
            lists.add(groupEntity);
        }
        return lists;
    }

    /**
     * When Common.isSkyworth() returns true, the new time must be set and later than now, or a
     * toast is shown and nothing is sent. Otherwise the calendar is sent with no time check here.
     */
    private void changeOrder(String remark) {
        if (Common.isSkyworth()) {
            if (mCalendar == null || mCalendar.getTimeInMillis() <= System.currentTimeMillis()) {
                Common.showToast("改约时间必须大于当前时间");
                return;
            }
        }
        // Kept here, so the answer still reaches the screen after the dialog is closed.
        final Context context = getContext();
        Network.getInstance().changeOrder(CommonUtils.getUserInfo(context),
                String.valueOf(mOrderNO), DateUtil.date2Str(mCalendar)
                ,remark,isGree?"3":null, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        // The button stays disabled for the whole request, so a second tap cannot
                        // send a duplicate change while one is in flight.
                        mActionBtn.setEnabled(false);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        mActionBtn.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Parsed against the raw Base type, so only ret and msg are read from the
                        // reply.
                        Base<Object> base = Parse.parse(result, new TypeToken<Base>() {
                        }.getType());
                        LogUtils.LOGD(TAG, "changeOrder onSuccess result=" + result);
                        if (base.getRet() == 0) {
                            Toast.makeText(context, R.string.order_change_successful, Toast.LENGTH_SHORT).show();
                            // On success it refreshes the order list with argument 2 and the
                            // detail view, then closes. When ret is non-zero, the server message
                            // is shown and the dialog stays open so the user can try again.
                            HelpUtils.refreshOrder(context, 2);
                            HelpUtils.refreshDetail(context);
                            dismiss();
                        } else {
                            Toast.makeText(context, base.getMsg() + ""
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(context, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Saves the remark text. The button is disabled and relabeled while the request runs, then set
     * back to the OK label whatever the outcome.
     */
    private void uploadRemark(final Context context, String orderno, String remark, TextView mTextView) {
        Network.getInstance().saveRemark(CommonUtils.getUserInfo(context), orderno, remark, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mActionBtn.setEnabled(false);
                mActionBtn.setClickable(false);
                mActionBtn.setText("正在上传备注...");
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mActionBtn.setEnabled(true);
                mActionBtn.setClickable(true);
                mActionBtn.setText(R.string.ok);
            }

            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    // The local order model and the caller's text view change only after the
                    // server accepts the remark, so a rejected upload leaves both as they were.
                    if (sOrderModel != null)
                        HelpUtils.refreshOrder(context,sOrderModel.getStatus());
                    if (mTextView!=null)
                        mTextView.setText(remark);
                    if (sOrderModel != null)
                        sOrderModel.setRemark(remark);
                    HelpUtils.refreshDetail(context);
                    // Toasts here use YXGApp.sInstance rather than the context passed in.
                    Toast.makeText(YXGApp.sInstance, "备注修改成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, "上传备注出错，失败原因：" + base.getMsg() + ""
                            , Toast.LENGTH_SHORT).show();
                }
                LogUtils.LOGD(TAG, "saveRemark onSuccess result=" + result);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "上传备注失败，失败原因：" +
                        "errorNo=" + errorNo + "," + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    protected int getLayout() {
        return R.layout.dialog_remark;
    }
}
