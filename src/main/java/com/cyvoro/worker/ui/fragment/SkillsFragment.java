/*
 * Lets the user choose among six skill checkboxes and saves the choice to the server. When the
 * view is built, iniSkill splits the stored ability string on '|' and pre-checks the matching
 * boxes. On submit, getSkill joins the checked labels with '|' in a fixed order and puts the
 * string on the stored user model. That model is sent with Network.userset and saved locally only
 * when the server answers ret 0.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

public class SkillsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each box maps to one fixed label. getSkill and iniSkill must use the same label for a box,
     * or a saved skill will not re-check that box.
     */
    private CheckBox mobile,computer,tv,air,fridge,washer;
    private Button submit;

    public static SkillsFragment getInstance() {
        return new SkillsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is assigned before super.onCreate, so anything the base call does with it
        // already sees this fragment's resource.
        layout = R.layout.fragment_skill;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        mobile = (CheckBox) view.findViewById(R.id.repair_checkBox_phone);
        computer = (CheckBox) view.findViewById(R.id.repair_checkBox_computer);
        tv = (CheckBox) view.findViewById(R.id.repair_checkBox_tv);
        air = (CheckBox) view.findViewById(R.id.repair_checkBox_air);
        fridge = (CheckBox) view.findViewById(R.id.repair_checkBox_fridge);
        washer = (CheckBox) view.findViewById(R.id.repair_checkBox_washer);
        submit = (Button) view.findViewById(R.id.submit_btn);
        submit.setOnClickListener(this);
        // This runs after every box is bound, since iniSkill checks the boxes directly.
        iniSkill();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit_btn:
                // The stored user is read at submit time, and only its ability field is replaced
                // before sending.
                final UserModel userModel = CommonUtils.getUserInfo(getContext());
                // The application context is captured now because the callbacks may run after the
                // fragment is detached, when getContext() would return null.
                final Context appContext = getContext().getApplicationContext();
                userModel.setAbility(getSkill());
                Network.getInstance().userset(userModel, "", new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                    }


                    @Override
                    public void onSuccess(String response) {
                        LogUtils.LOGD("wangyl", "userset onSuccess result=" + response);
                        Base basebase = Parse.parse(response, new TypeToken<Base>(){}.getType());
                        // Only ret 0 counts as success: the updated model is then saved locally
                        // and the hosting activity closed. Any other ret shows the server's
                        // message and leaves the local copy unchanged.
                        if (basebase.getRet() == 0) {
                            CommonUtils.storeUserInfo(userModel, appContext);
                            // The response can arrive after the fragment has left its activity,
                            // and finish is skipped in that case.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            Toast.makeText(appContext, basebase.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int strResId, String strMsg) {
                        // Transport failures show a fixed message rather than strMsg, and nothing
                        // is stored.
                        Toast.makeText(appContext, "网络不给力~", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Builds the ability string in checkbox order, putting '|' before every label except the
     * mobile one. For example, with only computer and tv checked the builder holds '|' + label +
     * '|' + label, and the leading bar is cut below. With nothing checked the result is the empty
     * string.
     */
    public String getSkill(){
        StringBuilder sb = new StringBuilder();
        if(mobile.isChecked()){
            sb.append("手机");
        }
        if(computer.isChecked()){
            sb.append("|");
            sb.append("电脑");
        }
        if(tv.isChecked()){
            sb.append("|");
            sb.append("电视机");
        }
        if(air.isChecked()){
            sb.append("|");
            sb.append("空调");
        }
        if(fridge.isChecked()){
            sb.append("|");
            sb.append("冰箱");
        }
        if(washer.isChecked()){
            sb.append("|");
            sb.append("洗衣机");
        }
        String tmp = sb.toString();
        // Only the mobile label is appended without a separator, so a leading '|' appears exactly
        // when mobile is unchecked and some other box is checked.
        if(tmp.startsWith("|")){
            tmp = tmp.substring(1);
        }
        return tmp;
    }

    /**
     * Pre-checks boxes from the stored ability. It only ever sets boxes to checked, so unknown
     * labels are ignored and repeated labels are harmless.
     */
    private void iniSkill(){
        UserModel userModel = CommonUtils.getUserInfo(getContext());
        String skill = userModel.getAbility();
        if(!TextUtils.isEmpty(skill)){
            // split takes a regex, and a bare '|' would mean alternation, so the bar is escaped.
            String[] skillList = skill.split("\\|");
            for(String s: skillList){
                if("手机".equals(s)){
                    mobile.setChecked(true);
                }
                if("电脑".equals(s)){
                    computer.setChecked(true);
                }
                if("电视机".equals(s)){
                    tv.setChecked(true);
                }
                if("空调".equals(s)){
                    air.setChecked(true);
                }
                if("冰箱".equals(s)){
                    fridge.setChecked(true);
                }
                if("洗衣机".equals(s)){
                    washer.setChecked(true);
                }
            }
        }


    }
}
