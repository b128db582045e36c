// Stand-in for the vendor library that writes an infrared code as a sound file (com.e.a.a_2), for
// phones without an IR emitter whose audio jack drives an IR LED. a(header, code, path) writes a
// WAV file: the hex digits of header then code, byte by byte, least significant bit first, as IR
// pulses (9000 us mark, 4500 us space, then per bit a 560 us mark and a 560 us space for 0 or a
// 1700 us space for 1, and a closing 560 us mark, the timings IrHelper sends on an emitter). A mark
// is a 19 kHz tone in opposite phase on the two stereo channels (together a 38 kHz carrier on the
// LED); a space is silence. 44.1 kHz, 16-bit stereo PCM.
package com.e.a;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class a_2 {
    private static final int RATE = 44100;
    private static final double TONE = 19000;

    public void a(String header, String code, String outputPath) {
        String hex = (header == null ? "" : header) + (code == null ? "" : code);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        pulse(pcm, 9000, true);
        pulse(pcm, 4500, false);
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            int value = Integer.parseInt(hex.substring(i, i + 2), 16);
            for (int bit = 0; bit < 8; bit++) {
                pulse(pcm, 560, true);
                pulse(pcm, (value >> bit & 1) == 1 ? 1700 : 560, false);
            }
        }
        pulse(pcm, 560, true);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            out.write(wavHeader(pcm.size()));
            pcm.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + outputPath, e);
        }
    }

    private static void pulse(ByteArrayOutputStream pcm, int micros, boolean mark) {
        int samples = (int) Math.round(micros * (RATE / 1_000_000.0));
        ByteBuffer frame = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            short s = mark ? (short) (Short.MAX_VALUE * Math.sin(2 * Math.PI * TONE * i / RATE)) : 0;
            frame.clear();
            frame.putShort(s).putShort((short) -s);
            pcm.write(frame.array(), 0, 4);
        }
    }

    private static byte[] wavHeader(int dataSize) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[] {'R', 'I', 'F', 'F'}).putInt(36 + dataSize).put(new byte[] {'W', 'A', 'V', 'E'});
        b.put(new byte[] {'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) 2)
                .putInt(RATE).putInt(RATE * 4).putShort((short) 4).putShort((short) 16);
        b.put(new byte[] {'d', 'a', 't', 'a'}).putInt(dataSize);
        return b.array();
    }
}
