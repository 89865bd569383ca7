/*
 * Holds a supplier's profile as read from JSON through Gson: an int id plus string name, Latin
 * name, logo URL, address, phone, website, registration details and other info. It does not
 * implement Parcelable, so it cannot be put into an Intent or Bundle as a Parcelable.
 */
package ir.Alnevio.mvvm.model;

import com.google.gson.annotations.SerializedName;

public class Supplier {


    @SerializedName("ID")
    private int ID;
    @SerializedName("Name")
    private String Name;
    @SerializedName("LatinName")
    private String LatinName;
    /**
     * The JSON key differs from the field name, so Gson fills LogoUrl from the key given in the
     * annotation, not from one matching the field.
     */
    @SerializedName("LogonUrl")
    private String LogoUrl;
    @SerializedName("Address")
    private String Address;
    @SerializedName("Tel")
    private String Tel;
    @SerializedName("Website")
    private String Website;
    /**
     * Kept as raw text; this class does no date parsing.
     */
    @SerializedName("RegisterDate")
    private String RegisterDate;
    @SerializedName("RegisterName")
    private String RegisterName;
    @SerializedName("OtherInfo")
    private String OtherInfo;

    /**
     * No constructor is declared, so the default no-argument one serves Gson and callers; all
     * strings start null and ID starts at 0.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLatinName() {
        return LatinName;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String registerDate) {
        RegisterDate = registerDate;
    }

    public String getRegisterName() {
        return RegisterName;
    }

    public void setRegisterName(String registerName) {
        RegisterName = registerName;
    }

    public String getOtherInfo() {
        return OtherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        OtherInfo = otherInfo;
    }
}
