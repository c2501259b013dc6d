/*
 * Gson model for the data object of GeneralInfoModel: the uid and nameSurname strings plus the
 * newMessage and messageCount numbers. Each field has a setter and a with method. The with form
 * assigns the same field and returns this, so a call such as withUid(a).withNameSurname(b)
 * configures one instance in place rather than making a copy.
 */
package tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfoModelData
{
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("nameSurname")
    @Expose
    private String nameSurname;
    /**
     * Both counts are boxed Long values, so a missing key gives null rather than 0. Unboxing them
     * directly, for example in arithmetic, then throws NullPointerException.
     */
    @SerializedName("newMessage")
    @Expose
    private Long newMessage;
    @SerializedName("messageCount")
    @Expose
    private Long messageCount;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GeneralInfoModelData withUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public GeneralInfoModelData withNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
        return this;
    }

    public Long getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(Long newMessage) {
        this.newMessage = newMessage;
    }

    public GeneralInfoModelData withNewMessage(Long newMessage) {
        this.newMessage = newMessage;
        return this;
    }

    public Long getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(Long messageCount) {
        this.messageCount = messageCount;
    }

    public GeneralInfoModelData withMessageCount(Long messageCount) {
        this.messageCount = messageCount;
        return this;
    }
}
