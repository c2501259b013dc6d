/*
 * Encrypts and decrypts profile text with AES, using a key derived from a per-device source
 * remembered through SessionPrefs. loadIdentity must run before any encrypt or decrypt call. It
 * chooses the key source, which is either a random UUID or one String field of IdentityInfo
 * remembered by its index. It passes that through KeyedTextCodec, hashes the result with SHA-256
 * and initialises the ciphers. encryptProfile then replaces text fields with Base64 ciphertext and
 * multiplies numeric fields by a factor taken from the stored index. decryptNumber divides that
 * factor back out. All of this state lives in one shared singleton, and savedIndex is static.
 */
package tr.gov.eldetec.edevlet.kapisi.security;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tr.gov.eldetec.db.AddressInfo;
import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.db.TCKNInfo;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.ProfileInfo;

public class IdentityCipher {

   
    static IdentityCipher instance;
    /**
     * The encryptor and decryptor get the same key and IV in initCiphers, so the decryptor
     * reverses what the encryptor produces.
     */
    final private Cipher encryptor;
    final private Cipher decryptor;
    final private Cipher ecbEncryptor;
    SessionPrefs store;
    /**
     * A random UUID made once per instance. It is the key source when the stored index is -1 or
     * when no identity field can be used.
     */
    String serial;
    /**
     * Candidate String fields. This list shrinks as fields fail while a key source is being
     * chosen.
     */
    ArrayList<Field> fieldList;
    /**
     * A copy taken before any removals, so lastIndex always indexes the full field list that the
     * next run rebuilds.
     */
    ArrayList<Field> allFields;
    String currentValue;
    /**
     * Read from SessionPrefs in loadIdentity. scaleUp and decryptNumber both derive their factor
     * from it.
     */
    static int savedIndex;
    /**
     * Set by encodeField or encodeRandomField to the chosen field's position, or to -1 for the
     * UUID, and then persisted on the first run.
     */
    int lastIndex = -99;


    public static synchronized IdentityCipher getInstance() {
        if (instance == null) {
            instance = new IdentityCipher();
        }
        return instance;
    }

    /**
     * The ciphers are created here but stay uninitialised until initCiphers runs. A
     * GeneralSecurityException is rethrown as CipherException.
     */
    private IdentityCipher() {
        try {
            encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbEncryptor = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (GeneralSecurityException e) {
            throw new CipherException(e);
        }
        serial = UUID.randomUUID().toString();
        store = new SessionPrefs();
    }


    /**
     * Uses currentValue, so it must follow the branch in loadIdentity that sets it.
     */
    protected void initCiphers() throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        IvParameterSpec ivSpec = createIv();
        SecretKeySpec secretKey = createKeySpec(currentValue);

        encryptor.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        decryptor.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        ecbEncryptor.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    protected IvParameterSpec createIv() {
        // Copies the first block-size bytes (16 for AES) of a fixed string. The IV is therefore
        // the same on every run, and only the key differs.
        byte[] iv = new byte[encryptor.getBlockSize()];
        System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(), 0,
                iv, 0, encryptor.getBlockSize());

        return new IvParameterSpec(iv);
    }

    /**
     * The SHA-256 digest is 32 bytes, so the cipher gets a 256-bit AES key.
     */
    protected SecretKeySpec createKeySpec(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] keyBytes = sha256(key);

        return new SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding");
    }

    protected byte[] sha256(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        byte[] keyBytes = md.digest(key.getBytes("UTF-8"));
        return keyBytes;
    }


    /**
     * Reverses encryptValue: Base64 decode without line wraps, AES/CBC decrypt, then UTF-8. A
     * wrong key or corrupt input surfaces as CipherException from doCipher.
     */
    public String decryptValue(String securedEncodedValue) {
        byte[] securedValue = Base64.decode(securedEncodedValue, Base64.NO_WRAP);
        byte[] value = doCipher(decryptor, securedValue);

        try {
            return new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CipherException(e);
        }
    }

    private String encryptWith(String value, Cipher  writer) throws CipherException {
        byte[] bs;
        try {
            bs = doCipher(writer, value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new CipherException(e);
        }
        String secureValueEncoded = Base64.encodeToString(bs, Base64.NO_WRAP);
        return secureValueEncoded;
    }

    /**
     * The factor is savedIndex + 1, or 1 when savedIndex is -1. For example, savedIndex 2 turns 7
     * into 21. The int product wraps when it exceeds the int range, and a null value throws
     * NullPointerException on unboxing.
     */
    public int scaleUp(Integer value){
        int intIndex = savedIndex == -1 ? 1 : savedIndex +1;
       return value * intIndex;
    }

    /**
     * Undoes scaleUp only when savedIndex is unchanged and the product did not wrap. For example,
     * with savedIndex 2, 21 / 3 gives back 7.
     */
    public int decryptNumber(Integer value){
        int intIndex =  savedIndex == -1 ? 1 : savedIndex + 1;
        return value / intIndex;
    }


    /**
     * A null value passes through as null, so absent profile fields stay absent.
     */
    public  String encryptValue(String value) throws CipherException {
            if (value == null) {
                return null;
            }
            String secureValueEncoded = encryptWith(value, encryptor);
            return secureValueEncoded;
    }

    public  String decrypt(String value) throws CipherException {
        return decryptValue(value);
    }

    /**
     * Catches every exception, including the IllegalStateException from a cipher that was never
     * initialised, and wraps it in the unchecked CipherException.
     */
    private static byte[] doCipher(Cipher cipher, byte[] bs) throws CipherException {
        try {
            return cipher.doFinal(bs);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    public static class CipherException extends RuntimeException {
        public CipherException(Throwable e) {
            super(e);
        }
    }

    public void loadIdentity(Context context, IdentityInfo identityInfo) {
        if(identityInfo==null)
        {
            throw new UnsupportedOperationException("Bu işte bir yanlışlık var. Kullanıcı bilgisinin burada gelmiş olması lazımdı hacı.");
        }

        // Keeps only String-typed fields whose name does not contain identityId. The stored index
        // only works if reflection returns these fields in the same order on each run.
        Field [] fields = IdentityInfo.class.getDeclaredFields();
        fieldList = new ArrayList<>();
        for(Field field : fields){
            if( field.getType().toString().contains("java.lang.String") && !field.getName().contains("identityId")){
                fieldList.add(field);
            }
        }
        allFields = new ArrayList<>(fieldList);
        // -99: no key source stored yet, -1: a random value made for this run, otherwise index of the identity field
        savedIndex = store.getMapIndex(context);
        switch (savedIndex){
            case -1:
                currentValue = serial;
                break;
            case -99:
                currentValue = encodeRandomField(identityInfo);
                // Persists the index chosen during selection, so later runs take the -1 or default
                // branch. savedIndex itself keeps its stored value for the rest of this run.
                store.saveMapIndex(context, lastIndex);
                break;
            default:
                // Reuses the stored field. The list was just rebuilt, so the index lines up with
                // allFields.
                currentValue = encodeField(identityInfo,fieldList.get(savedIndex), savedIndex);
                break;
        }
        // Failures are only printed. The ciphers then keep their earlier state, or stay
        // uninitialised and make later calls throw CipherException.
        try {
            initCiphers();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a random remaining field. Each failure removes that field and retries, so the
     * recursion ends once the list is empty. At that point it falls back to the UUID and sets
     * lastIndex to -1.
     */
    private String encodeRandomField(IdentityInfo identityInfo) {
        if(fieldList==null){
            lastIndex = -1;
            return KeyedTextCodec.withKey("").encode(serial);
        }else if(fieldList.isEmpty()) {
            lastIndex = -1;
            return KeyedTextCodec.withKey("").encode(serial);
        }else {
            Random randomGenerator = new Random();
            int index = randomGenerator.nextInt(fieldList.size());
            Field selectedField = fieldList.get(index);
            try {
                return encodeField(identityInfo, selectedField, index);
            }catch (Exception e){
                fieldList.remove(index);
                return encodeRandomField(identityInfo);
            }
        }
    }

    /**
     * Reads the field through reflection. A null value fails at toString, and the field is then
     * dropped and another one chosen at random.
     */
    private String encodeField(IdentityInfo identityInfo, Field field, int index) {
        try {
            field.setAccessible(true);
            Object secretKey = field.get(identityInfo);
            currentValue = secretKey.toString();
            lastIndex = allFields.indexOf(field);
            // The encoded text, not the raw field value, becomes the source that sha256 turns into
            // the key.
            return KeyedTextCodec.withKey("881sa1dcsCA1xs>").encode(currentValue);
        }catch (Exception e){
            fieldList.remove(index);
            return encodeRandomField(identityInfo);
        }
    }

    /**
     * Modifies the given profile in place and returns it. Every nested getter on the path must
     * return non-null.
     */
    public  ProfileInfo encryptProfile(ProfileInfo profileInfo){

        IdentityInfo identityInfo = profileInfo.getData().getKullaniciBilgisi().getKimlikBilgisi();
        TCKNInfo tcknInfo = identityInfo.getTcKimlikBilgisi();
        AddressInfo addressInfo = profileInfo.getData().getKullaniciBilgisi().getAdresBilgisi();
        PersonalInfo personalInfo = profileInfo.getData().getKullaniciBilgisi().getKisiselBilgiler();

        // The combined name is built before the name and surname are encrypted, so it is encrypted
        // from their plaintext. Moving it below the next two lines would encrypt ciphertext.
        identityInfo.setIdentityNameSurname(encryptValue(identityInfo.getIdentityName() + " " + identityInfo.getIdentitySurname()));
        identityInfo.setIdentityName(encryptValue(identityInfo.getIdentityName()));
        identityInfo.setIdentitySurname(encryptValue(identityInfo.getIdentitySurname()));
        identityInfo.setIdentitySex(encryptValue(identityInfo.getIdentitySex()));
        identityInfo.setIdentityBirthDate(encryptValue(identityInfo.getIdentityBirthDate()));
        identityInfo.setIdentityFatherName(encryptValue(identityInfo.getIdentityFatherName()));
        identityInfo.setIdentityMotherName(encryptValue(identityInfo.getIdentityMotherName()));
        identityInfo.setIdentityBirthPlace(encryptValue(identityInfo.getIdentityBirthPlace()));
        identityInfo.setIdentityMarriage(encryptValue(identityInfo.getIdentityMarriage()));

        // When kimlikTip equals YABANCI, ignoring case, the TCKN values stay as they are. If
        // kimlikTip is null, a NullPointerException is thrown.
        if(!profileInfo.getData().getKullaniciBilgisi().getKimlikTip().equalsIgnoreCase("YABANCI")){
            tcknInfo.setTcKNStatus(encryptValue(tcknInfo.getTcKNStatus()));
            tcknInfo.setTcKNRegisteredCityName(encryptValue(tcknInfo.getTcKNRegisteredCityName()));
            tcknInfo.setTcKNRegisteredDistinctName(encryptValue(tcknInfo.getTcKNRegisteredDistinctName()));
            tcknInfo.setTcKNRegisteredStreetName(encryptValue(tcknInfo.getTcKNRegisteredStreetName()));

            // Numeric values are scaled rather than encrypted, using the same savedIndex-based
            // factor.
            tcknInfo.setTcKNExcuseDegree(scaleUp(tcknInfo.getTcKNExcuseDegree()));
            tcknInfo.setTcKNRegisteredCityCode(scaleUp(tcknInfo.getTcKNRegisteredCityCode()));
            tcknInfo.setTcKNRegisteredDistinctCode(scaleUp(tcknInfo.getTcKNRegisteredDistinctCode()));

            tcknInfo.setTcKNIdentityNo(scaleUp(tcknInfo.getTcKNIdentityNo()));
            tcknInfo.setTcKNFamilyOrderNo(scaleUp(tcknInfo.getTcKNFamilyOrderNo()));
            tcknInfo.setTcKNPersonOrderNo(scaleUp(tcknInfo.getTcKNPersonOrderNo()));
            identityInfo.setTcKimlikBilgisi(tcknInfo);
        }
        addressInfo.setAddressLong(encryptValue(addressInfo.getAddressLong()));
        personalInfo.setPersonalHomePhone(encryptValue(personalInfo.getPersonalHomePhone()));
        personalInfo.setPersonalMobilePhone(encryptValue(personalInfo.getPersonalMobilePhone()));
        personalInfo.setPersonalEPosta(encryptValue(personalInfo.getPersonalEPosta()));
        return profileInfo;

    }

}
