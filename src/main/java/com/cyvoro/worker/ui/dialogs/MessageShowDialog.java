package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.b_2;

import com.cyvoro.worker.R;

public class MessageShowDialog extends b_2 {

    protected int index;
    protected int mLayoutID = -1;
    protected c_2 mAlertDialog;
    protected TextView title, content;

    public Button cancel, sure;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog content is the message_show layout and nothing else.
        c_2.a_2 builder = new c_2.a_2(getActivity());
        View  v =LayoutInflater.from(getActivity()).inflate(R.layout.message_show, null);
        TextView sure = v.findViewById(R.id.sure);
        // The only handler in the layout closes the dialog.
        sure.setOnClickListener(v1 -> dismiss());
        builder.b(v);
        mAlertDialog = builder.b();
        return mAlertDialog;
    }
}
