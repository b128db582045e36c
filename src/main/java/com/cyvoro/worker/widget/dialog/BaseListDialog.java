/*
 * Searchable pick-list dialog over NearByType items. getInstance stores the items and the callback
 * in static fields rather than arguments, so every instance shares them and the last call wins.
 * onCreateDialog puts the inflated layout into an AlertDialog. Each text change filters the list
 * by name or id. A row tap reports that item, and the search button reports a new item carrying
 * just the typed text; both then dismiss. onDestroyView clears the callback unless the activity is
 * being recreated.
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

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.NearByType;

import java.util.ArrayList;
import java.util.List;

public class BaseListDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    private EditText mSearchEt;
    /**
     * One list is reused for every non-empty search and cleared before each filter, instead of a
     * new list per keystroke.
     */
    private List<NearByType> mResultLists = new ArrayList<>();
    private ListView mListView;

    /**
     * Static, so it holds whatever list the latest getInstance passed in, shared by all instances.
     */
    static List<NearByType> sNearByTypes = new ArrayList<>();
    private static CallBackInterface mCallBackInterface;

    public static BaseListDialog getInstance(AppCompatActivity appCompatActivity, List<NearByType> nearByTypes, CallBackInterface backInterface) {
        BaseListDialog baseListDialog = new BaseListDialog();
        sNearByTypes = nearByTypes;
        mCallBackInterface = backInterface;
        return baseListDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_nearby_name, null);

        mListView = view.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is read at click time because each filter installs a new one, so
                // position indexes the filtered list, not the full one.
                BaseListAddapter baseListAddapter = (BaseListAddapter)mListView.getAdapter();
                NearByType item = (NearByType)baseListAddapter.getDatas().get(position);
                // setText fires the TextWatcher, so the list is filtered again on the chosen name
                // just before the dialog closes.
                mSearchEt.setText(item.name);
                if(mCallBackInterface!=null) {
                    mCallBackInterface.onSelected(item);
                }
                dismiss();
            }
        });

        mSearchEt = view.findViewById(R.id.nearby_name_et);
        view.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change builds a fresh adapter from checkResult and installs it on the
                // list.
                String text = s.toString();
                updateListView(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        BaseListAddapter baseListAddapter = new BaseListAddapter(sNearByTypes, getActivity());
        mListView.setAdapter(baseListAddapter);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setView(view);
        return  builder.create();
    }

    private void updateListView(String text) {
        List<NearByType> nearByTypes = checkResult(text);
        BaseListAddapter baseListAddapter = new BaseListAddapter(nearByTypes, getActivity());
        mListView.setAdapter(baseListAddapter);
    }

    private List<NearByType> checkResult(String text) {
        if(TextUtils.isEmpty(text)){
            // Empty text returns the full static list itself, not a copy.
            return sNearByTypes;
        } else {
            mResultLists.clear();
            for (int i = 0; i < sNearByTypes.size(); i++) {
                NearByType nearByType = sNearByTypes.get(i);
                // Items missing a name or an id are skipped and never match. The match ignores
                // case on either field: the query "ab" matches the name "Cab", because "CAB"
                // contains "AB", and also matches the id "ab12".
                if(TextUtils.isEmpty(nearByType.name) || TextUtils.isEmpty(nearByType.id)) {
                    continue;
                } else if(nearByType.name.toUpperCase().contains(text.toUpperCase()) || nearByType.id.toUpperCase().contains(text.toUpperCase())) {
                    mResultLists.add(nearByType);

                }
            }
            return mResultLists;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.nearby_search_btn) {
            // The search button reports a new item with only name set, taken from the typed text,
            // even when that text is empty; its id stays unset.
            NearByType nearByType = new NearByType();
            nearByType.name = mSearchEt.getText().toString();
            if(mCallBackInterface!=null) {
                mCallBackInterface.onSelected(nearByType);
            }
            dismiss();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static callback so the caller is no longer referenced once the view is gone,
        // except while the activity is recreated: the dialog the system recreates then uses it.
        if (!requireActivity().isChangingConfigurations()) {
            mCallBackInterface = null;
        }
    }

    /**
     * Receives either a tapped list item or the item built from the typed search text.
     */
    public interface CallBackInterface {
        void onSelected(NearByType item);
    }
}
