/*
 * Sends a hex command string either as an infrared pulse pattern through the consumer IR service
 * or, when no emitter is found, as a generated sound file played at full music volume, and then
 * gives a short vibration. sendIr is the entry point: it checks the static irManager and picks
 * sendIrCode or sendTansogo. Both static services are set only by the private constructor, so
 * getInstance must run once first; otherwise sendIr always takes the audio path and skips the
 * vibration. The audio path first appends a CRC16 through getCrcCode. feedbackLog separately posts
 * log text over the network and reports the outcome with a toast.
 */
package com.cyvoro.worker.helper;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.e.a.a_2;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IrHelper {
    /**
     * Carrier frequency in hertz passed to ConsumerIrManager.transmit, here 38 kHz.
     */
    public static final int MIDEA_FREQUENCY = 38000;
    public static final String TAG = "IrHelper";
    private static IrHelper instance = null;
    private static ConsumerIrManager irManager;
    private static Vibrator vibrator;

    private IrHelper() {
        // The services go into static fields so the static send methods can use them; they stay
        // null until this constructor has run.
        irManager = (ConsumerIrManager) YXGApp.sInstance.getSystemService(Context.CONSUMER_IR_SERVICE);
        vibrator = (Vibrator) YXGApp.sInstance.getSystemService(Context.VIBRATOR_SERVICE);
    }


    public static IrHelper getInstance() {
        if (instance == null) {
            instance = new IrHelper();
        }
        return instance;
    }

    /**
     * 在前11个字节后追加CRC16校验码（低字节在前）
     */
    private static String getCrcCode(String code) {
        LogUtils.LOGD(TAG, "getCrcCode origin code=" + code);
        // Shorter or empty input is returned unchanged. Only the first 22 hex characters (11
        // bytes) are read, so any further characters are dropped from the result.
        if (!TextUtils.isEmpty(code) && code.length() >= 22) {
            int crcIndex = 11;
            List<Integer> codeList = new ArrayList<>();
            int[] codeArray = new int[crcIndex];
            for (int i = 0; i < crcIndex; i++) {
                String itemCode = code.substring(i * 2, i * 2 + 2);
                codeArray[i] = Integer.parseInt(itemCode, 16);
                codeList.add(codeArray[i]);
            }
            byte[] byteArray = HelpUtil.convertInt2Byte(codeArray);
            String crcString = HelpUtil.getCRC16(byteArray);
            // The low byte (last two characters) is appended before the high byte. For example, a
            // CRC string "1A2B" adds 0x2B and then 0x1A, so the result has 26 hex characters.
            codeList.add(Integer.parseInt(crcString.substring(2), 16));
            codeList.add(Integer.parseInt(crcString.substring(0, 2), 16));
            StringBuilder resultSb = new StringBuilder("");
            for (int i = 0; i < codeList.size(); i++) {
                String s = Integer.toHexString(codeList.get(i));
                StringBuilder sb = new StringBuilder(s);
                // toHexString drops leading zeros, so 0x0A becomes "a" and is padded to "0a" to
                // keep two characters per byte.
                while (sb.length() < 2) {
                    sb.insert(0, '0');
                }
                resultSb.append(sb.toString());
            }
            LogUtils.LOGD(TAG, "getCrcCode result =" + resultSb.toString());
            code = resultSb.toString();
        }
        return code;
    }


    public static void sendIr(Context context, String code) {
        if (irManager != null && irManager.hasIrEmitter()) {
            sendIrCode(code, 1);
        } else {
            sendTansogo(context, code);
        }

        if (vibrator != null) {
            // Values alternate between off and on durations in milliseconds; a repeat index of -1
            // plays the pattern only once.
            long[] pattern = {10, 20, 10, 20};   // 停止 开启 停止 开启
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * 生成声波的.wav文件用音频播放的方式播放。用于没有红外发射器的设备
     */
    public static void sendTansogo(Context context, String code) {
        // Every call uses the same cache file path.
        String outputPath = YXGApp.sInstance.getCacheDir() + "/test_ir.wav";
        File file = new File(outputPath);
        if (file.exists()) {
            file.deleteOnExit();
        }
        // 所需要发送的字符串中间需要一个crc校验码
        new a_2().a("A6520112121236016880", getCrcCode(code), outputPath);
        // The file is built from the CRC-extended code, but this log shows the raw input.
        LogUtils.LOGD(TAG, "sendIr code = " + code);
        // 音量调到最大
        AudioManager audioManger = (AudioManager) YXGApp.sInstance.getSystemService(Context.AUDIO_SERVICE);
        // Raises the music stream to its maximum with flags 0 (no UI) and never restores the
        // earlier level.
        audioManger.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManger.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        MediaPlayer player = new MediaPlayer();
        FileInputStream fis = null;
        try {
            player.reset();
            // 不循环播放
            player.setLooping(false);
            // 设置播放文件
            fis = new FileInputStream(file);
            player.setDataSource(fis.getFD());
            // 缓冲

            player.prepare();
            // The listener frees the player after a normal finish, and the catch blocks free it
            // when setup throws an IOException.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // 开启播放
            player.start();
            LogUtils.LOGD(TAG, "play start OK");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            player.release();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        } finally {
            // MediaPlayer allows the descriptor to be closed once setDataSource has returned, so
            // closing here does not stop playback.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 将十六进制字符串编码为红外脉冲序列并发射
     */
    private static void sendIrCode(String code, int type) {
        List<Integer> result;
        List<Integer> codeList = new ArrayList<>();
        String itemCode;
        // Reads pairs of hex characters. An odd trailing character is ignored, and an empty code
        // produces only the header and footer.
        for (int i = 0; i < code.length() / 2; i++) {
            itemCode = code.substring(i * 2, i * 2 + 2);
            codeList.add(Integer.parseInt(itemCode, 16));
        }
        result = new ArrayList<>();
        int first;
        for (Integer item : codeList) {
            // toBinaryString adds no leading zeros, so 0x05 gives "101" and emits three bits
            // rather than eight, while 0 gives "0".
            String itemBinary = Integer.toBinaryString(item);
            itemBinary = HelpUtil.reverseData(itemBinary);
            LogUtils.LOGD(TAG, "sendIrCode itemBinary =" + itemBinary);
            for (int i = 0; i < itemBinary.length(); i++) {
                first = Integer.parseInt("" + itemBinary.charAt(i));
                // Each bit becomes a mark/space pair in microseconds: 560/560 for a 0 and 560/1700
                // for a 1.
                if (first == 0) {
                    result.add(560);
                    result.add(560);
                } else {
                    result.add(560);
                    result.add(1700);
                }
            }
        }


        // Types 3 and 4 append a four-value separator and then repeat the whole list. sendIr
        // passes 1, so it gets a single frame with a 9000 header.
        if (type == 3 || type == 4) {
            result.add(568);
            result.add(5286);
            result.add(4489);
            result.add(4452);
            List<Integer> cloneList = new ArrayList<>(result);
            result.addAll(cloneList);
        }
        // The array holds two header slots, the payload, and one trailing 491 mark. A payload of
        // four values gives seven entries: 9000, 4500, the four values, then 491.
        int[] combine = new int[result.size() + 3];
        combine[0] = (type == 3 || type == 4) ? 4500 : 9000;
        combine[1] = 4500;
        int footer = 491;
        LogUtils.LOGD(TAG, "getIrCode result.size()=" + result.size());
        for (int i = 0; i < result.size(); i++) {
            combine[i + 2] = result.get(i);
        }
        combine[combine.length - 1] = footer;

        if (irManager != null && irManager.hasIrEmitter()) {
            irManager.transmit(MIDEA_FREQUENCY, combine);
        }
    }

    public static void feedbackLog(String userName, String sign, String hostId, String logs) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "BjRuningLog onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // Only ret 0 shows the success toast; any other value is silent apart from the
                // log.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "反馈成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                // A failure shows the message passed to the callback as a short toast.
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs through the shared Network instance, and the result arrives only
        // through the callback above.
        Network.getInstance().backLog(userName, sign, hostId, logs, callback);
    }

}
