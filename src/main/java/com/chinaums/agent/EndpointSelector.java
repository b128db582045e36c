/*
 * Picks which agent server URL the SDK talks to and keeps that choice, with a failure count and
 * the day it was made, as one JSON line in AgentData/time on external storage. Each read resets
 * the choice to the first configured server when the day changes or the saved URL is no longer
 * configured. scheduleRetry counts failures; once two are counted, the next call starts a probing
 * round. In that round every server is requested in parallel and the saved URL is replaced by the
 * first probe to finish with a parseable body. getAgentUrl derives the agent endpoint from
 * whatever URL is currently saved.
 */
package com.chinaums.agent;

import android.os.Environment;

import com.chinaums.sdk.service.SdkConfig;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EndpointSelector {
    /**
     * Filled once by the static block below from SdkConfig.agentServers; index 0 is the default
     * and fallback everywhere, so an empty server list makes urls.get(0) throw.
     */
    private static ArrayList<String> urls = new ArrayList();
    private static EndpointSelector instance = new EndpointSelector();

    static {
        for (String server : SdkConfig.agentServers) {
            urls.add(server + "/expy_mobile_agent/FrontService");
        }
    }

    // 获取单例对象
    public static EndpointSelector getInstance() {
        return instance;
    }

    public String getAgentUrl() {
        SelectionState state = loadState();
        String url = state.url;
        int index = url.lastIndexOf("/");
        String s = url.substring(0, index + 1);
        s += "agent";
        return s;
    }

    /**
     * 读取本地保存的选择状态，日期变化时重置为默认地址
     */
    private SelectionState loadState() {
        File f = new File(Environment.getExternalStorageDirectory(), "AgentData/time");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String todayStr = formatter.format(System.currentTimeMillis());

        BufferedReader reader;
        try {
            // On first use a default state is written before reading, so the read below finds a
            // file; if that write fails, the read throws and the catch returns the default
            // instead.
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                SelectionState s = new SelectionState();
                s.attempts = 0;
                s.date = todayStr;
                s.url = urls.get(0);
                this.saveState(s);
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
            String line = reader.readLine();
            reader.close();
            SelectionState state = new Gson().fromJson(line, SelectionState.class);
            // A new day clears the failure count and goes back to the first server even if another
            // was chosen by probing yesterday.
            if (!todayStr.equals(state.date)) {
                state.date = todayStr;
                state.attempts = 0;
                state.url = urls.get(0);
                this.saveState(state);
            } else if (!urls.contains(state.url)) {
                state.url = urls.get(0);
                this.saveState(state);
            }
            return state;
        } catch (Exception e) {
            SelectionState s = new SelectionState();
            s.attempts = 0;
            s.date = todayStr;
            s.url = urls.get(0);
            return s;
        }

    }

    /**
     * Overwrites the whole file with a single JSON line; write errors are only printed, so the
     * previous state stays on disk.
     */
    private void saveState(SelectionState s) {
        BufferedWriter writer;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "AgentData/time");
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            writer.write(new Gson().toJson(s));
            writer.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    // 失败不足两次时只记录次数，否则重新探测可用地址
    public synchronized void scheduleRetry() throws Exception {
        // Trace from a fresh state: call one sets attempts to 1, call two sets it to 2, and call
        // three starts probing; the finished round resets attempts to 0.
        SelectionState state = this.loadState();
        if (state.attempts < 2) {
            state.attempts++;
            this.saveState(state);
        } else {
            this.startProbing();
        }
    }

    /**
     * All probe fields are guarded by this object's lock; probing stops a second round from
     * starting while one is still collecting results.
     */
    private boolean probing;
    private int completedCount;
    private ArrayList<String> succeeded = new ArrayList();
    private ArrayList<String> failed = new ArrayList();

    // 所有地址都探测完后，选用第一个返回有效响应的地址
    private synchronized void onProbeDone(String url, IOException e, Response response) {
        if (response != null) {
            try {
                String s = response.body().string();
                new Gson().fromJson(s, ProbeResponse.class);
                succeeded.add(url);
            } catch (Exception e1) {
                failed.add(url);
            }
        } else {
            failed.add(url);
        }

        completedCount++;
        if (completedCount >= urls.size()) {
            probing = false;
            SelectionState state = loadState();
            if (succeeded.size() > 0) {
                state.url = succeeded.get(0);
            } else {
                state.url = urls.get(0);
            }
            state.attempts = 0;
            saveState(state);
        }
    }

    Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            onProbeDone(call.request().url().toString(), e, null);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body was already read by onProbeDone; closing it afterwards releases the
            // connection even when reading failed.
            onProbeDone(call.request().url().toString(), null, response);
            response.body().close();
        }

    };

    private class ProbeTask implements Runnable {
        private final String url;
        private final Callback callback;

        public ProbeTask(String url, Callback cb) {
            this.url = url;
            this.callback = cb;
        }

        @Override
        public void run() {
            // The task only builds a client and enqueues the call, so the executor thread returns
            // at once and the outcome arrives later through the callback.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url(this.url).get().build();
            Call call = client.newCall(request);
            call.enqueue(this.callback);
        }
    }

    public synchronized void startProbing() {
        if (!probing) {
            probing = true;
            // 新一轮探测前清空上一轮的结果
            completedCount = 0;
            succeeded.clear();
            failed.clear();

            ExecutorService executor = Executors.newCachedThreadPool();
            for (String el : urls) {
                executor.submit(new ProbeTask(el, callback));
            }
        }
    }

    private class SelectionState {
        public String date;
        public int attempts;
        public String url;
    }

    private class ProbeResponse {

    }

}
