/*
 * Lets a dispatcher pick who receives an order, switching between a list of individual masters and
 * a list of service outlets, and filtering either list through the search box. The static user
 * list feeds the master tab. The outlet list is fetched from the server into organs, but only when
 * neither the dialog nor the order is flagged sky. In sky mode, confirming hands the single
 * selected master to a NoteDialog. Otherwise the selection is joined into one string and posted
 * with the current type, and success refreshes the order screens, closes the dialog and fires the
 * optional callback.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.MasterListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SelectMasterDialog extends BaseDialogFragment implements View.OnClickListener, SearchView.OnQueryTextListener {
    private static final String TAG = LogUtils.makeLogTag(SelectMasterDialog.class);
    private TextView masterTv;
    private TextView mobileTv;
    private TextView distanceTv;
    private TextView statusTv;
    private View dispatchBtn;
    private SearchView mSearchView;

    public static List<UserModel> sAllUsers = new ArrayList<>();
    private OrderModel sOrderModel;
    private MasterListAddapter<UserModel> mAdapter;
    private RecyclerView mListView;
    /**
     * Index of the previously clicked row, or -1 before any click; it is passed to the adapter
     * together with each new position.
     */
    private int lastSelectedIndex = -1;
    private boolean isSky=false;
    /**
     * Current tab, where 0 lists masters and 1 lists outlets; it also decides whether getUsersStr
     * collects mobile numbers or ids.
     */
    private int type=0;
    private TextView typeMasterTv;
    /**
     * Cache of outlets, filled asynchronously by getOrgans and shown when the outlet tab is
     * chosen.
     */
    public List<UserModel> organs=new ArrayList<>();
    private TextView typeOrganTv;
    private CCInterface callback;

    public interface CallBackInterface {
        void onSelected(UserModel model);
    }

    /**
     * Delegates with a null callback, so a successful dispatch only closes the dialog without
     * notifying anyone.
     */
    public static SelectMasterDialog getInstance(OrderModel orderModel,boolean isSky) {
        return getInstance(orderModel,isSky,null);
    }

    public static SelectMasterDialog getInstance(OrderModel orderModel,boolean isSky,CCInterface callback) {
        SelectMasterDialog dialog = new SelectMasterDialog();
        dialog.sOrderModel = orderModel;
        dialog.isSky=isSky;
        dialog.callback=callback;
        return dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_select_master;
    }

    /**
     * Joins the values of every adapter-selected entry with commas, taking mobile numbers on the
     * master tab and ids on the outlet tab. Empty values are skipped, and a comma is added only
     * when something precedes it. Selected values A, empty and B give "A,B", and no selection
     * gives an empty string.
     */
    private String getUsersStr(){
        StringBuilder userStr = new StringBuilder("");
        for (UserModel u : mAdapter.getSelectedMasters()) {
            String tempStr=type==0?u.getMobile():u.id;
            if (!TextUtils.isEmpty(tempStr)) {
                if(!TextUtils.isEmpty(userStr.toString())){
                    userStr.append(",");
                }
                userStr.append(tempStr);
            }
        }
        return userStr.toString();
    }

    private void dispatch(){
        // Sky mode hands off a single selected user rather than posting the multi-selection
        // string.
        if(isSky){
            UserModel dispatchUser = mAdapter.getSelectedItem();
            if (dispatchUser != null) {
                // The dialog closes right after showing the note dialog, which is given the order
                // and the chosen user's id.
                HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(sOrderModel, dispatchUser.getId(), 8), "note_dialog");
                dismiss();
            }else{
                Toast.makeText(YXGApp.sInstance,"请选择师傅后提交",Toast.LENGTH_SHORT).show();
            }
        }else{
            // Posts the order number, the comma-joined selection from getUsersStr and the current
            // tab type, which matches the kind of values in that string.
            Network.getInstance().dispatchOrder(userModel,sOrderModel.getOrderno(), getUsersStr(),type,new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    Base base= (Base) Parse.parse(result,new TypeToken<Base>(){}.getType());
                    LogUtils.LOGD(TAG, "dispatchOrder onSuccess=" + result);
                    // A ret of 0 means success; the dispatch list, the order detail and the order
                    // list are refreshed before the dialog closes and the optional callback fires.
                    if (base.getRet() == 0) {
                        HelpUtils.refreshDispatch(getContext());
                        HelpUtils.refreshDetail(getContext());
                        HelpUtils.refreshOrder(getContext(), 1);
                        Toast.makeText(YXGApp.sInstance,"派单成功",Toast.LENGTH_SHORT).show();
                        dismiss();
                        if(callback!=null){
                            callback.onConfirm();
                        }
                    }else{
                        Toast.makeText(YXGApp.sInstance,"派单失败："+base.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorNo, String result) {
                    Toast.makeText(YXGApp.sInstance,"派单失败："+result,Toast.LENGTH_SHORT).show();
                    LogUtils.LOGD(TAG, "dispatchOrder onFailure result=" + result + ",errorNo=" + errorNo);
                }
            });
        }
    }

    private void getOrgans(){
        // Outlets already loaded are reused instead of being fetched again.
        if(organs!=null&&organs.size()!=0){
            return;
        }
        // The list is replaced before the request, so an empty or failed response leaves it empty
        // and a later call fetches again.
        organs=new ArrayList<>();
        // With "1" the response is parsed as the outlet list, and its items are appended into the
        // list object just created.
        Network.getInstance().getMaster(userModel,sOrderModel.getOrderno(), "1",new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<List<UserModel>> base= Parse.parse(result,new TypeToken<Base<List<UserModel>>>(){}.getType());
                LogUtils.LOGD(TAG, "getOrgans onSuccess=" + result);
                if (base.getRet() == 0) {
                    organs.addAll(base.getElement());
                }else{
                    Toast.makeText(YXGApp.sInstance,"获取网点列表："+base.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String result) {
                Toast.makeText(YXGApp.sInstance,"获取网点失败："+result,Toast.LENGTH_SHORT).show();
                LogUtils.LOGD(TAG, "getOrgans onFailure result=" + result + ",errorNo=" + errorNo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // This button only closes the dialog; ids not handled here fall through to the base
            // class.
            case R.id.nearby_search_btn:
                dismiss();
                break;
            case R.id.type_master:
                updateState(0);
                break;
            case R.id.type_organ:
                updateState(1);
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    @Override
    protected void initView(View v) {
        mSearchView = v.findViewById(R.id.master_search_view);
        setupSearchView();
        mListView = v.findViewById(R.id.nearby_lv);
        // The column header row shows only outside sky mode, and the action row is also hidden
        // when the order itself is sky.
        v.findViewById(R.id.master_title_ll).setVisibility(isSky?View.GONE:View.VISIBLE);
        v.findViewById(R.id.action_ll).setVisibility(isSky||sOrderModel.isSky()?View.GONE:View.VISIBLE);
        // The adapter starts on the master list with mode -1 in sky mode and 0 otherwise. The last
        // flag is true only when neither the dialog nor the order is sky, since type is still 0
        // here.
        mAdapter = new MasterListAddapter<>(sAllUsers,getActivity(),isSky?-1:0,!isSky&&!sOrderModel.isSky()&&type==0);
        mAdapter.setOnItemClickListener((v1, position) -> {
            // The previous index is read before lastSelectedIndex is overwritten below, so the
            // adapter receives both the new row and the old one.
            mAdapter.setSelectedItem(position,lastSelectedIndex);
            LogUtils.LOGD(TAG, "onItemClick position = " + position+",lastSelectedIndex="+lastSelectedIndex+",selecteduser="+mAdapter.getSelectedItem());
            lastSelectedIndex=position;
        });
        dispatchBtn=v.findViewById(R.id.confirm_btn);
        dispatchBtn.setOnClickListener(v1 -> {
            UserModel selecteduser=mAdapter.getSelectedItem();
            LogUtils.LOGD(TAG, "分发 selecteduser="+selecteduser);
            // Dispatch proceeds only when the adapter reports a selected item; otherwise a long
            // toast asks for a master or outlet.
            if(selecteduser!=null){
                dispatch();
            }else{
                Toast.makeText(YXGApp.sInstance,"请选择师傅或网点后再提交",Toast.LENGTH_LONG).show();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(manager);
        mListView.setNestedScrollingEnabled(true);
        mListView.setHasFixedSize(true);
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setAdapter(mAdapter);
        masterTv=v.findViewById(R.id.title_master);
        mobileTv=v.findViewById(R.id.title_mobile);
        distanceTv=v.findViewById(R.id.title_distance);
        statusTv=v.findViewById(R.id.master_status);
        typeMasterTv=v.findViewById(R.id.type_master);
        typeMasterTv.setOnClickListener(this);
        typeOrganTv=v.findViewById(R.id.type_organ);
        typeOrganTv.setOnClickListener(this);
        // One builder produces a separate drawable for each tab through build(), so the two tabs
        // do not share a single Drawable instance.
        top.defaults.drawabletoolbox.DrawableBuilder drawable = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().ripple()
                .solidColor(getResources().getColor(R.color.white)).strokeColor(getResources().getColor(R.color.divider)).gradientType(getResources().getColor(R.color.blue));
        typeMasterTv.setBackground(drawable.build());
        typeOrganTv.setBackground(drawable.build());

        ColorStateList colorStateList= UtilsKt.createColorStateList((int) UtilsKt.getResColor(R.color.black)
                ,(int) UtilsKt.getResColor(R.color.white),(int) UtilsKt.getResColor(R.color.white),(int) UtilsKt.getResColor(R.color.black_text_disabled));
        typeMasterTv.setTextColor(colorStateList);
        typeOrganTv.setTextColor(colorStateList);
        // The master tab starts selected to match the initial type of 0.
        typeMasterTv.setSelected(true);
        // Outlets are prefetched under the same condition that shows the action row, so loading
        // has started before the outlet tab is first opened.
        if(!isSky&&!sOrderModel.isSky()){
            getOrgans();
        }
    }

    /**
     * Switches tabs by rebinding the adapter to the matching list and relabelling the header
     * columns. Choosing the current tab again returns early, which leaves the existing adapter
     * data untouched.
     */
    private void updateState(int type){
        if(this.type==type){
            return;
        }
        this.type=type;
        // Outside sky mode the adapter mode equals the tab type, and the last flag is true only on
        // the master tab.
        mAdapter.initData(type==0?sAllUsers:organs,getActivity(),isSky?-1:type,type==0);
        // initData swaps the backing data, so a full notify is needed for the list to redraw.
        mAdapter.notifyDataSetChanged();
        if(type==0){
            typeMasterTv.setSelected(true);
            typeOrganTv.setSelected(false);
            masterTv.setText("师傅姓名");
            mobileTv.setText("联系电话");
            distanceTv.setText("距离/km");
            statusTv.setText("状态");
        }else{
            typeMasterTv.setSelected(false);
            typeOrganTv.setSelected(true);
            // On the outlet tab the same four columns show outlet name, address, distance and area
            // code.
            masterTv.setText("网点名称");
            mobileTv.setText("网点地址");
            distanceTv.setText("距离/km");
            statusTv.setText("区号");
        }
    }

    // 设置搜索框
    private void setupSearchView() {
        // Turning off iconified-by-default keeps the query field expanded, and clearing focus
        // afterwards keeps the keyboard from opening when the dialog appears.
        mSearchView.setIconifiedByDefault(false);

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setIconified(true);
        mSearchView.clearFocus();
        mSearchView.setQueryHint("办事处、服务商或工程师名称");

        // Returning false lets SearchView run its default close handling.
        mSearchView.setOnCloseListener(() -> false);
    }

    /**
     * Filtering runs on every keystroke, including an empty string when the query is cleared;
     * returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        mAdapter.filter(newText);
        return true;
    }

    /**
     * Returns false so SearchView performs its default submit action; the list has already been
     * filtered by then.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
