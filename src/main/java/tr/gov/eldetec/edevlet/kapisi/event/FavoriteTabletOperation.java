/*
 * Declares a private success flag and operation type with no accessors, plus a nested enum whose
 * ADD and DELETE constants carry the ids 112 and 113.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class FavoriteTabletOperation {
    private boolean mIsOperationSuccessful;
    private FavoriteOperationType mFavoriteOperationType;

    /**
     * Enum Types ADD and DELETE
     */
    public enum FavoriteOperationType {
        ADD(112), DELETE(113);

        public int id;

        FavoriteOperationType(int id) {
            this.id = id;
        }
    }


}
