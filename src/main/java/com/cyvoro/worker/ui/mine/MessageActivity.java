/*
 * Shows a fixed message list built in memory, with no network or storage, in a ListView through
 * MessageAdapter; the two sample messages use types 0 and 1.
 */
package com.cyvoro.worker.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.MessageAdapter;
import com.cyvoro.worker.model.Message;
import com.cyvoro.worker.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity{

    private MessageAdapter adapter;
    private ListView listview;
    private List<Message> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
    }

    private void initView() {
        initTileBar("消息",null,0,null,null);
        listview = (ListView) findViewById(R.id.listview);

        data = new ArrayList<>();

        Message message = new Message();
        message.setType(0);
        message.setTitle("服务维修已完成，请支付");
        message.setContent("苹果iPhone5s，屏幕破碎，2015-1-2已上门服务");
        data.add(message);


        Message message2 = new Message();
        message2.setType(1);
        message2.setTitle("空调清洗只需50元");
        message2.setContent("炎炎夏日，清洗空调内机外机，只需50元");
        data.add(message2);

        // The same two objects are added again, so the list has five rows in this order: message,
        // message2, message2, message, message.
        data.add(message2);
        data.add(message);
        data.add(message);


        adapter = new MessageAdapter(data,this);
        listview.setAdapter(adapter);

    }
}
