/*
 * Decrypts a Base64 string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a
 * 16-character key, and returns the UTF-8 plaintext.
 */
package cn.dratarex.zzh.common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static String decryptAES(String key, String string) {
        try {
            if (key == null) {
                System.out.print("Key为空null");
                return null;
            }

            // A null or wrong-length key prints a message and returns null. Any later failure
            // returns an empty string, so callers must tell null from empty.
            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }

            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decodedBytes = Base64.decode(string, Base64.DEFAULT);
            byte[] original = cipher.doFinal(decodedBytes);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
            // Every exception from Base64 decoding, cipher setup or padding checks lands here.
            return "";
        }
    }
}
