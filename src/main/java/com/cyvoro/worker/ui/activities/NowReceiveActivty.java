/*
 * Hosts one goods fragment chosen by the "operate" intent extra and passes it the list under
 * "goods list".
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ui.fragments.FragmentNowReceive;
import com.cyvoro.worker.ui.fragments.FragmentNowSend;

import java.util.List;

public class NowReceiveActivty extends FragmentActivity {
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    protected Fragment createNewFragment() {

        Intent intent=getIntent();
        String type = intent.getStringExtra("operate");

     List goodsBillBeans=(List) intent.getSerializableExtra("goods list");

     // "发货" opens the send fragment; any other value, including a missing extra, opens the receive
     // fragment labelled "签收".
     if("发货".equals(type))
        return FragmentNowSend.newInstance(goodsBillBeans,"发货");
    else
        return FragmentNowReceive.newInstance(goodsBillBeans,"签收");
    }
}
