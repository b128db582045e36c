/*
 * Robolectric tests that feed PcmToWav small generated PCM files in a temporary folder and read
 * back the WAV it writes. The first test checks the default converter: a 44-byte header in front
 * of the unchanged audio, with the RIFF and data sizes and the format fields read little-endian at
 * their fixed offsets. The second checks that a mono 16-bit setup writes one channel with the
 * matching byte rate and block align. The third checks that a missing input leaves no output file.
 */
package com.c.wav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.media.AudioFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

/** PCM to WAV, the library's one job, as README's example calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PcmToWavTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A repeating byte pattern, so the copied audio can be compared byte for byte; the cast wraps
     * values above 127.
     */
    private byte[] pcm(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 7);
        return b;
    }

    @Test
    public void convertsPcmToWavWithHeader() throws Exception {
        File in = tmp.newFile("in.pcm"), out = new File(tmp.getRoot(), "out.wav");
        byte[] audio = pcm(3200);
        Files.write(in.toPath(), audio);
        new PcmToWav().convert(in.getPath(), out.getPath());
        byte[] wav = Files.readAllBytes(out.toPath());
        ByteBuffer h = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 3200, wav.length);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // The RIFF size counts everything after its own first 8 bytes: 36 more header bytes plus
        // 3200 data bytes.
        assertEquals(3200 + 36, h.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, "US-ASCII"));
        assertEquals(1, h.getShort(20));
        assertEquals(2, h.getShort(22));
        assertEquals(8000, h.getInt(24));
        // 8000 Hz times 2 channels times 2 bytes per sample gives 32000 bytes per second for the
        // default converter.
        assertEquals(32000, h.getInt(28));
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        assertEquals(3200, h.getInt(40));
        assertArrayEquals(audio, Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void monoHeaderCountsOneChannelPerFrame() throws Exception {
        File in = tmp.newFile("mono.pcm"), out = new File(tmp.getRoot(), "mono.wav");
        Files.write(in.toPath(), pcm(1600));
        new PcmToWav(8000, AudioFormat.CHANNEL_IN_MONO, 1, AudioFormat.ENCODING_PCM_16BIT)
                .convert(in.getPath(), out.getPath());
        ByteBuffer h = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(1, h.getShort(22));
        // Byte rate 8000 Hz times 1 channel times 2 bytes gives 16000, and block align 1 times 2
        // gives 2 bytes per frame.
        assertEquals(16000, h.getInt(28));
        assertEquals(2, h.getShort(32));
        assertEquals(16, h.getShort(34));
    }

    @Test
    public void missingInputWritesNothing() {
        File out = new File(tmp.getRoot(), "none.wav");
        new PcmToWav().convert(new File(tmp.getRoot(), "absent.pcm").getPath(), out.getPath());
        // Without an input file, the converter must not create the output, not even an empty one.
        assertFalse(out.exists());
    }
}
