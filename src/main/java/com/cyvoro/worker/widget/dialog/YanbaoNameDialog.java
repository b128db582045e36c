/*
 * Shows a searchable list of YanbaoModel items and returns one choice through CallBackInterface.
 * The title is fixed. Typing rebuilds the list adapter over a case-insensitive filter on extendid,
 * price or year. Tapping a row returns that item; the search button returns a new model whose
 * extendid holds the typed text. Either way the dialog then dismisses.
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
import com.cyvoro.worker.model.YanbaoModel;

import java.util.ArrayList;
import java.util.List;

public class YanbaoNameDialog extends DialogFragment implements View.OnClickListener{

    private EditText mSearchEt;
    /**
     * The caller's list reference from getInstance; filtering reads it without changing it.
     */
    private List<YanbaoModel> sNearByTypes;
    private ListView mListView;
    private CallBackInterface mCallBackInterface;

    /**
     * Cleared and refilled on each non-empty search and then wrapped by the new adapter.
     */
    private List<YanbaoModel> mResultLists = new ArrayList<>();

    public static YanbaoNameDialog getInstance(List<YanbaoModel> yanbaoNames, CallBackInterface callBackInterface){
        YanbaoNameDialog dialog = new YanbaoNameDialog();
        dialog.sNearByTypes = yanbaoNames;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater i = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = i.inflate(R.layout.dialog_nearby_name,null);
        ((TextView)contentView.findViewById(R.id.dialog_title)).setText(R.string.title_yanbao_name);
        mListView = (ListView) contentView.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the current adapter's data, because typing replaces the adapter and
                // position refers to the filtered rows.
                BaseListAddapter adapter = (BaseListAddapter) mListView.getAdapter();
                YanbaoModel nearBy = (YanbaoModel) adapter.getDatas().get(position);
                // This text change fires the TextWatcher and refilters before dismiss.
                mSearchEt.setText(nearBy.name); //edit search
                if(null != mCallBackInterface){
                    mCallBackInterface.onSelected(nearBy);
                }
                dismiss();
            }
        });
        mSearchEt = (EditText) contentView.findViewById(R.id.nearby_name_et);
        contentView.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    private void updateListView(String s){
        List<YanbaoModel> nearByTypeList = checkResult(s);
        BaseListAddapter addapter = new BaseListAddapter<>(nearByTypeList,getActivity());
        mListView.setAdapter(addapter);
    }

    /**
     * Empty key or no source list returns the source list unchanged.
     */
    private List<YanbaoModel> checkResult(String key){
        if(TextUtils.isEmpty(key) || sNearByTypes == null){
            return sNearByTypes;
        }
        mResultLists.clear();
        for(YanbaoModel maintainModel : sNearByTypes){
            // Items missing extendid, price or year never match, even when the other fields would.
            if(TextUtils.isEmpty(maintainModel.extendid) || TextUtils.isEmpty(maintainModel.price) ||
                    TextUtils.isEmpty(maintainModel.year)){
                continue;
            }
            // Any of the three fields may contain the key, ignoring case; for example key "3"
            // matches year "3" and also price "300".
            if(maintainModel.extendid.toUpperCase().contains(key.toUpperCase()) || maintainModel.price.toUpperCase().contains(key.toUpperCase()) ||
                    maintainModel.year.toUpperCase().contains(key.toUpperCase())){
                mResultLists.add(maintainModel);
            }
        }
        return mResultLists;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nearby_search_btn:
                YanbaoModel nearBy = new YanbaoModel();
                // The typed text goes into extendid, not name, so the callback gets a model with
                // only extendid set.
                nearBy.extendid = (mSearchEt.getText().toString());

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
        // destroyed.
        mCallBackInterface = null;
    }

    public interface CallBackInterface {
        void onSelected(YanbaoModel selected);
    }
}
