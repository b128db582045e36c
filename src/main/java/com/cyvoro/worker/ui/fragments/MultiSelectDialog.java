/*
 * Fetches the label list once when the view is created, shows it through LabelSelectAdapter, and
 * on submit copies the names of the selected labels into NewCustomerActivity.fourList, then asks
 * that screen to redraw its tags. The adapter and submit() share mLabels, so submit reads the
 * selection state held on those same label objects. A failed or empty load leaves the list empty
 * and only shows a toast. The dialog closes on submit whether or not its host is
 * NewCustomerActivity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.NewCustomerActivity;
import com.cyvoro.worker.ui.adapters.LabelSelectAdapter;
import com.cyvoro.worker.ui.response.LabelResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks customer labels for NewCustomerActivity: the label list comes from the server, each row
 * has a check box, and "确定" adds the checked labels that the customer doesn't have yet to the
 * screen's tag group.
 */
public class MultiSelectDialog extends DialogFragment {

    /**
     * Filled in place by loadLabels, so the adapter, which holds this same list, sees the new
     * items after notifyDataSetChanged.
     */
    private final List<LabelResponse.MsgBean> mLabels = new ArrayList<>();
    private LabelSelectAdapter mAdapter;
    private ProgressBar mProgressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_multi_select, container, false);
        mProgressBar = view.findViewById(R.id.progress);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LabelSelectAdapter(mLabels, getContext());
        // Selection is kept on the label itself; the adapter only reports it.
        mAdapter.setOnItemClickListener((v, position, state) -> {
        });
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.submit).setOnClickListener(v -> submit());
        loadLabels();
        return view;
    }

    private void loadLabels() {
        UserModel user = CommonUtils.getUserInfo(getContext());
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch the progress bar and the adapter directly.
        Retro.get().getLabels(user.getToken(), user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LabelResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LabelResponse response) {
                        // The progress bar is hidden on every outcome, both here and in onError.
                        mProgressBar.setVisibility(View.GONE);
                        // Anything other than ret "0" with a non-null label list, including a null
                        // response, counts as nothing to pick.
                        if (response != null && "0".equals(response.getRet()) && response.getMsg() != null) {
                            mLabels.clear();
                            mLabels.addAll(response.getMsg());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Common.showToast("没有可选的标签");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressBar.setVisibility(View.GONE);
                        Common.showToast("网络不给力，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void submit() {
        // With any other host, no labels are copied, but the dialog still closes.
        if (getActivity() instanceof NewCustomerActivity) {
            NewCustomerActivity activity = (NewCustomerActivity) getActivity();
            for (LabelResponse.MsgBean label : mLabels) {
                // Names already in fourList are skipped, so a label the customer already has never
                // becomes a duplicate tag.
                if (label.isSelected() && !activity.fourList.contains(label.getName())) {
                    activity.fourList.add(label.getName());
                }
            }
            activity.setTags();
        }
        dismiss();
    }
}
