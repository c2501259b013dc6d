/*
 * Describes the outcome of adding or removing a favorite: the operation type, a success flag, an
 * optional error message and, through the longer constructor, the list item and its position. All
 * fields are set in constructors and exposed only through getters.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import com.mikepenz.fastadapter.IItem;

public class FavoriteOperation {

    private IItem mAccordionItem;
    private IItem mDeletedFavService;
    private FavoriteOperationType mFavoriteOperationType;
    private boolean mIsOperationSuccessful;
    private int mListPosition;
    private String mErrorMessage;

    public FavoriteOperation(IItem toBeFavoriteService, FavoriteOperationType type, boolean isOperationSuccessful, int position, String errorMessage) {
        this.mAccordionItem = toBeFavoriteService;
        this.mIsOperationSuccessful = isOperationSuccessful;
        this.mFavoriteOperationType = type;
        mListPosition = position;
        this.mErrorMessage = errorMessage;
    }

    /**
     * Leaves the item null and the list position at the int default 0, the same value a caller
     * would pass for the first row of a list.
     */
    public FavoriteOperation(FavoriteOperationType type, boolean isOperationSuccessful, String errorMessage) {
        this.mIsOperationSuccessful = isOperationSuccessful;
        this.mFavoriteOperationType = type;
        this.mErrorMessage = errorMessage;
    }

    public IItem getAccordionItem() {
        return mAccordionItem;
    }

    public IItem getDeletedFavService() {
        return mDeletedFavService;
    }

    public boolean isOperationSuccessful() {
        return mIsOperationSuccessful;
    }

    public int getListPosition() {
        return mListPosition;
    }

    public FavoriteOperationType getFavoriteOperationType() {
        return mFavoriteOperationType;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * ADD carries id 112 and DELETE carries id 113; callers read these through the public id
     * field.
     */
    public enum FavoriteOperationType {
        ADD(112), DELETE(113);
        public int id;

        FavoriteOperationType(int type) {
            this.id = type;
        }
    }
}
