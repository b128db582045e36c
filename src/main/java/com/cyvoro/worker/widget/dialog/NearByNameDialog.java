/*
 * Shows a searchable list of NearByType entries in an AlertDialog and reports one choice through
 * CallBackInterface. Each edit of the search box rebuilds the list adapter from checkResult, so
 * the rows shown are the filtered subset. Tapping a row, or tapping the search button, hands a
 * single NearByType to the callback and dismisses the dialog. getInstance must be used so that the
 * source list and callback are in place before onCreateDialog runs.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.NearByType;

import java.util.ArrayList;
import java.util.List;

public class NearByNameDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    private ListView mListView;
    private EditText mSearchEt;
    private List<NearByType> sNearByTypes;
    /**
     * Reused buffer for filter results. It is cleared on each non-empty query, so every adapter
     * built from it shares this one list instance.
     */
    private List<NearByType> mResultLists = new ArrayList();
    private FragmentActivity mActivity;
    private CallBackInterface mCallBackInterface;

    /**
     * Fields are assigned directly on the new instance rather than through arguments. The callback
     * may be null, and both selection paths check for that.
     */
    public static NearByNameDialog getInstance(FragmentActivity activity, List<NearByType> nearbyTypes, CallBackInterface callBackInterface) {
        NearByNameDialog dialog = new NearByNameDialog();
        dialog.mActivity = activity;
        dialog.sNearByTypes = nearbyTypes;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.dialog_nearby_name, (ViewGroup) null);
        this.mListView = (ListView) view.findViewById(R.id.nearby_lv);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter that is currently set, so position indexes the filtered
                // list rather than sNearByTypes.
                NearByType selectNearby = (NearByType) ((BaseListAddapter) NearByNameDialog.this.mListView.getAdapter()).getDatas().get(position);
                NearByNameDialog.this.mSearchEt.setText(selectNearby.name);
                if (NearByNameDialog.this.mCallBackInterface != null) {
                    NearByNameDialog.this.mCallBackInterface.onSelected(selectNearby);
                }
                NearByNameDialog.this.dismiss();
            }
        });
        this.mSearchEt = (EditText) view.findViewById(R.id.nearby_name_et);
        view.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        this.mSearchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every text change, including the setText in the item click
                // handler just before dismissal.
                NearByNameDialog.this.updateListView(charSequence.toString());
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        // Starts unfiltered, showing the full source list.
        this.mListView.setAdapter(new BaseListAddapter(this.sNearByTypes, getActivity()));
        return new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setView(view).create();
    }

    private void updateListView(String name) {
        this.mListView.setAdapter(new BaseListAddapter(checkResult(name), getActivity()));
    }

    private List<NearByType> checkResult(String name) {
        // An empty query or a missing source returns sNearByTypes as it is, null included.
        if (TextUtils.isEmpty(name) || this.sNearByTypes == null) {
            return this.sNearByTypes;
        }
        this.mResultLists.clear();
        for (NearByType type : this.sNearByTypes) {
            // Keeps entries whose name or id contains the query, ignoring case, and drops entries
            // with an empty name or id. For example, query "ab" keeps name "Cab" with id "7" but
            // drops name "Cab" with id "".
            if (!(TextUtils.isEmpty(type.name) || TextUtils.isEmpty(type.id) || (!type.name.toUpperCase().contains(name.toUpperCase()) && !type.id.toUpperCase().contains(name.toUpperCase())))) {
                this.mResultLists.add(type);
            }
        }
        return this.mResultLists;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.nearby_search_btn) {
            // Free-text submit: the callback gets a new NearByType holding only the typed name, so
            // its other fields keep their defaults.
            NearByType type = new NearByType();
            type.name = this.mSearchEt.getText().toString();
            if (this.mCallBackInterface != null) {
                this.mCallBackInterface.onSelected(type);
            }
            dismiss();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the callback once the view is gone stops later selections from reaching it.
        this.mCallBackInterface = null;
    }

    public interface CallBackInterface {
        void onSelected(NearByType nearByType);
    }
}
