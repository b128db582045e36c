/*
 * Hosts one FragmentMasterPoint, set up according to the "dataType" intent extra. "考勤地点" passes
 * the MasterSignBean from "organ". "师傅位置" passes the two ints "organ position" and "master
 * position". "空师傅位置" passes only the type. createNewFragment returns null when dataType is
 * missing, has another value, or its required extra is absent.
 */
package com.cyvoro.worker.ui.activities;

import com.cyvoro.worker.ui.fragments.FragmentMasterPoint;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.utils.Common;

public class OrganPositionActivity extends FragmentActivity<FragmentMasterPoint> {
    /**
     * These values are read from the intent in createNewFragment and used only there.
     */
    private MasterSignBean mMasterSignBean;
    private int organPosition;
    private int masterPosition;

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    protected FragmentMasterPoint createNewFragment() {
        FragmentMasterPoint fragmentMasterPoint = null;
        String dataType = getIntent().getStringExtra("dataType");
        if (dataType != null) {
            if (dataType.equals("考勤地点")) {
                if (getIntent().getSerializableExtra("organ") != null) {
                    mMasterSignBean = (MasterSignBean) getIntent().getSerializableExtra("organ");
                    Common.showLog("FragmentMasterPoint 考勤地点");
                    fragmentMasterPoint = FragmentMasterPoint.newInstance(mMasterSignBean, dataType);
                    return fragmentMasterPoint;
                }
            } else if (dataType.equals("师傅位置")) {
                // The "organ position" key must be present for this branch. getIntExtra's 0
                // default can then only apply to "master position".
                if (getIntent().getSerializableExtra("organ position") != null) {
                    organPosition = getIntent().getIntExtra("organ position", 0);
                    masterPosition = getIntent().getIntExtra("master position", 0);
                    Common.showLog("FragmentMasterPoint 师傅位置");
                    return FragmentMasterPoint.newInstance(dataType, organPosition, masterPosition);
                }
            } else if (dataType.equals("空师傅位置")) {
                Common.showLog("FragmentMasterPoint 空师傅位置");
                return FragmentMasterPoint.newInstance(dataType);
            }
        }
        // Reached when no branch built a fragment.
        return null;
    }
}
