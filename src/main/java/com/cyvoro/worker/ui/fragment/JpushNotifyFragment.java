/*
 * Shows the text of one BaseListAddapter.IdNameItem and offers a confirm button. getInstance
 * stores the item as a Serializable argument, onCreate reads it back into mMsg, and onCreateView
 * puts its content into the text view. Confirming opens MainActivity, calls HelpUtils.refreshOrder
 * with 2 and finishes the host activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class JpushNotifyFragment extends Fragment implements View.OnClickListener {

    private static final String ARG = "argument";
    private BaseListAddapter.IdNameItem mMsg = null;
    private static final String TAG = LogUtils.makeLogTag(JpushNotifyFragment.class);

    public JpushNotifyFragment() {
    }

    public static JpushNotifyFragment getInstance(BaseListAddapter.IdNameItem order) {
        JpushNotifyFragment fragment = new JpushNotifyFragment();
        Bundle args = new Bundle();
        // Keeping the item in the arguments bundle, rather than a field, lets it survive the
        // fragment being recreated.
        args.putSerializable(ARG, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments mMsg stays null, and onCreateView then shows an empty string.
        mMsg = (getArguments() == null) ? null : (BaseListAddapter.IdNameItem) getArguments().getSerializable(ARG);
        LogUtils.LOGD(TAG, "JpushNotifyFragment onCreate mMsg=" + mMsg);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notify, container, false);
        TextView textView = view.findViewById(R.id.notify_content);
        textView.setText(mMsg == null ? "" : mMsg.getContent());
        // MainActivity is started before the refresh call and before the host activity is
        // finished, so the main screen opens as this one closes.
        view.findViewById(R.id.confirm_btn).setOnClickListener((v) -> {
            startActivity(new Intent(getContext(), MainActivity.class));
            HelpUtils.refreshOrder(getContext(), 2);
            getActivity().finish();
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
