package tr.gov.eldetec.edevlet.kapisi.security;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * A plain keyed text encoding for values the app stores itself: the UTF-8 bytes of the text are
 * XOR-ed with the bytes of the key, repeated, and written in Base64. decode reverses encode for
 * the same key; an empty key leaves the bytes as they are.
 */
public class KeyedTextCodec {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final byte[] key;

    private KeyedTextCodec(String key) {
        this.key = key.getBytes(UTF_8);
    }

    public static KeyedTextCodec withKey(String key) {
        return new KeyedTextCodec(key);
    }

    public String encode(String text) {
        return Base64.encodeToString(mix(text.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public String decode(String encoded) {
        return new String(mix(Base64.decode(encoded, Base64.NO_WRAP)), UTF_8);
    }

    private byte[] mix(byte[] bytes) {
        if (key.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] ^= key[i % key.length];
            }
        }
        return bytes;
    }
}
