/*
 * Converts between byte arrays and standard Base64 text with = padding, using two lookup tables
 * that the static block fills once. encode turns each three input bytes into four characters and
 * pads a trailing one- or two-byte remainder. decode first compacts whitespace out of a char copy
 * of the input, then turns each four characters back into three bytes. decode reports malformed
 * input by returning null rather than throwing.
 */
package com.chinaums.agent;

public final class Base64Codec
{
	 /**
     * 填充字符
     */
    private static char PAD_CHAR = '=';

    /**
     * 译码表
     */
    private static byte[] DECODE_TABLE = new byte[128];

    /**
     * 编码表
     */
    private static char[] ENCODE_TABLE = new char[64];

    /**
     * DECODE_TABLE is set to -1 first so every non-alphabet character stays invalid. It then maps
     * A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, + to 62 and / to 63. ENCODE_TABLE is the exact
     * inverse, so encode and decode agree.
     */
    static
    {
        int i;
        for (i = 0; i < 128; i++)
        {
            DECODE_TABLE[i] = -1;
        }

        for (i = 'Z'; i >= 'A'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (i = 'z'; i >= 'a'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (i = '9'; i >= '0'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (i = 0; i <= 25; i++)
        {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (i = 26; i <= 51; i++)
        {
            ENCODE_TABLE[i] = (char) ('a' + i - 26);
        }

        for (i = 52; i <= 61; i++)
        {
            ENCODE_TABLE[i] = (char) ('0' + i - 52);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 判断是否是填充字符
     * 
     * @param c
     */
    private static boolean isPadding(char c)
    {
        return c == PAD_CHAR;
    }

    /**
     * base64字符
     * 
     * @param c
     */
    private static boolean isValidChar(char c)
    {
        // Testing c < 128 first keeps the table index in range. = maps to -1, so padding fails
        // this test and is checked separately.
        return (c < 128 && DECODE_TABLE[c] != -1);
    }

    /**
     * Encodes binary data to a base64 string.
     * 
     * @param data array containing the binary data to encode.
     * @return Base64-encoded data, or null if data is null.
     */
    public static String encode(byte[] data)
    {
        if (data == null)
        {
            return null;
        }

        // Worked sizes: 5 bytes give 40 bits, so dataLength is 1 full group and modulus is 16.
        // outputCharCount is then (1 + 1) * 4 = 8 characters.
        int dataBits = (data.length * 8); // 8 because 8 bits in a byte

        if (dataBits == 0)
        {
            return "";
        }

        int dataLength = (dataBits / 24); // 3 bytes in 24 bits

        // get the number of bits left over after encoding
        int modulus = (dataBits % 24);

        int outputCharCount = (modulus != 0 ? dataLength + 1 : dataLength) * 4; // 4 output bytes for every

        // encoded group

        char[] encodedData = new char[outputCharCount];

        int read = 0;
        int write = 0;

        byte dataOctect, octect;

        for (int i = 0; i < dataLength; i++)
        {
            // 3 octects in next 24 bits
            dataOctect = data[read++];
            encodedData[write++] = ENCODE_TABLE[(dataOctect >> 2) & 0x3F];

            octect = (byte) (dataOctect << 4);

            // at this point, only the 2 low-order bits contain data
            dataOctect = data[read++];

            // The byte cast of << 4 keeps the first byte's low two bits at positions 4-5.
            // (dataOctect & 0xFF) >> 4 adds the next byte's high nibble without sign extension,
            // and & 0x3F trims the result to six bits.
            encodedData[write++] = ENCODE_TABLE[(octect | ((dataOctect & 0xFF) >> 4)) & 0x3F];

            octect = (byte) (dataOctect << 2);

            // at this point, only the 4 low-order bits contain data
            dataOctect = data[read++];

            encodedData[write++] = ENCODE_TABLE[(octect | ((dataOctect & 0xFF) >> 6)) & 0x3F];
            encodedData[write++] = ENCODE_TABLE[dataOctect & 0x3F];
        }

        // now deal with the single-octect and double-octect cases
        if (modulus == 8)
        {
            // One leftover byte becomes two characters, the second holding its low two bits
            // followed by four zero bits, and then two pads.
            dataOctect = data[read++];

            encodedData[write++] = ENCODE_TABLE[(dataOctect >> 2) & 0x3F];

            octect = (byte) (dataOctect << 4);

            encodedData[write++] = ENCODE_TABLE[octect & 0x3F];
            encodedData[write++] = PAD_CHAR;
            encodedData[write++] = PAD_CHAR;
        }
        else if (modulus == 16)
        {
            // Two leftover bytes, 16 bits, become three characters, the last carrying the second
            // byte's low four bits followed by two zero bits, and then one pad.
            dataOctect = data[read++];

            encodedData[write++] = ENCODE_TABLE[(dataOctect >> 2) & 0x3F];

            octect = (byte) (dataOctect << 4);

            dataOctect = data[read++];

            encodedData[write++] = ENCODE_TABLE[(octect | ((dataOctect & 0xFF) >> 4)) & 0x3F];

            encodedData[write++] = ENCODE_TABLE[((byte) (dataOctect << 2)) & 0x3F];
            encodedData[write++] = PAD_CHAR;
        }

        return new String(encodedData);
    }

    /**
     * @param encodedString
     * @return the decoded bytes, or null if the input is not valid base64
     */
    public static byte[] decode(String encodedString)
    {
        byte[] result = null;
        if (encodedString == null)
        {
            return null;
        }
        char[] encodedData = encodedString.toCharArray();
        // stripWhitespace compacts the array in place, so only the first encodedDataLength entries
        // are read below. The multiple-of-four check counts characters after whitespace is
        // removed.
        int encodedDataLength = stripWhitespace(encodedData);

        if (encodedDataLength % 4 != 0)
        {
            return null;
        }

        //base64的组数
        int numberQuadruple = (encodedDataLength / 4);

        if (numberQuadruple == 0)
        {
            // Empty or all-whitespace input decodes to an empty array, not null.
            return new byte[0];
        }
        byte decodedData[] = new byte[numberQuadruple * 3];

        char d1, d2, d3, d4;
        byte b1, b2, b3, b4;

        int encodedIndex = 0;
        int dataIndex = 0;

        // the last quadruple may contain padding and is handled after the loop
        for (int i = 0; i < numberQuadruple - 1; i++)
        {
            d1 = encodedData[encodedIndex++];
            if (!isValidChar(d1))
            {
                return null;
            }
            d2 = encodedData[encodedIndex++];
            if (!isValidChar(d2))
            {
                return null;
            }

            d3 = encodedData[encodedIndex++];
            if (!isValidChar(d3))
            {
                return null;
            }
            d4 = encodedData[encodedIndex++];
            if (!isValidChar(d4))
            {
                return null;
            }

            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            // Each four 6-bit values v1..v4 yield three bytes: (v1<<2 | v2>>4), ((v2 & 0xf)<<4 |
            // v3>>2) and (v3<<6 | v4). The byte casts drop any bits above eight.
            decodedData[dataIndex++] = (byte) ((b1 << 2) | (b2 >> 4));

            decodedData[dataIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));

            decodedData[dataIndex++] = (byte) ((b3 << 6) | b4);
        }

        // handle the four bytes that are in the final 4-byte quantum containing padding
        d1 = encodedData[encodedIndex++];

        // Only d3 and d4 may be padding. A pad in the first two positions, or in any earlier
        // group, fails isValidChar and returns null.
        if (!isValidChar(d1))
        {
            return null;
        }

        d2 = encodedData[encodedIndex++];

        if (!isValidChar(d2))
        {
            return null;
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        d3 = encodedData[encodedIndex++];
        d4 = encodedData[encodedIndex++];

        if (!isValidChar(d3) || !isValidChar(d4))
        {
            if (isPadding(d3) && isPadding(d4))
            {
                // With == only one byte is encoded, so the low four bits of v2 carry no data and
                // must be zero. For example, values 16 and 16 give (16<<2)|(16>>4) = 65.
                if ((b2 & 0xf) != 0) // last 4 bits should be zero
                {
                    return null;
                }
                result = new byte[(numberQuadruple - 1) * 3 + 1];
                System.arraycopy(decodedData, 0, result, 0, (numberQuadruple - 1) * 3);

                result[dataIndex] = (byte) ((b1 << 2) | (b2 >> 4));

                return result;
            }
            else if (isValidChar(d3) && isPadding(d4))
            {
                // With a single =, two bytes are encoded and the low two bits of v3 must be zero;
                // otherwise the text is rejected.
                b3 = DECODE_TABLE[d3];

                // check that last 2 bits are zero  
                if ((b3 & 0x3) != 0)
                {
                    return null;
                }
                result = new byte[(numberQuadruple - 1) * 3 + 2];

                System.arraycopy(decodedData, 0, result, 0, (numberQuadruple - 1) * 3);

                result[dataIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
                result[dataIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));

                return result;
            }
            else
            {
                // Any other mix is rejected, such as a pad before a valid character or a
                // non-alphabet character.
                return null;
            }
        }
        else
        {
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[dataIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
            decodedData[dataIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[dataIndex++] = (byte) (b3 << 6 | b4);
        }

        return decodedData;
    }

    /**
     * 去除空格，\r，\n，\t
     * @param data
     * @return 去除后的有效字符数
     */
    private static int stripWhitespace(char[] data)
    {
        if (data == null)
        {
            return 0;
        }

        int size = data.length;
        int index = 0;
        int newSize = 0;

        // Each non-whitespace character is copied down to the next free slot, so the array's
        // prefix becomes the compacted text. Entries past newSize are left as they were.
        while (index < size)
        {
            if (!isWhitespace(data[index]))
            {
                data[newSize++] = data[index];
            }
            index++;
        }
        return newSize;
    }

    /**
     * 判断是否是空格，\r，\n，\t
     * @param ch
     */
    private static boolean isWhitespace(char ch)
    {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

}
