/*
 * Shows a searchable list of machine versions in an alert dialog and reports the user's choice
 * through CallBackInterface. The list comes from the static sNearByTypes set by getInstance. When
 * that is empty, it comes from a level "3" Network.getMachine request using the brand and type of
 * the passed model. Typing filters the list by case-insensitive substring. Tapping a row reports
 * that row, while the search button reports the typed version only if it exactly matches a listed
 * one; both paths dismiss. MyMovementMethod makes ClickableSpans in a TextView respond to taps.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineVersionDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(MachineVersionDialog.class);
    private ListView mListView;
    private EditText mSearchEt;
    private CallBackInterface mCallBackInterface;
    /**
     * Static, so the latest getInstance call sets it for every instance. getMachine clears and
     * refills it in place.
     */
    public static List<IdNameItem> sNearByTypes;
    private List<IdNameItem> mResultLists = new ArrayList<>();
    private IdNameItem mMachineTypeModel;
    private String orderno;

    public static MachineVersionDialog getInstance(List<IdNameItem> lists, MachineTypeModel machineTypeModel, String orderno, CallBackInterface callBackInterface) {
        MachineVersionDialog dialog = new MachineVersionDialog();
        MachineVersionDialog.sNearByTypes = lists;
        dialog.orderno = orderno;
        dialog.mMachineTypeModel = machineTypeModel;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_nearby_name, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.title_machine_name);

        mListView = (ListView) view.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListView.getAdapter() == null) {
                    return;
                }
                // Reads from the adapter's data rather than sNearByTypes, so the position matches
                // the filtered list on screen.
                IdNameItem type = (IdNameItem) ((BaseListAddapter) mListView.getAdapter()).getDatas().get(position);
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(type);
                }
                dismiss();
            }
        });

        mSearchEt = (EditText) view.findViewById(R.id.nearby_name_et);
        if (mMachineTypeModel != null && mMachineTypeModel instanceof MachineTypeModel) {
            String name = ((MachineTypeModel) mMachineTypeModel).version;
            // The text is set before the watcher below is added, so this prefill does not filter
            // the list and the full list shows at first.
            mSearchEt.setText(TextUtils.isEmpty(name) ? "" : name);
        }
        ((Button) view.findViewById(R.id.nearby_search_btn)).setOnClickListener(this);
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
        // Fetches only when no list was handed in; a non-empty list is shown as is, with no
        // request.
        if (sNearByTypes == null || sNearByTypes.size() <= 0) {
            getMachine();
        } else {
            mListView.setAdapter(new BaseListAddapter(sNearByTypes, getActivity()));
        }

        return new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
    }

    private void updateListView(String content) {
        List<IdNameItem> lists = checkResult(content);
        // Builds a new adapter on each text change from whatever checkResult returns.
        BaseListAddapter adapter = new BaseListAddapter(lists, getActivity());
        mListView.setAdapter(adapter);
    }

    private void getMachine() {
        // The request needs a MachineTypeModel for its brand and type filter; otherwise nothing is
        // fetched and the list stays empty.
        if (mMachineTypeModel == null || !(mMachineTypeModel instanceof MachineTypeModel)) {
            return;
        }
        MachineTypeModel machineTypeModel = (MachineTypeModel) mMachineTypeModel;
        Network.getInstance().getMachine(orderno, "3", machineTypeModel.brand, machineTypeModel.type, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "MachineVersionDialog getMachine onSuccess result=" + result);
                Base<List<MachineTypeModel>> listBase = (Base<List<MachineTypeModel>>) Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType());
                if (listBase.getRet() == 0) {
                    if (sNearByTypes == null) {
                        sNearByTypes = new ArrayList<>();
                    }
                    sNearByTypes.clear();
                    sNearByTypes.addAll(listBase.getElement());
                    // An empty result leaves the ListView without an adapter.
                    if (sNearByTypes == null || sNearByTypes.size() == 0) {
                        return;
                    }
                    mListView.setAdapter(new BaseListAddapter(sNearByTypes, getActivity()));
                }

            }

            @Override
            public void onFailure(int code, String errMsg) {

            }
        });

    }

    /**
     * Null items are skipped. Items whose text is empty always pass. Others pass when their text
     * contains the query, ignoring case. An empty query or a missing list returns the list
     * unchanged.
     */
    private List<IdNameItem> checkResult(String oldString) {
        if (TextUtils.isEmpty(oldString) || sNearByTypes == null) {
            return sNearByTypes;
        }
        // One reused field holds the matches and is cleared on each call.
        mResultLists.clear();
        for (IdNameItem item : sNearByTypes) {
            if (item == null) {
                continue;
            }
            if (TextUtils.isEmpty(item.toString())) {
                mResultLists.add(item);
                continue;
            }
            if (item.toString().toUpperCase().contains(oldString.toUpperCase())) {
                mResultLists.add(item);
            }
        }
        // No match at all falls back to the full list. For example, versions V1.2 and V2.0 with
        // query "v1" give [V1.2], while "x" gives both.
        if (mResultLists.size() == 0) {
            return sNearByTypes;
        } else {
            return mResultLists;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nearby_search_btn) {
            // The reported model carries only the typed version; brand and type stay unset.
            MachineTypeModel machineTypeModel = new MachineTypeModel();
            machineTypeModel.version = mSearchEt.getText().toString();
            if (sNearByTypes != null && sNearByTypes.size() > 0 && !TextUtils.isEmpty(machineTypeModel.version)) {
                boolean isCheck = false;
                for (IdNameItem item : sNearByTypes) {
                    if (!(item instanceof MachineTypeModel)) {
                        continue;
                    }
                    // This compare is exact and case-sensitive, unlike the search filter, so
                    // "v1.2" does not confirm "V1.2".
                    if (machineTypeModel.version.equals(((MachineTypeModel) item).version)) {
                        isCheck = true;
                        break;
                    }
                }
                if (isCheck) {
                    if (mCallBackInterface != null) {
                        mCallBackInterface.onSelected(machineTypeModel);
                    }
                }

            }

            // Dismisses whether or not the typed text matched, reporting nothing on a miss.
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback so no choice reaches the caller once the view is gone.
        mCallBackInterface = null;
    }

    public static class MyMovementMethod extends ArrowKeyMovementMethod {

        /**
         * One shared instance, created on the first getInstance call. It keeps no per-view state.
         */
        private static MyMovementMethod sInstance;

        public static MovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new MyMovementMethod();
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns the touch point into text coordinates by removing padding and adding
                // scroll, so it lines up with the layout.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Looks for spans covering the exact touched offset; only the first one found is
                // used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // Up fires the span's click, and down selects its text range. Both consume the
                    // event.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }

                    return true;
                }
            }

            // Touches that miss a span, and actions other than down or up, get the normal
            // arrow-key handling.
            return super.onTouchEvent(widget, buffer, event);
        }

    }

    public interface CallBackInterface {
        void onSelected(IdNameItem machineModel);
    }

}
