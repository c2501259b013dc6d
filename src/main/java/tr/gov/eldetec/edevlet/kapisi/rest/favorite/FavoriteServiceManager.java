package tr.gov.eldetec.edevlet.kapisi.rest.favorite;

import android.content.Context;

import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.view.generic.FavoriteServiceGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/**
 * The tablet screens' names for the FavoriteServiceClient calls. The item set here travels in the
 * FavoriteOperation that the matching request posts.
 */
public class FavoriteServiceManager extends FavoriteServiceClient {

    public FavoriteServiceManager(Context context) {
        super(context);
    }

    public FavoriteServiceManager setItem(InstitutionDetailGeneric item) {
        setServiceItem(item);
        return this;
    }

    /**
     * For updateFavorite, which re-adds a removed favorite row.
     */
    public FavoriteServiceManager setItemToAdd(FavoriteServiceGeneric item) {
        setServiceItem(item);
        return this;
    }

    /**
     * For removeFavorite, which posts this item with the position.
     */
    public FavoriteServiceManager setItemToDelete(FavoriteServiceGeneric item) {
        setPendingItem(item);
        return this;
    }

    public void toggleFavorite(String serviceCode, String institutionCode) {
        updateFavorite(serviceCode, institutionCode);
    }
}
