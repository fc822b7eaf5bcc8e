package com.torraro.tiaodongmds.utils.sginutils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text: lower case for the request sign, upper case for passwords.
 */
public class MD5 {

    /**
     * 32 lower-case hex characters; ToolUtil signs requests with it.
     */
    public static String md5Decode32(String text) {
        return hex(text);
    }

    public static String toMD532(String text) {
        return hex(text);
    }

    public static String toMD564Upper(String text) {
        // The upper-case form of the same 32-character digest.
        return hex(text).toUpperCase();
    }

    private static String hex(String text) {
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest whatever the device
            // locale.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
