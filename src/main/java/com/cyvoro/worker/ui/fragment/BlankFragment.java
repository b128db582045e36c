package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.LogUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BlankFragment#getInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class BlankFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public static final String TAG = LogUtils.makeLogTag(BlankFragment.class);

    public BlankFragment() {
        // Required empty public constructor
    }

    /**
     * Only this instance has mParam1 set directly. An instance rebuilt through the empty
     * constructor shows the placeholder, because onCreate does not read the arguments.
     */
    public static BlankFragment getInstance(String param1, String param2) {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragment.mParam1 = param1;
        fragment.mParam2 = param2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        TextView tv = (TextView) view.findViewById(R.id.blanck_tv);
        // A null or empty param1 shows the "no content" placeholder.
        tv.setText(TextUtils.isEmpty(mParam1) ? "暂无内容" : mParam1);
        return view;
    }

}
