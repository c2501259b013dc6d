/*
 * Holds three fixed integers and hands out either the third one or all three as a list. The list
 * is built on the first call and kept in a static field for later calls.
 */
package tr.gov.eldetec.edevlet.kapisi.security;

import java.util.ArrayList;
import java.util.List;

public class HashKeys {

    static int firstKey  = 1984463885;
    static int secondKey = 2021739433;
    static int thirdKey  = 607312798;
    static List<Integer> keys = null;
    public static int getThirdKey(){
        return HashKeys.thirdKey;
    }

    /**
     * Builds the list only while the static field is null, in the order firstKey, secondKey,
     * thirdKey. Each later call returns that same mutable list.
     */
    public static List<Integer> getKeys(){
        if(HashKeys.keys != null){
            return HashKeys.keys;
        }else {
            HashKeys.keys =  new ArrayList<>();
            HashKeys.keys.add(HashKeys.firstKey);
            HashKeys.keys.add(HashKeys.secondKey);
            HashKeys.keys.add(HashKeys.thirdKey);
            return HashKeys.keys;
        }
    }

}
