/*
 * Reads the app's own signing signatures from PackageManager. It returns the hashCode of the one
 * that matches HashKeys' third key, or otherwise the hash of the last signature. It returns 0 when
 * there are none, and a fixed number when any exception occurs.
 */
package tr.gov.eldetec.edevlet.kapisi.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureChecker {



    private static String affirmative  = "evet";


    private int getExpectedHash(){
        return HashKeys.getThirdKey();
    }

    public int getSignatureHash(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature tempSig = null;
            for (Signature sig : pi.signatures) {
                if(sig.hashCode() == getExpectedHash()){
                    return sig.hashCode();
                }
                tempSig = sig;
            }
            // Falls back to the hash of the last signature found
            if(tempSig !=null){
                return tempSig.hashCode();
            }
            return 0;
        } catch (Exception e) {
            // Any failure, such as a missing package or null signatures, returns this fixed value
            // instead of throwing.
            return 5551745;
        }
    }
}
