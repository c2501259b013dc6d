/*
 * Holds a Context set by withContext and passes it to InstitutionRepository to load the stored
 * images. withContext must be called before getImages, or the context passed on is null.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;

import java.util.List;

import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;

/*
Image repository
 */

public class ImageRepository {

    private Context context;

    /**
     * Returns this so the calls can chain, as in withContext(ctx).getImages().
     */
    public synchronized ImageRepository withContext(Context applicationContext){
        this.context = applicationContext;

        return this;
    }

    public List<AppImages> getImages(){
        return InstitutionRepository.getInstance().loadImages(context);
    }
}
