/*
 * Builds a list of four bundled sounds followed by the system's notification sounds, shows it as a
 * single-choice list with the stored choice pre-checked, and plays whichever row is tapped,
 * stopping any sound already playing. Confirm reads the checked row, writes it to SettingsDAO and
 * reports it to the host through OnActivityListener; with nothing checked it reports a cancel.
 * mPlaying holds the one sound that may be playing, and onPause stops it.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.RingtoneListAddapter;
import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.model.RingtoneModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-order sound picker in RingtoneActivity: the app's own sounds, then the phone's
 * notification sounds. Tapping one plays it; "确定" stores it as the sound for new orders and hands
 * it to the activity, which returns its name.
 */
public class RingtoneFragment extends Fragment {

    public interface OnActivityListener {
        void onFinish(int type, RingtoneModel model);
    }

    /**
     * A row's index here equals its ListView position, because the adapter is built over this same
     * list; onCreateView fills it before the adapter is set.
     */
    private final List<RingtoneModel> mRingtones = new ArrayList<>();
    private OnActivityListener mListener;
    private ListView mListView;
    private Ringtone mPlaying;

    public static RingtoneFragment getInstance() {
        return new RingtoneFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements OnActivityListener gets results; otherwise mListener stays
        // null and confirm skips its calls.
        if (context instanceof OnActivityListener) {
            mListener = (OnActivityListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ringtone, container, false);
        // Loaded before the adapter is created and before indexOf runs, since both read
        // mRingtones.
        loadRingtones();
        mListView = view.findViewById(R.id.ringtone_lv);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new RingtoneListAddapter(mRingtones, getContext()));
        // A tap only plays the sound; in CHOICE_MODE_SINGLE the same tap also moves the check
        // mark, which confirm reads later.
        mListView.setOnItemClickListener((parent, v, position, id) -> play(mRingtones.get(position).uri));
        int current = indexOf(SettingsDAO.getDefaultAlarmRingtoneUri(getContext()));
        if (current >= 0) {
            mListView.setItemChecked(current, true);
        }
        view.findViewById(R.id.ringtone_confirm).setOnClickListener(v -> confirm());
        return view;
    }

    private void loadRingtones() {
        mRingtones.clear();
        // Bundled sounds are addressed as android.resource URIs made of the package name followed
        // by the raw resource id.
        String base = "android.resource://" + requireContext().getPackageName() + "/";
        mRingtones.add(new RingtoneModel(Uri.parse(base + R.raw.order_sound), "新工单提示音", String.valueOf(R.raw.order_sound), "order_sound"));
        mRingtones.add(new RingtoneModel(Uri.parse(base + R.raw.cash_sound), "收款提示音", String.valueOf(R.raw.cash_sound), "cash_sound"));
        mRingtones.add(new RingtoneModel(Uri.parse(base + R.raw.report_sound), "报单提示音", String.valueOf(R.raw.report_sound), "report_sound"));
        mRingtones.add(new RingtoneModel(Uri.parse(base + R.raw.cancel_sound), "取消提示音", String.valueOf(R.raw.cancel_sound), "cancel_sound"));
        RingtoneManager manager = new RingtoneManager(getActivity());
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);
        // Any exception from the system query ends the loop, and rows added before it stay in the
        // list.
        try {
            Cursor cursor = manager.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                // The cursor position is the index that getRingtoneUri expects, so each row's URI
                // matches its title and id.
                int position = cursor.getPosition();
                mRingtones.add(new RingtoneModel(manager.getRingtoneUri(position),
                        cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), cursor.getString(RingtoneManager.ID_COLUMN_INDEX)));
            }
        } catch (Exception e) {
            // Without the system list only the app's own sounds are offered.
        }
    }

    private int indexOf(Uri uri) {
        // A null URI, or one that matches no row, gives -1 and leaves nothing checked.
        for (int i = 0; uri != null && i < mRingtones.size(); i++) {
            if (uri.equals(mRingtones.get(i).uri)) {
                return i;
            }
        }
        return -1;
    }

    private void play(Uri uri) {
        // Stopping first keeps at most one sound playing when rows are tapped in quick succession.
        stopPlaying();
        mPlaying = RingtoneManager.getRingtone(getContext(), uri);
        if (mPlaying != null) {
            mPlaying.play();
        }
    }

    private void stopPlaying() {
        if (mPlaying != null && mPlaying.isPlaying()) {
            mPlaying.stop();
        }
        // Cleared even when the sound had already finished, so the next play starts from a null
        // reference.
        mPlaying = null;
    }

    private void confirm() {
        // With no row checked this gives -1, which takes the cancel branch.
        int position = mListView.getCheckedItemPosition();
        if (position < 0 || position >= mRingtones.size()) {
            if (mListener != null) {
                mListener.onFinish(Activity.RESULT_CANCELED, null);
            }
            return;
        }
        RingtoneModel model = mRingtones.get(position);
        // Stored before the host is told, so whatever the host does next already sees the new
        // choice.
        SettingsDAO.setDefaultAlarmRingtoneUri(getContext(), model.uri, model.describe);
        if (mListener != null) {
            mListener.onFinish(Activity.RESULT_OK, model);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen stops any preview that is still playing.
        stopPlaying();
        super.onPause();
    }
}
