package tr.gov.eldetec.edevlet.kapisi.data.mkt

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Mobil Kaza Tespit Tutanağı API Servisi
 */
interface MobileAccidentReportAPI {

    /**
     * Hasar Tespit Tutanağının Başlatılması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun initializeReport(
        @Query("initialize") initializeQuery: String = "AccidentReport",
        @Field("params") initializeParams: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<InitializeResponseModel>

    /**
     * Kaza Yeri Bilgilerinin Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveLocation(
        @Query("save") methodPathName: String = "Location",
        @Field("partyId") partyId: String,
        @Field("updateId") updateId: String? = null,
        @Field("accidentLatitude") accidentLatitude: String,
        @Field("accidentLongitude") accidentLongitude: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<LocationSaveModel>

    /**
     * Hasar Tespit Tutanağının Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveReport(
        @Query("save") methodPathName: String = "Report",
        @Field("partyId") partyId: String,
        @Field("reportId") reportId: String,
        @Field("reportPartyId") reportPartyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<SaveReportModel>

    /**
     * Sürücü Bilgilerinin Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveDriver(
        @Query("save") methodPathName: String = "Driver",
        @Field("partyId") partyId: String,
        @Field("updateId") updateId: String? = null,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DriverSaveModel>

    /**
     * Seçilen Araç Bilgilerinin Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveVehicle(
        @Query("save") methodPathName: String = "Vehicle",
        @Field("partyId") partyId: String,
        @Field("updateId") updateId: String? = null,
        @Field("vehicleIndex") vehicleIndex: Int,
        @Field("ownerDifferentFromDriver") isDifferentOwner: Boolean = false,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<VehicleSaveModel>

    /**
     * Elle girilen farklı araç bilgilerinin kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveDifferentVehicle(
        @Query("save") methodPathName: String = "DifferentVehicle",
        @Field("partyId") partyId: String,
        @Field("updateId") updateId: String? = null,
        @Field("plateNumber") plateNumber: String,
        @Field("identityNumber") identityNumber: String,
        @Field("documentNumber") documentNumber: String,
        @Field("ownerDifferentFromDriver") isDifferentOwner: Boolean = true,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DifferentVehicleSaveModel>

    /**
     * Medya dosyasının kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveMedia(
        @Query("save") methodPathName: String = "Media",
        @Field("partyId") partyId: String,
        @Field("updateId") updateId: String? = null,
        @Field("mediaType") fileMediaType: String,
        @Field("contentType") fileContentType: String,
        @Field("name") fileName: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String,
        @Field("content") content: String
    ): Call<PhotoSaveModel>

    /**
     * Kazaya Ait Notların Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveDescription(
        @Query("save") methodPathName: String = "Description",
        @Field("partyId") partyId: String,
        @Field("comment") description: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DescriptionSaveModel>

    /**
     * Hasar Tespit Tutanağının Onayının Sorgulanması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun checkConfirmation(
        @Query("control") methodPathName: String = "ReportConfirmationGuestRequest",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ControlConfirmationRequestModel>

    /**
     * Hasar Tespit Tutanağı Onay Talebinin Yapılması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun makeConfirmationRequestForHost(
        @Query("make") methodPathName: String = "ConfirmationRequest",
        @Field("reportId") reportId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ConfirmationHostRequestModel>

    /**
     * Hasar Tespit Tutanağı Onay Talebinin Yanıtlanması (Davetli Tarafından)
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun makeConfirmationRequestForGuest(
        @Query("provide") methodPathName: String = "ConfirmationRequestResponse",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ConfirmationGuestRequestModel>

    // ========== QR KOD İŞLEMLERİ ==========

    /**
     * QR Kodun Oluşturulması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun generateQR(
        @Query("generate") methodPathName: String = "QRCode",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<GenerateQRModel>

    /**
     * QR Kodun Okutulması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun scanQR(
        @Query("scan") methodPathName: String = "QRCode",
        @Field("partyId") partyId: String,
        @Field("qrCodeContent") qrCodeContent: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ScanQRModel>

    /**
     * Okutulan QR Kodun Kontrolü
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun checkQR(
        @Query("control") methodPathName: String = "ScannedQRCodeForReport",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ControlQRScanModel>

    /**
     * Hasar Tespit Tutanağı Taslağının Oluşturulması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun scanQRCompleteDraft(
        @Query("scan") methodPathName: String = "QRCompleteCreateDraftReport",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ScanQRDraftModel>

    /**
     * Birleştirilmiş Tutanak Detaylarının Getirilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideMergedReportDetails(
        @Query("provide") methodPathName: String = "MergeDetail",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<MergeDetailModel>

    // ========== SORULAR ==========

    /**
     * Soruların Getirilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideQuestionList(
        @Query("provide") methodPathName: String = "QuestionSet",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<QuestionSetModel>

    // ========== MEDYALAR ==========

    /**
     * Medyalar Listesinin Getirilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideMediaList(
        @Query("get") methodPathName: String = "Media",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<MediaListModel>

    /**
     * Medyanın İndirilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun downloadMedia(
        @Query("download") methodPathName: String = "Media",
        @Field("partyId") partyId: String,
        @Field("mediaId") mediaId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DownloadMediaModel>

    // ========== DASH POINT ==========

    /**
     * Dash Point Seçiminin Kaydedilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun saveDashPoint(
        @Query("save") methodPathName: String = "DashPoint",
        @Field("partyId") partyId: String,
        @Field("dashpoint") dashPoint: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DashPointSaveModel>

    // ========== RAPOR LİSTELERİ ==========

    /**
     * Devam Eden Kaza Tutanaklarının Listelenmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideListOfReport(
        @Query("provide") methodPathName: String = "ListOfReport",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<InProgressReportListModel>

    /**
     * Tamamlanmış Kaza Tutanaklarının Listelenmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideListOfCompletedReport(
        @Query("provide") methodPathName: String = "ListOfCompletedReport",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<CompletedReportListModel>

    /**
     * Tamamlanmış Kazaların Tutanağının İndirilmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun downloadCompletedReport(
        @Query("download") methodPathName: String = "ReportPDF",
        @Field("reportId") reportId: String,
        @Field("plateCityCode") plateCityCode: String,
        @Field("plateNumber") plateNumber: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DownloadCompletedReportModel>

    /**
     * Hasar Tespit Tutanağı Detaylarının Listelenmesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideReportDetailsById(
        @Query("provide") methodPathName: String = "ReportDetailsById",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<ReportDetailModel>

    /**
     * Kaza Yeri Bilgilerinin Alınması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideHostAccidentAddress(
        @Query("get") methodPathName: String = "Location",
        @Field("partyId") partyId: String,
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<HostReportLocationModel>

    // ========== ARAÇ BİLGİLERİ ==========

    /**
     * Araç Listesi
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideListOfCar(
        @Query("provide") methodPathName: String = "ListOfCar",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<VehicleListModel>

    // ========== SÜRÜCÜ BİLGİLERİ ==========

    /**
     * Sürücü Ehliyet Bilgilerinin Sorgulanması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideDriverLicence(
        @Query("provide") methodPathName: String = "DriverLicence",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<DriverLicenceModel>

    // ========== AYDINLATMA METNİ ==========

    /**
     * Aydınlatma Metnini Listeleme
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideClarificationText(
        @Query("provide") methodPathName: String = "ClarificationText",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<AgreementModel>

    /**
     * Aydınlatma Onay Sorgulama
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun checkClarificationText(
        @Query("check") methodPathName: String = "ClarificationConfirmation",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<CheckClarificationModel>

    /**
     * Aydınlatma Metninin Onaylanması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun confirmClarification(
        @Query("confirm") methodPathName: String = "Clarification",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<CheckClarificationModel>

    /**
     * Aydınlatma Metninin Sorgulanması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun provideClarificationTextControl(
        @Query("clarification") methodPathName: String = "Text",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<AgreementModel>

    /**
     * Giriş Seviyesinin Sorgulanması
     */
    @FormUrlEncoded
    @POST("sbm-mobil-kaza-tespit-tutanagi")
    fun checkLoginLevel(
        @Query("check") methodPathName: String = "LoginLevel",
        @Field("appVersion") appVersion: String,
        @Field("operatingSystem") osVersion: String,
        @Field("language") language: String,
        @Field("mode") mode: String
    ): Call<TwoFactorModel>
}
