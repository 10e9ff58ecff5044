package com.bx.frame.parser;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encoding of request JSON. It is off (no key is set), so requests travel as plain JSON.
 */
public class BxDes {
    private static final BxDes SINGLETON = new BxDes();
    private boolean enable;
    private byte[] key;

    public static BxDes getSingleton() {
        return SINGLETON;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * @return the text DES-encoded with the key (ECB, PKCS5 padding) as Base64
     */
    public String encode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
