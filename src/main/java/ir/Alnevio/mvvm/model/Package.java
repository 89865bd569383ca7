/*
 * Gson model of one package row. Every field is read-only except available, which is public and
 * also has a setter, so code can change it after parsing.
 */
package ir.Alnevio.mvvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription package from GetPackageList. available says whether the user holds it.
 */
public class Package {
    @SerializedName("ID")
    private int id;
    @SerializedName("PackageName")
    private String packageName;
    @SerializedName("PackageDescription")
    private String packageDescription;
    @SerializedName("Price")
    private int price;
    /**
     * Has no getter; callers read the public field directly.
     */
    @SerializedName("Available")
    public boolean available;

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public int getPrice() {
        return price;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
