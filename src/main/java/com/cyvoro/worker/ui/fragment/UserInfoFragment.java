/*
 * Builds a list of label-value rows in code, first from the user stored on the device and again
 * once the masterinfo reply arrives. bind clears the container and adds one TextView row and one
 * divider for each entry. Rows with a click listener open another screen through HelpUtils. The
 * reply replaces mUser, except for the user id and token, which are kept from the stored copy.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

/**
 * "个人资料": the master's file as the server holds it (masterinfo), and the ways into the ID
 * photos, skills and the certificate, training and complaint records.
 */
public class UserInfoFragment extends Fragment implements FragmentModel {

    private LinearLayout mContainer;
    /**
     * Starts as the locally stored user, is replaced by the server's copy after a successful
     * reply, and is read by every later bind.
     */
    private UserModel mUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        mContainer = view.findViewById(R.id.user_info_container);
        mUser = CommonUtils.getUserInfo(getContext());
        // Binding the stored data first fills the screen at once; load then refreshes it.
        bind();
        load();
        return view;
    }

    private void load() {
        Network.getInstance().masterinfo(mUser.getToken(), mUser.getUserid(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<UserModel> base = Parse.parse(result, new TypeToken<Base<UserModel>>() {
                }.getType());
                // isAdded skips a reply that arrives after the fragment has left its activity,
                // when the row-building calls in bind would have no context.
                if (base != null && base.getRet() == 0 && base.getElement() != null && isAdded()) {
                    UserModel info = base.getElement();
                    // The session fields are kept; only the file is taken from the reply.
                    info.setUserid(mUser.getUserid());
                    info.setToken(mUser.getToken());
                    mUser = info;
                    bind();
                }
            }

            // A failed request leaves the stored values on screen.
            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        });
    }

    private void bind() {
        // Cleared first, so a second bind replaces the rows instead of adding a second set.
        mContainer.removeAllViews();
        // The name falls back to the username when it is empty.
        addRow("姓名", TextUtils.isEmpty(mUser.name) ? mUser.getUsername() : mUser.name, null);
        addRow("手机号", phone(mUser), null);
        addRow("工号", mUser.usercode, null);
        addRow("身份证号", mUser.idno, null);
        addRow("机构", mUser.organname, null);
        addRow("服务中心", mUser.centname, null);
        addRow("等级", mUser.mlevel, null);
        addRow("工种", mUser.jobtype, null);
        addRow("入职日期", mUser.entrydate, null);
        addRow("保险公司", mUser.insurecompany, null);
        addRow("保单号", mUser.insureno, null);
        addRow("身份证照片", "", v -> {
            // mUser is read at tap time, so once the reply has arrived the refreshed copy is the
            // one passed.
            Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, IdentifyPicFragment.class.getName());
            intent.putExtra(IdentifyPicFragment.ARG_USER, mUser);
            startActivity(intent);
        });
        addRow(getString(R.string.skills_title), "", v ->
                startActivity(HelpUtils.generateTypeIntent(getContext(), 4, SkillsFragment.class.getName())));
        for (String type : new String[]{"证书信息", "培训记录", "投诉记录"}) {
            // Each lambda captures its own loop value, so each row opens InfoDetailFragment with
            // its own type.
            addRow(type, "", v -> {
                Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, InfoDetailFragment.class.getName());
                intent.putExtra(InfoDetailFragment.ARG_TYPE, type);
                startActivity(intent);
            });
        }
    }

    /** The user's phone as the record holds it (getMobile answers the work number first). */
    private static String phone(UserModel user) {
        // Gson reads the "mobile" member straight from the fields; a default Gson leaves out null
        // fields, so get returns null and the method gives an empty string.
        com.google.gson.JsonElement mobile = new com.google.gson.Gson().toJsonTree(user).getAsJsonObject().get("mobile");
        return mobile == null ? "" : mobile.getAsString();
    }

    private void addRow(String label, String value, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        // 14dp is converted to pixels for this screen; for example, it becomes 42px at a density
        // of 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        // An empty value shows nothing on a plain row and "查看" on a clickable one.
        row.setText(label + "：" + (TextUtils.isEmpty(value) ? (click == null ? "" : "查看") : value));
        row.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
        if (click != null) {
            row.setOnClickListener(click);
        }
        mContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(getContext());
        line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider));
        // Each row is followed by a divider 1 pixel high.
        mContainer.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("个人资料");
    }
}
