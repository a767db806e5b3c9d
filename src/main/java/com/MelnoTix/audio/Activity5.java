/*
 * Turns an input string into bytes, two characters per byte, then XORs the bytes with the
 * characters of mstring in rotation and builds a String from the result.
 */
package com.MelnoTix.audio;

import java.io.ByteArrayOutputStream;

public class Activity5 {
    private final static String mdec = "0123456789ABCDEF";
    public static String mstring = "";

    public static String decodeString(String str) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        // Each step consumes a pair. The first character's position gives the high four bits and
        // the second's the low four bits.
        for (int i = 0, len = str.length(); i < len; i += 2) {
            baos.write(("".indexOf(str.charAt(i)) << 4) |
                    "".indexOf(str.charAt(i + 1)));
        }

        byte[] byteArray = baos.toByteArray();
        int byteArrayLength = byteArray.length;
        int keyLength = mstring.length();

        for (int i = 0; i < byteArrayLength; i++) {
            // The key repeats through i % keyLength. With a three-character key, byte 4 uses key
            // character 1.
            byteArray[i] ^= mstring.charAt(i % keyLength);
        }

        // The String(byte[]) constructor decodes with the platform's default charset.
        return new String(byteArray);
    }
}
