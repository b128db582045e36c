/*
 * Shows a searchable list of MaintainModel items and hands one choice back to the caller. Typing
 * in the search field rebuilds the list adapter over a case-insensitive filter on name or id.
 * Tapping a row returns that item; the search button returns a new model holding only the typed
 * name. Both paths stamp the type code given at creation, call the callback and dismiss. The type
 * code also picks the title.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.MaintainModel;

import java.util.ArrayList;
import java.util.List;

public class StuffNameDialog extends DialogFragment implements View.OnClickListener{

    private EditText mSearchEt;
    /**
     * Holds the caller's list reference as passed to getInstance; the filter reads it but never
     * changes its contents.
     */
    private List<MaintainModel> sNearByTypes;
    private ListView mListView;
    private CallBackInterface mCallBackInterface;

    /**
     * Reused for every non-empty search: it is cleared and refilled, and the adapter is built over
     * it.
     */
    private List<MaintainModel> mResultLists = new ArrayList<>();
    private TextView mTitleTv;
    private int mType;

    /**
     * Sets the list, callback and type straight on the new fragment's fields.
     */
    public static StuffNameDialog getInstance(List<MaintainModel> nearByTypes, CallBackInterface callBackInterface,int type){
        StuffNameDialog dialog = new StuffNameDialog();
        dialog.mType = type;
        dialog.sNearByTypes = nearByTypes;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater i = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = i.inflate(R.layout.dialog_nearby_name,null);
        mListView = (ListView) contentView.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the current adapter, which is replaced on each keystroke, so position
                // indexes the filtered list.
                BaseListAddapter adapter = (BaseListAddapter) mListView.getAdapter();
                MaintainModel nearBy = (MaintainModel) adapter.getDatas().get(position);
                // Writes the type onto the caller's own list item before it goes to the callback.
                nearBy.type = mType;
                // This change fires the TextWatcher, so the list is rebuilt once more before
                // dismiss.
                mSearchEt.setText(nearBy.name); //edit search
                if(null != mCallBackInterface){
                    mCallBackInterface.onSelected(nearBy);
                }
                dismiss();
            }
        });
        mSearchEt = (EditText) contentView.findViewById(R.id.nearby_name_et);
        mTitleTv = (TextView) contentView.findViewById(R.id.dialog_title);
        contentView.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        // Called after mTitleTv is bound; a type other than 0, 1 or 2 leaves the layout's title.
        initTitle();
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change builds a new adapter from checkResult.
                updateListView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first adapter shows the whole list unfiltered.
        BaseListAddapter adapter = new BaseListAddapter<>(sNearByTypes, getActivity());
        mListView.setAdapter(adapter);

        Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setView(contentView)
                .create();

        return dialog;
    }

    private void initTitle() {
        if(mType == 0){
            mTitleTv.setText("故障部位");
        }else if(mType == 1){
            mTitleTv.setText("配件名称");
        }else if(mType==2){
            mTitleTv.setText("归还配件");
        }
    }

    private void updateListView(String s){
        List<MaintainModel> nearByTypeList = checkResult(s);
        BaseListAddapter addapter = new BaseListAddapter<>(nearByTypeList,getActivity());
        mListView.setAdapter(addapter);
    }

    /**
     * Empty key or no source list returns the source list itself. Otherwise the key matches any
     * item whose name or id contains it, ignoring case, and items missing a name or id are
     * skipped. For example, key "ab" matches name "TAB-1" because "TAB-1" contains "AB".
     */
    private List<MaintainModel> checkResult(String key){
        if(TextUtils.isEmpty(key) || sNearByTypes == null){
            return sNearByTypes;
        }
        mResultLists.clear();
        for(MaintainModel maintainModel : sNearByTypes){
            if(TextUtils.isEmpty(maintainModel.name) || TextUtils.isEmpty(maintainModel.id)){
                continue;
            }
            if(maintainModel.name.toUpperCase().contains(key.toUpperCase()) || maintainModel.id.toUpperCase().contains(key.toUpperCase())){
                mResultLists.add(maintainModel);
            }
        }
        return mResultLists;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nearby_search_btn:
                // A manual entry: only name and type are set and id is left unset, so a type 1
                // pick gives StuffDialog no id for aid.
                MaintainModel nearBy = new MaintainModel();
                nearBy.name = mSearchEt.getText().toString();
                nearBy.type = mType;

                if(null != mCallBackInterface){
                    mCallBackInterface.onSelected(nearBy);
                }


                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so the callback no longer reaches the host after the view is
        // gone.
        mCallBackInterface = null;
    }

    public interface CallBackInterface {
        void onSelected(MaintainModel selected);
    }
}
