/*
 * Declares the Retrofit GET call that fetches general info from a full URL supplied by the caller.
 */
package tr.gov.eldetec.edevlet.kapisi.generalinfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel.GeneralInfoModel;

interface GeneralInfoApi {
    @GET
    Call<GeneralInfoModel> getGeneralInfo(@Url String url);
}
