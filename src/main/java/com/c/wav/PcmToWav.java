/*
 * Converts a raw PCM file into a WAV file by writing a 44-byte RIFF header and then the PCM bytes
 * unchanged. Sample rate, channel count and sample format are set at construction, with defaults
 * of 8000 Hz, stereo and 16-bit. convert takes the source size before copying, has writeWavHeader
 * build the header from the same fields, and then streams the data through a buffer. The buffer's
 * size comes from AudioRecord's minimum buffer size for these settings. bitsPerSample gives both
 * the byte rate and the header its sample width, so the two always agree.
 */
package com.c.wav;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmToWav {

    // 音频采样率
    private int sampleRate = 8000;

    // 音频通道配置(立体声)
    private int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    // 声道数
    private int channelCount = 2;

    // 音频格式
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    // 缓存的音频大小
    private int bufferSize = 0;
    /**
     * Only the buffer size is computed here; the default rate, channel config and format come from
     * the field initializers.
     */
    public PcmToWav() {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }
    /**
     * channelConfig only sizes the copy buffer, while channelCount is what the header records, so
     * callers must pass values that describe the same layout.
     */
    public PcmToWav(int sampleRate, int channelConfig, int channelCount, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }



    /**
     * pcm转wav
     *
     * @param inFilename  源文件路径
     * @param outFilename 目标文件路径
     */
    public void convert(String inFilename, String outFilename)  {
        FileInputStream in = null;
        FileOutputStream out = null;
        long totalAudioLen;
        long totalDataLen;
        long longSampleRate = sampleRate;
        // Sample width follows audioFormat (8-bit or otherwise 16-bit). For example, 8000 Hz × 2
        // channels × 2 bytes gives 32000 bytes/s.
        long byteRate = bitsPerSample() * sampleRate * channelCount / 8;
        // The buffer size only controls how many bytes are copied per read; it has no effect on
        // the output file's contents.
        byte[] data = new byte[bufferSize];
        try {
            in = new FileInputStream(inFilename);
            out = new FileOutputStream(outFilename);
            // The size is taken once, before copying, so both header lengths describe the file as
            // it was when opened.
            long size = in.getChannel().size();
            totalAudioLen = size;
            // The RIFF size counts everything after its own 8-byte "RIFF"+size prefix: 44 - 8 = 36
            // header bytes plus the data, so 32000 PCM bytes give 32036.
            totalDataLen = totalAudioLen + 36;
            writeWavHeader(out, totalAudioLen, totalDataLen,
                    longSampleRate, channelCount, byteRate);
            int len;
            // The last read may return fewer bytes than the buffer holds, so only len bytes are
            // written each time.
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
        } catch (IOException e) {
            // Errors are printed and not rethrown, so the caller gets no signal and the output
            // file may be only partly written.
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any format other than 8-bit PCM is treated as 16 bits per sample.
     */
    private int bitsPerSample() {
        return audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
    /**
     * 添加wav文件头（关键）
     */
    private void writeWavHeader(FileOutputStream out, long totalAudioLen,
                                long totalDataLen, long longSampleRate, int channels, long byteRate)
            throws IOException {
        // Every multi-byte number in the header is written least significant byte first, using a
        // shift and mask per byte.
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';

        //以下是对44位头文件的写入

        //数据总长度
        header[4] = (byte) (totalDataLen & 0xff);//数据大小
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);


        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        /* fmt标志（用于序号为12的空间） */
        header[12] = 'f'; // 'fmt '
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        /* 4个字节（FMT块大小）:正常16和18*/
        header[16] = 16; //确定(fmt)后的块大小，存入编码到后面的字节数（不包括块头的8个字节）
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        /* 2个字节（WAV格式编号）PCM为1*/
        header[20] = 1;
        header[21] = 0;
        /* 2个字节（声道数） */
        header[22] = (byte) channels;
        // The high byte of the channel count is always zero, so only the low 8 bits of channels
        // are stored.
        header[23] = 0;
        /* 4个字节采样率 */
        header[24] = (byte) (longSampleRate & 0xff);
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        /*  4个字节（字节比特率） BPS  */
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        /* 2个字节（每帧字节数） */
        //channels*bytesPerSample
        header[32] = (byte) (channels * bitsPerSample() / 8);
        // For stereo 16-bit, the frame size above is 2 × 16 / 8 = 4 bytes; its high byte is fixed
        // at zero.
        header[33] = 0;
        /* 2个字节（每样点数） */
        //一个样本多少个bit：8bit、16bit
        header[34] = (byte) bitsPerSample();
        header[35] = 0;

        //data标志
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        //真正音频文件长度
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        // The header must be the first write to the stream because the PCM copy in convert appends
        // directly after it.
        out.write(header, 0, 44);
    }
}
