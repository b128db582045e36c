/*
 * Acts as a blank host screen that shows a ClaimDialog for the claim passed in the intent and
 * closes itself when the dialog confirms or cancels. The order, claim and mode are read in
 * onCreate, from saved state when present, and read again from the intent on every onResume before
 * the dialog is built.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.ClaimDialog;

public class DialogActivity extends AppCompatActivity {

    public static final String TAG = LogUtils.makeLogTag(DialogActivity.class);

    private OrderModel order;

    private ClaimModel claimModel;

    /**
     * Passed unchanged to ClaimDialog; defaults to 0 when the extra is absent.
     */
    private int mMode;


    /**
     * Reads the order, claim and mode from the saved state or the intent, then sets the layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read with the same keys that the intent uses.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            claimModel = (ClaimModel) savedInstanceState.getSerializable("extra_claim");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            order = (OrderModel) getIntent().getSerializableExtra("ORDER");
            claimModel = (ClaimModel) getIntent().getSerializableExtra("extra_claim");
            mMode = getIntent().getIntExtra("mode", 0);
        }
        LogUtils.LOGD(TAG, "DialogActivity onCreate");
        setContentView(R.layout.fragment_blank);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-reads the intent, replacing whatever onCreate took from saved state.
        order = (OrderModel) getIntent().getSerializableExtra("ORDER");
        claimModel = (ClaimModel) getIntent().getSerializableExtra("extra_claim");
        mMode = getIntent().getIntExtra("mode", 0);
        // A resume shows a dialog under the tag claim_dialog only if none is already shown, and
        // either callback closes the activity.
        if (getSupportFragmentManager().findFragmentByTag("claim_dialog") != null) {
            return;
        }
        // The claim, the fixed value 6 and the mode are passed through as they are.
        DialogFragment dialogFragment = ClaimDialog.getInstance(claimModel, 6, mMode, new CCInterface() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "claim_dialog");
        // Set after show(), once the fragment has been handed to the manager.
        dialogFragment.setCancelable(true);
    }
}
